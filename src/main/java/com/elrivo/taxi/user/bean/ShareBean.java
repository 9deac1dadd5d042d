/*
 * Response with sharing data: content text and a url, both strings, held under data beside
 * BaseBean's code and msg.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class ShareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String content;
        private String url;

        public String getContent() { return content; }
        public String getUrl() { return url; }
    }
}
