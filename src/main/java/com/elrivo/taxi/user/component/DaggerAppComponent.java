/*
 * Dagger component wiring app-wide objects: build() turns the modules into providers once, and
 * getApi and getContext pull from them. MyApi comes from a ScopedProvider wrapping the chain
 * ApiModule to OkHttpClient to MyApi. The first getApi call builds both objects, and later calls
 * return that same MyApi. Context is not scoped, so each getContext call asks AppModule again.
 */
package com.elrivo.taxi.user.component;

import android.content.Context;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.module.ApiModule;
import com.elrivo.taxi.user.module.ApiModule_ProvideMyApiFactory;
import com.elrivo.taxi.user.module.ApiModule_ProvideOkHttpClientFactory;
import com.elrivo.taxi.user.module.AppModule;
import com.elrivo.taxi.user.module.AppModule_ProvideContextFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MyApi> provideMyApiProvider;

  private Provider<Context> provideContextProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Unscoped: each get() calls provideOkHttpClient anew and builds a client with an empty cookie
    // jar, so the client is reused only because MyApi's provider is scoped.
    this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule);
    // Scoped, so the client and its cookies are made once per component.
    this.provideMyApiProvider =
        ScopedProvider.create(
            ApiModule_ProvideMyApiFactory.create(builder.apiModule, provideOkHttpClientProvider));
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
  }

  @Override
  public MyApi getApi() {
    return provideMyApiProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // appModule has no default, so build() refuses to continue without it, while a missing
      // apiModule falls back to a new ApiModule below.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
  }
}
