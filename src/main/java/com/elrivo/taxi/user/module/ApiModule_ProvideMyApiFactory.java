/*
 * Factory whose get() builds MyApi from a client taken from okHttpClientProvider and rejects null.
 * It is unscoped itself; DaggerAppComponent wraps it in a ScopedProvider so it runs once there.
 */
package com.elrivo.taxi.user.module;

import com.elrivo.taxi.user.api.MyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyApiFactory implements Factory<MyApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMyApiFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MyApi get() {
    // okHttpClientProvider.get() runs on every call, so an unscoped client provider yields a fresh
    // client each time.
    MyApi provided = module.provideMyApi(okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyApi> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMyApiFactory(module, okHttpClientProvider);
  }
}
