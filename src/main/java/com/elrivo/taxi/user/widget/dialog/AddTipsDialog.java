/*
 * CustomDialogUtils.sheetPopup builds a popup sheet of four fixed tip amounts. Tapping an amount
 * closes it and posts an AddTipsEvent with 0 and the chosen label, such as "10元", on the default
 * EventBus. 取消 closes it and posts nothing.
 */
package com.elrivo.taxi.user.widget.dialog;

import android.content.Context;
import android.widget.PopupWindow;

import com.elrivo.taxi.user.bean.support.AddTipsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet of tip amounts; a pick posts AddTipsEvent(0, "N元").
 */
public class AddTipsDialog extends PopupWindow {
    private static final String[] TIPS = {"5元", "10元", "20元", "30元"};

    public AddTipsDialog(Context context) {
        super(context);
        CustomDialogUtils.sheetPopup(this, context, TIPS, new CustomDialogUtils.OnItemListener() {
            @Override
            public void onItem(int index) {
                // -1 is the 取消 row, which posts nothing.
                if (index >= 0) {
                    EventBus.getDefault().post(new AddTipsEvent(0, TIPS[index]));
                }
            }
        });
    }
}
