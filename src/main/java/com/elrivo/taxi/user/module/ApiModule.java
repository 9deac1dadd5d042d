/*
 * Dagger module behind AppComponent's API: provideOkHttpClient makes a client whose cookie jar
 * lives only in that client's memory. provideMyApi hands the client to MyApi.getInstance. Each
 * provideOkHttpClient call starts with no cookies, so a session lasts only while one client is
 * reused.
 */
package com.elrivo.taxi.user.module;

import com.elrivo.taxi.user.api.MyApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@Module
public class ApiModule {

    /**
     * Keeps the cookies the server sets (its session among them) in memory and sends them back.
     */
    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().cookieJar(new CookieJar() {
            private final List<Cookie> cookies = new ArrayList<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                for (Cookie cookie : list) {
                    for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                        Cookie old = it.next();
                        // Replaces any stored cookie with the same name and domain, whatever its
                        // path; two same-named cookies in one response leave only the later.
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())) {
                            it.remove();
                        }
                    }
                    cookies.add(cookie);
                }
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> result = new ArrayList<>();
                for (Cookie cookie : cookies) {
                    // Expired cookies are skipped but stay in the list; matches applies OkHttp's
                    // domain, path and secure checks.
                    if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
                return result;
            }
        }).build();
    }

    @Provides
    public MyApi provideMyApi(OkHttpClient okHttpClient) {
        return MyApi.getInstance(okHttpClient);
    }
}
