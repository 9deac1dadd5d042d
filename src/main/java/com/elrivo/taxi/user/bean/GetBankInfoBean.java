/*
 * Carries a response's data object with two strings, pay_bank_name and pay_bank_account, both
 * read-only through getters.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class GetBankInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String pay_bank_name;
        private String pay_bank_account;

        public String getPay_bank_name() { return pay_bank_name; }
        public String getPay_bank_account() { return pay_bank_account; }
    }
}
