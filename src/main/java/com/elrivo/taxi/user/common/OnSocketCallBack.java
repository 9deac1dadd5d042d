package com.elrivo.taxi.user.common;

/**
 * Receives each text message of the push socket, on the main thread.
 */
public interface OnSocketCallBack {

    void newMessageCallBack(String message);
}
