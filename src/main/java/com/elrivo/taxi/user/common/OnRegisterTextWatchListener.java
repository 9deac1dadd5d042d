package com.elrivo.taxi.user.common;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the button only while the phone is filled.
 */
public class OnRegisterTextWatchListener extends OnLoginTextWatchListener {

    public OnRegisterTextWatchListener(EditText etPhone, TextView button) {
        super(etPhone, etPhone, button);
    }
}
