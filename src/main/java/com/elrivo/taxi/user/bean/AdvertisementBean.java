/*
 * An empty subclass of BaseBean, so only its common fields, such as code, are read.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class AdvertisementBean extends BaseBean {
}
