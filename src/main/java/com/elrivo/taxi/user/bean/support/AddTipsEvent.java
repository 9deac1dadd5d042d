/*
 * Carries a tips text and an int type, both public and set once.
 */
package com.elrivo.taxi.user.bean.support;

public class AddTipsEvent {
    public int type;
    public String tips;

    public AddTipsEvent(int type, String tips) {
        this.type = type;
        this.tips = tips;
    }
}
