/*
 * Carries a response's data object with four strings: ver, content, status and url. All are read
 * as plain text, with no parsing or validation here.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class AppUpDataEntity extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String ver;
        private String content;
        private String status;
        private String url;

        public String getVer() { return ver; }
        public String getContent() { return content; }
        public String getStatus() { return status; }
        public String getUrl() { return url; }
    }
}
