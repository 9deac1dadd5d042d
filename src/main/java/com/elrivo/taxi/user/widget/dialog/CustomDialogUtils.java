package com.elrivo.taxi.user.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Holds the one custom-view dialog on screen, and builds the bottom sheets of the choice dialogs.
 */
public class CustomDialogUtils {
    private static Dialog dialog;

    public interface OnItemListener {
        /** index of the tapped item, -1 for 取消 */
        void onItem(int index);
    }

    public static void showCustomViewDialog(Context context, View view, boolean cancelable) {
        showCustomViewDialog(context, view, 1, 0.85f, 2, 1f, cancelable);
    }

    /**
     * Shows view in a dialog, closing the one shown before. A mode of 1 makes that side scale
     * times the screen's; any other mode wraps the content.
     */
    public static void showCustomViewDialog(Context context, View view, int widthMode, float widthScale,
                                            int heightMode, float heightScale, boolean cancelable) {
        hideDialog();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        dialog.getWindow().setLayout(
                widthMode == 1 ? (int) (dm.widthPixels * widthScale) : ViewGroup.LayoutParams.WRAP_CONTENT,
                heightMode == 1 ? (int) (dm.heightPixels * heightScale) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * A column of the items (in colors, or dark grey when null) with 取消 below them.
     */
    public static LinearLayout sheetView(Context context, String[] items, int[] colors, final OnItemListener listener) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFEEEEEE);
        for (int i = 0; i <= items.length; i++) {
            final int index = i < items.length ? i : -1;
            TextView tv = new TextView(context);
            tv.setText(index >= 0 ? items[i] : "取消");
            tv.setTextColor(index >= 0 && colors != null ? colors[i] : 0xFF333333);
            tv.setTextSize(17);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundColor(Color.WHITE);
            tv.setPadding(0, (int) (14 * dp), 0, (int) (14 * dp));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItem(index);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) ((index >= 0 ? 1 : 8) * dp);
            layout.addView(tv, lp);
        }
        return layout;
    }

    /**
     * Makes popup a full-width sheet of items; a tap closes it, then reaches listener.
     */
    public static void sheetPopup(final PopupWindow popup, Context context, String[] items, final OnItemListener listener) {
        popup.setContentView(sheetView(context, items, null, new OnItemListener() {
            @Override
            public void onItem(int index) {
                popup.dismiss();
                listener.onItem(index);
            }
        }));
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
