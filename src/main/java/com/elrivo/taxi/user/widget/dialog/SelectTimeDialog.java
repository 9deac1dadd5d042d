/*
 * Rounds the current time up to a half-hour mark, formats eight slots from it for the sheet, and
 * on a pick recomputes that slot's time from the same start, so the stored value matches the shown
 * label.
 */
package com.elrivo.taxi.user.widget.dialog;

import android.content.Context;
import android.widget.PopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom sheet of booking times: the next eight half hours. A pick keeps its time, in seconds,
 * in bookTime.
 */
public class SelectTimeDialog extends PopupWindow {
    private static final long HALF_HOUR = 30 * 60 * 1000L;
    public String bookTime = "";

    public SelectTimeDialog(Context context) {
        super(context);
        String[] times = new String[8];
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        // Integer division floors, so the start is strictly after now: at 10:17 the slots run from
        // 10:30 to 14:00, and at exactly 10:30 they begin at 11:00.
        final long start = (System.currentTimeMillis() / HALF_HOUR + 1) * HALF_HOUR;
        for (int i = 0; i < times.length; i++) {
            times[i] = format.format(new Date(start + i * HALF_HOUR));
        }
        CustomDialogUtils.sheetPopup(this, context, times, new CustomDialogUtils.OnItemListener() {
            @Override
            public void onItem(int index) {
                if (index >= 0) {
                    bookTime = (start + index * HALF_HOUR) / 1000 + "";
                }
            }
        });
    }
}
