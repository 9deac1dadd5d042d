/*
 * Shows message rows in a RecyclerArrayAdapter: each created holder inflates adapter_message and,
 * when given a row, writes its send time and content into two text views.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.MessageBean;
import com.elrivo.taxi.user.widget.recycleview.adapter.BaseViewHolder;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;
import com.tools.UsualTools;

public class MessageAdapter extends RecyclerArrayAdapter<MessageBean.DataBean.RowsBean> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<MessageBean.DataBean.RowsBean>(parent, R.layout.adapter_message) {
            @Override
            public void setData(MessageBean.DataBean.RowsBean messageBean) {
                // send_date is formatted with the pattern yyyy-MM-dd HH:mm, so the shown time
                // stops at minutes and drops seconds.
                holder.setText(R.id.tv_time, UsualTools.TimestampToDate(messageBean.getSend_date(),"yyyy-MM-dd HH:mm"));
                holder.setText(R.id.tv_content, messageBean.getContent());
            }
        };
    }
}
