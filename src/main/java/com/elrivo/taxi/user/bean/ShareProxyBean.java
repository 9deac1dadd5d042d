/*
 * Response whose data holds is_proxy and count, both kept as strings, next to the code and msg
 * inherited from BaseBean.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class ShareProxyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String is_proxy;
        private String count;

        public String getIs_proxy() { return is_proxy; }
        public String getCount() { return count; }
    }
}
