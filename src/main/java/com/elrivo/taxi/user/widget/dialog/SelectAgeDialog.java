/*
 * Shows the fixed age groups as a bottom sheet and hands the chosen label to the listener set by
 * setOnChooseAgeListener.
 */
package com.elrivo.taxi.user.widget.dialog;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Bottom sheet to pick an age group, e.g. 90后.
 */
public class SelectAgeDialog extends PopupWindow {
    private static final String[] AGES = {"00后", "90后", "80后", "70后", "60后", "50后"};
    private OnChooseAgeListener listener;

    public SelectAgeDialog(Context context) {
        super(context);
        CustomDialogUtils.sheetPopup(this, context, AGES, new CustomDialogUtils.OnItemListener() {
            @Override
            public void onItem(int index) {
                // A negative index or a missing listener drops the pick; the listener is read at
                // pick time, so it may be set after construction.
                if (index >= 0 && listener != null) {
                    listener.chooseAge(AGES[index]);
                }
            }
        });
    }

    public void setOnChooseAgeListener(OnChooseAgeListener listener) {
        this.listener = listener;
    }

    public interface OnChooseAgeListener {
        void chooseAge(String age);
    }
}
