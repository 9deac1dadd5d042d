/*
 * Carries a login response's data object with user_id, username, realname and nickname strings,
 * each read-only through a getter.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String user_id;
        private String username;
        private String realname;
        private String nickname;

        public String getUser_id() { return user_id; }
        public String getUsername() { return username; }
        public String getRealname() { return realname; }
        public String getNickname() { return nickname; }
    }
}
