/*
 * Fills income rows: each created holder inflates adapter_income and shows a record's time, the
 * related realname and its amount.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.IncomeBean;
import com.elrivo.taxi.user.widget.recycleview.adapter.BaseViewHolder;
import com.elrivo.taxi.user.widget.recycleview.adapter.RecyclerArrayAdapter;
import com.tools.UsualTools;

/**
 * des 我的收入
 */
public class MyIncomeAdapter extends RecyclerArrayAdapter<IncomeBean.DataBean.ListsBean> {

    public MyIncomeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<IncomeBean.DataBean.ListsBean>(parent, R.layout.adapter_income) {
            @Override
            public void setData(IncomeBean.DataBean.ListsBean incomeBean) {
                // time is rendered through UsualTools.TimestampToDate as yyyy-MM-dd HH:mm.
                holder.setText(R.id.tv_date, UsualTools.TimestampToDate(incomeBean.getTime(),"yyyy-MM-dd HH:mm"));
                holder.setText(R.id.tv_message, incomeBean.getRealname());
                // amount goes to setText as returned, with no sign and no empty-string conversion,
                // unlike the coupon adapters.
                holder.setText(R.id.tv_money, incomeBean.getAmount());
            }
        };
    }
}
