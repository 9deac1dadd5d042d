/*
 * Builds a bottom popup order menu whose entries depend on mode and turns a pick into an action.
 * Cancel and add-tip picks are posted as EventBus events for whatever screen subscribes, while the
 * complaint entry starts ComplainActivity for orderId directly.
 */
package com.elrivo.taxi.user.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.support.AddTipsEvent;
import com.elrivo.taxi.user.bean.support.CancelOrderEvent;
import com.elrivo.taxi.user.ui.activity.ComplainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The order menu. Mode 1 (waiting for a driver): add tips, cancel. Mode 2 (driver assigned):
 * cancel, complaint about the order.
 */
public class MainMenuDialog extends PopupWindow {

    private static final String TIPS = "加小费";
    private static final String CANCEL = "取消订单";

    public MainMenuDialog(final Context context, int mode, final String orderId) {
        super(context);
        // Any mode other than 1 gets the cancel-and-complaint list, not just mode 2.
        final String[] items = mode == 1 ? new String[]{TIPS, CANCEL}
                : new String[]{CANCEL, context.getString(R.string.menu_complaim)};
        CustomDialogUtils.sheetPopup(this, context, items, new CustomDialogUtils.OnItemListener() {
            @Override
            public void onItem(int index) {
                // A negative index maps to an empty item, which matches neither label and fails
                // the last check, so nothing happens; the complaint is reached only as the
                // remaining non-negative pick.
                String item = index >= 0 ? items[index] : "";
                if (item.equals(CANCEL)) {
                    EventBus.getDefault().post(new CancelOrderEvent());
                } else if (item.equals(TIPS)) {
                    EventBus.getDefault().post(new AddTipsEvent(1, ""));
                } else if (index >= 0) {
                    ComplainActivity.startActivity(context, orderId);
                }
            }
        });
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
