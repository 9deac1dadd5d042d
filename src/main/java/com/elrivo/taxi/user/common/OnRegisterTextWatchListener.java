package com.elrivo.taxi.user.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the button only while the phone is filled.
 */
public class OnRegisterTextWatchListener implements TextWatcher {
    private final EditText etPhone;
    private final TextView button;

    public OnRegisterTextWatchListener(EditText etPhone, TextView button) {
        this.etPhone = etPhone;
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
        button.setEnabled(etPhone.length() > 0);
    }
}
