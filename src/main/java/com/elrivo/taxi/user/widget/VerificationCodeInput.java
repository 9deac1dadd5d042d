/*
 * The constructor builds BOXES single-digit EditTexts in a row. A TextWatcher on each box moves
 * focus forward once a digit arrives, then checks all boxes. A key listener handles delete on an
 * empty box by clearing the previous box and focusing it. checkComplete joins the digits in box
 * order and passes them to the listener only when no box is empty.
 */
package com.elrivo.taxi.user.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for the SMS code; typing moves to the next box, delete on an empty box
 * goes back, and the listener gets the code each time every box is filled.
 */
public class VerificationCodeInput extends LinearLayout {
    public static final int BOXES = 4;
    private final EditText[] boxes = new EditText[BOXES];
    private Listener listener;

    public interface Listener {
        void onComplete(String content);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < BOXES; i++) {
            final int index = i;
            final EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) keeps each box to one digit, so a box's length is always 0 or 1.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setEms(1);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box leaves length 0 and does nothing here; only an entered digit
                    // moves focus and checks completion.
                    if (s.length() > 0) {
                        if (index < BOXES - 1) {
                            boxes[index + 1].requestFocus();
                        }
                        // This runs on every entry, so changing any box of a full row fires
                        // onComplete again with the new code.
                        checkComplete();
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // ACTION_DOWN alone makes one press act once, not again on release. Length 0
                    // lets delete on a filled box clear its own digit normally. For example, with
                    // digits in boxes 0 and 1 and focus on empty box 2, delete clears box 1 and
                    // focuses it.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && box.length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        // Returning true consumes the key, so the empty box does no further
                        // handling of it.
                        return true;
                    }
                    return false;
                }
            });
            boxes[i] = box;
            addView(box);
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        // With no listener set, the code is built and then dropped.
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }
}
