/*
 * Carries an int type; AppManager.timeOut posts it with type 1 on code 401.
 */
package com.elrivo.taxi.user.bean.support;

public class TimeOutEvent {
    public int type;

    public TimeOutEvent(int type) {
        this.type = type;
    }
}
