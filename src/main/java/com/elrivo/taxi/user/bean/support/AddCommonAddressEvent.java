/*
 * Marker class with no fields; an instance carries meaning by its type alone.
 */
package com.elrivo.taxi.user.bean.support;

public class AddCommonAddressEvent {
}
