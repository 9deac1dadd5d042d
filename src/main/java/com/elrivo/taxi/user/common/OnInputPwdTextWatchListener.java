package com.elrivo.taxi.user.common;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the button only while the password is filled.
 */
public class OnInputPwdTextWatchListener extends OnLoginTextWatchListener {

    public OnInputPwdTextWatchListener(EditText etPassword, TextView button) {
        super(etPassword, etPassword, button);
    }
}
