/*
 * The user's profile response: data gives nickname, avatar, tel, sex, age, signature, is_verify
 * and user_amount. The outer bean and DataBean implement Serializable, but BaseBean does not. Java
 * serialization therefore skips code and msg, and after reading they come back as 0 and null from
 * BaseBean's no-arg constructor.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.io.Serializable;

public class UserInfoBean extends BaseBean implements Serializable {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean implements Serializable {
        private String nickname;
        private String avatar;
        private String tel;
        /**
         * sex is the only boxed Integer here; it is null when unset, so unboxing it into an int
         * throws NullPointerException.
         */
        private Integer sex;
        private String age;
        private String signature;
        private String is_verify;
        private String user_amount;

        public String getNickname() { return nickname; }
        public String getAvatar() { return avatar; }
        public String getTel() { return tel; }
        public Integer getSex() { return sex; }
        public String getAge() { return age; }
        public String getSignature() { return signature; }
        public String getIs_verify() { return is_verify; }
        public String getUser_amount() { return user_amount; }
    }
}
