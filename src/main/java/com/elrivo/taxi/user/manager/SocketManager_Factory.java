/*
 * Stateless enum singleton factory; create() always hands back INSTANCE, and because get() caches
 * nothing, each consumer gets its own SocketManager.
 */
package com.elrivo.taxi.user.manager;

import dagger.internal.Factory;

/**
 * Every get() returns a new SocketManager.
 */
public enum SocketManager_Factory implements Factory<SocketManager> {
  INSTANCE;

  @Override
  public SocketManager get() {
    return new SocketManager();
  }

  public static Factory<SocketManager> create() {
    return INSTANCE;
  }
}
