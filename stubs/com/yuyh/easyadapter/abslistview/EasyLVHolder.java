// Stand-in for EasyAdapter's EasyLVHolder: fills the views of one list row.
package com.yuyh.easyadapter.abslistview;

import android.view.View;
import android.widget.TextView;

public class EasyLVHolder {
    private final View convertView;

    public EasyLVHolder(View convertView) {
        this.convertView = convertView;
    }

    public void setText(int viewId, String text) {
        ((TextView) convertView.findViewById(viewId)).setText(text);
    }
}
