/*
 * Carries a response's data.lists, a list of entries each with time, realname and amount strings.
 * No totals are computed here, and every field has only a getter.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class IncomeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() { return lists; }

        public static class ListsBean {
            private String time;
            private String realname;
            private String amount;

            public String getTime() { return time; }
            public String getRealname() { return realname; }
            public String getAmount() { return amount; }
        }
    }
}
