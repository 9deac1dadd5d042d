package com.elrivo.taxi.user.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the button only while the password is filled.
 */
public class OnInputPwdTextWatchListener implements TextWatcher {
    private final EditText etPassword;
    private final TextView button;

    public OnInputPwdTextWatchListener(EditText etPassword, TextView button) {
        this.etPassword = etPassword;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        button.setEnabled(etPassword.length() > 0);
    }
}
