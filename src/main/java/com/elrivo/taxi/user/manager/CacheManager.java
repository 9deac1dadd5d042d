package com.elrivo.taxi.user.manager;

import android.text.TextUtils;

import com.elrivo.taxi.user.bean.MapEntity;
import com.elrivo.taxi.user.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

/**
 * The signed-in user's id and the cached home and company addresses (as JSON) in the preferences.
 */
public class CacheManager {
    private static final String USER = "user";
    private static final String HOME = "home_address";
    private static final String COMPANY = "company_address";
    private static final CacheManager instance = new CacheManager();
    private final Gson gson = new Gson();

    public static CacheManager getInstance() {
        return instance;
    }

    /** Only the id is ever read back, so only the id is kept. */
    public void saveUserInfo(String userId, String username, String realname, String avatar, String nickname) {
        SharedPreferencesUtil.getInstance().putString(USER, userId);
    }

    /** "" when signed out. */
    public String getUserId() {
        return SharedPreferencesUtil.getInstance().getString(USER, "");
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /** Forgets the user and the addresses cached for them. */
    public void clearUserInfo() {
        put(USER, null);
        put(HOME, null);
        put(COMPANY, null);
    }

    public void saveHomeAddress(MapEntity entity) {
        put(HOME, entity);
    }

    public MapEntity getHomeAddress() {
        return get(HOME, MapEntity.class);
    }

    public boolean isHomeAddress() {
        return getHomeAddress() != null;
    }

    public void saveCompanyAddress(MapEntity entity) {
        put(COMPANY, entity);
    }

    public MapEntity getCompanyAddress() {
        return get(COMPANY, MapEntity.class);
    }

    public boolean isCompanyAddress() {
        return getCompanyAddress() != null;
    }

    private void put(String key, Object value) {
        SharedPreferencesUtil.getInstance().putString(key, value == null ? null : gson.toJson(value));
    }

    private <T> T get(String key, Class<T> type) {
        String json = SharedPreferencesUtil.getInstance().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
