/*
 * Carries messages as data.rows, each with content and send_date strings. send_date stays text and
 * is not parsed here.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class MessageBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() { return rows; }

        public static class RowsBean {
            private String content;
            private String send_date;

            public String getContent() { return content; }
            public String getSend_date() { return send_date; }
        }
    }
}
