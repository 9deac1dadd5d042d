/*
 * Listens to edits on one field and re-tests the button after each change. Subclasses pass the
 * same EditText twice so that only one field is checked. The constructor does not set the button,
 * so it keeps its state until the first edit.
 */
package com.elrivo.taxi.user.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the button only while both the phone and the password are filled.
 */
public class OnLoginTextWatchListener implements TextWatcher {
    private final EditText etPhone;
    private final EditText etPassword;
    private final TextView button;

    public OnLoginTextWatchListener(EditText etPhone, EditText etPassword, TextView button) {
        this.etPhone = etPhone;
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
        // Reads both fields rather than s, so the result is right whichever watched field changed;
        // when both are one view, this is just that view being non-empty.
        button.setEnabled(etPhone.length() > 0 && etPassword.length() > 0);
    }
}
