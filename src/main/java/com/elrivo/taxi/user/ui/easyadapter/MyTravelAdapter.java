/*
 * Fills trip rows from order list entries: each created holder inflates adapter_my_travel and
 * shows the order's status, departure time, departure place and destination.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.OrderListBean;
import com.elrivo.taxi.user.manager.AppManager;
import com.elrivo.taxi.user.widget.recycleview.adapter.BaseViewHolder;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;
import com.tools.UsualTools;

/**
 * des 我的行程
 */
public class MyTravelAdapter extends RecyclerArrayAdapter<OrderListBean.DataBean.RowsBean> {

    public MyTravelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OrderListBean.DataBean.RowsBean>(parent, R.layout.adapter_my_travel) {
            @Override
            public void setData(OrderListBean.DataBean.RowsBean orderListBean) {
                // The status value and the status TextView are handed to AppManager.setStatusText
                // with the adapter's context, instead of the text being set here.
                AppManager.setStatusText(mContext,orderListBean.getStatus(),(TextView) holder.getView(R.id.tv_status));
                // departure_time is shown as yyyy-MM-dd HH:mm, the same format the message and
                // coupon adapters use.
                holder.setText(R.id.tv_date, UsualTools.TimestampToDate(orderListBean.getDeparture_time(),"yyyy-MM-dd HH:mm"));
                holder.setText(R.id.tv_depature, orderListBean.getDeparture());
                holder.setText(R.id.tv_destination, orderListBean.getDestination());
            }
        };
    }
}
