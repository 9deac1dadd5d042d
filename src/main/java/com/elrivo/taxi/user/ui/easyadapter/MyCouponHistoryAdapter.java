/*
 * Fills rows of past coupons the same way as the coupon list but from adapter_coupon_history,
 * showing expiry, amount and title with no species field.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.CouponHistory;
import com.elrivo.taxi.user.widget.recycleview.adapter.BaseViewHolder;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;
import com.tools.UsualTools;

/**
 * 代金券
 */
public class MyCouponHistoryAdapter extends RecyclerArrayAdapter<CouponHistory.DataBean> {

    public MyCouponHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CouponHistory.DataBean>(parent, R.layout.adapter_coupon_history) {
            @Override
            public void setData(CouponHistory.DataBean myCouponBean) {
                // The expiry reads as the 有效期至： prefix plus failure_time in yyyy-MM-dd HH:mm form,
                // matching MyCouponAdapter.
                holder.setText(R.id.tv_date, "有效期至："+ UsualTools.TimestampToDate(myCouponBean.getFailure_time(),"yyyy-MM-dd HH:mm"));
                // The empty-string prefix converts amount to text before setText.
                holder.setText(R.id.tv_price, ""+myCouponBean.getAmount());
                holder.setText(R.id.tv_deduction, myCouponBean.getTitle());
            }
        };
    }
}
