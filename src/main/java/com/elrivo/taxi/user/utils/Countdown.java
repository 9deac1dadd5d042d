/*
 * A CountDownTimer ticks once per second and writes the remaining seconds into the label through
 * the code_countdown format. When it finishes, the label is re-enabled with the code_resend text.
 */
package com.elrivo.taxi.user.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.elrivo.taxi.user.R;

/**
 * The resend label: disabled while it counts the seconds down, then offers a resend.
 */
public class Countdown {
    private final Context context;
    private final int seconds;
    private final TextView textView;

    public Countdown(Context context, int seconds, TextView textView) {
        this.context = context;
        this.seconds = seconds;
        this.textView = textView;
    }

    public void setCountDown() {
        textView.setEnabled(false);
        textView.setText(context.getString(R.string.code_countdown, seconds));
        // seconds * 1000L multiplies in long, so a large seconds value cannot overflow int.
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0 while time remains. For example, 59,001 ms
                // left gives (59001 + 999) / 1000 = 60.
                textView.setText(context.getString(R.string.code_countdown, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(context.getString(R.string.code_resend));
            }
        }.start();
    }
}
