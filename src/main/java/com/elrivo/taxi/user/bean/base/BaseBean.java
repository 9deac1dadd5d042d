/*
 * Fields every response bean inherits: numeric code and msg; AppManager.timeOut treats code 401 as
 * an expired login.
 */
package com.elrivo.taxi.user.bean.base;

public class BaseBean {
    public int code;
    public String msg;
}
