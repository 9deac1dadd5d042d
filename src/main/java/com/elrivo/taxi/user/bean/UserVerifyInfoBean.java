/*
 * Verification response: data gives is_verify, realname and id_card as strings; is_verify also
 * appears in UserInfoBean's data.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class UserVerifyInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String is_verify;
        private String realname;
        private String id_card;

        public String getIs_verify() { return is_verify; }
        public String getRealname() { return realname; }
        public String getId_card() { return id_card; }
    }
}
