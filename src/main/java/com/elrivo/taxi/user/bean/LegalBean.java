/*
 * Carries a response's data object holding one read-only content string.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class LegalBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String content;

        public String getContent() { return content; }
    }
}
