/*
 * A place record with public name, address, hint and coordinates; it does not extend BaseBean.
 * Being Serializable, it can be put in an Intent extra or a Bundle.
 */
package com.elrivo.taxi.user.bean;

import java.io.Serializable;

public class MapEntity implements Serializable {
    public String name;
    public String address;
    public double lat;
    public double lng;
    public String hint;

    public MapEntity() {
    }

    public MapEntity(String name, String address, double lat, double lng, String hint) {
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        this.hint = hint;
    }
}
