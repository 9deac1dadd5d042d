/*
 * addSheetItem collects each item's name, colour and listener in three parallel lists. show()
 * passes them to CustomDialogUtils.sheetView and places the resulting column at the bottom of a
 * titleless dialog. builder() must run before setCancelable, setCanceledOnTouchOutside or show,
 * because all three use the dialog it creates.
 */
package com.elrivo.taxi.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.elrivo.taxi.user.widget.dialog.CustomDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of items with 取消 at the bottom of the screen: builder(), addSheetItem(...), show().
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    /**
     * The three lists share indexes, since addSheetItem appends to all of them together; item i's
     * listener is found by the index sheetView reports.
     */
    private final List<String> names = new ArrayList<>();
    private final List<SheetItemColor> colors = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        names.add(name);
        colors.add(color);
        listeners.add(listener);
        return this;
    }

    /**
     * A tap closes the sheet, then calls the item's listener with the item's index.
     */
    public void show() {
        // The enum colours are unpacked to plain ARGB ints because sheetView takes an int array.
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = colors.get(i).argb;
        }
        dialog.setContentView(CustomDialogUtils.sheetView(context, names.toArray(new String[0]), argb,
                new CustomDialogUtils.OnItemListener() {
                    @Override
                    public void onItem(int index) {
                        dialog.dismiss();
                        // sheetView reports -1 for 取消, which only closes the sheet. Any other
                        // index selects the listener added at that position and passes it the same
                        // index.
                        if (index >= 0) {
                            listeners.get(index).onClick(index);
                        }
                    }
                }));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background lets the sheet's own grey gaps and white rows show in
        // place of the window's default background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Stretches the sheet across the screen width, while its height follows its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public enum SheetItemColor {
        Blue(0xFF037BFF);

        final int argb;

        SheetItemColor(int argb) {
            this.argb = argb;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
