/*
 * Lists, adds and edits saved addresses. getAddressList pages by page and pageSize into a
 * CommonAddressBean, while addAddress and editAddress each return a BaseBean through their own
 * view method.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.CommonAddressBean;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 *  常用地址 契约类
 */

public interface CommonAddressContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        public void getAddressList(String user_id, int page, int pageSize);

        public void addAddress(String user_id, String address, String name, String longitude, String latitude, String type);

        /**
         * Takes the same fields in the same order as addAddress, with the address_id of the entry
         * to change in front; the coordinates stay strings.
         */
        public void editAddress(String address_id, String user_id, String address, String name, String longitude, String latitude, String type);
    }

    interface View extends BaseContract.BaseView {
        public void showAddressListResult(CommonAddressBean result);
        public void addAddressResult(BaseBean result);

        public void editAddressResult(BaseBean result);
    }

}
