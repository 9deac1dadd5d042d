/*
 * Fills coupon rows: each created holder inflates adapter_coupon and, for each coupon, shows its
 * species, expiry time, amount and title.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.MyCouponBean;
import com.elrivo.taxi.user.widget.recycleview.adapter.BaseViewHolder;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;
import com.tools.UsualTools;

/**
 * 代金券
 */
public class MyCouponAdapter extends RecyclerArrayAdapter<MyCouponBean.DataBean.RowsBean> {

    public MyCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<MyCouponBean.DataBean.RowsBean>(parent, R.layout.adapter_coupon) {
            @Override
            public void setData(MyCouponBean.DataBean.RowsBean myCouponBean) {
                holder.setText(R.id.tv_car_type, myCouponBean.getSpecies());
                // The expiry text is the fixed prefix 有效期至： followed by failure_time formatted as
                // yyyy-MM-dd HH:mm.
                holder.setText(R.id.tv_date, "有效期至："+ UsualTools.TimestampToDate(myCouponBean.getFailure_time(),"yyyy-MM-dd HH:mm"));
                // Concatenating with an empty string converts the amount to its text form before
                // it reaches setText.
                holder.setText(R.id.tv_price, ""+myCouponBean.getAmount());
                holder.setText(R.id.tv_deduction, myCouponBean.getTitle());
            }
        };
    }
}
