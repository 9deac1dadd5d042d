/*
 * Shows the two fixed labels as a bottom sheet and passes the chosen label text to the listener
 * set by setOnChooseSexListener.
 */
package com.elrivo.taxi.user.widget.dialog;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Bottom sheet to pick 男 or 女.
 */
public class SelectSexDialog extends PopupWindow {
    private static final String[] SEXES = {"男", "女"};
    private OnChooseSexListener listener;

    public SelectSexDialog(Context context) {
        super(context);
        CustomDialogUtils.sheetPopup(this, context, SEXES, new CustomDialogUtils.OnItemListener() {
            @Override
            public void onItem(int index) {
                // Picks are ignored when the index is negative or no listener has been set yet.
                if (index >= 0 && listener != null) {
                    listener.chooseSex(SEXES[index]);
                }
            }
        });
    }

    public void setOnChooseSexListener(OnChooseSexListener listener) {
        this.listener = listener;
    }

    public interface OnChooseSexListener {
        void chooseSex(String sex);
    }
}
