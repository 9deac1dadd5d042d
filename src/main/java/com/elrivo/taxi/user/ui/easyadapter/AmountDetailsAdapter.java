/*
 * Binds balance records to ListView rows, labelling each as income or payment by its record_type
 * and prefixing the amount with a plus or minus sign.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.BalanceBean;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * des 收支明细adapter
 */


public class AmountDetailsAdapter extends EasyLVAdapter<BalanceBean.DataBean>
{

    public AmountDetailsAdapter(Context ctx, List<BalanceBean.DataBean> dataList) {
        super(ctx, dataList, R.layout.adapter_balance_details);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, BalanceBean.DataBean amountList) {

        // Reads the row from mList by position rather than from the amountList argument;
        // record_type "1" means income and "2" payment, and any other value sets neither text,
        // leaving the row's views untouched.
        if("1".equals(mList.get(position).getRecord_type())) {
            holder.setText(R.id.tv_title,mContext.getResources().getString(R.string.wallet_income));
            // A null amount or the literal string "null" shows as +0; otherwise, for example, an
            // amount of 12.5 shows as +12.5.
            if (mList.get(position).getPay_amount() != null && !mList.get(position).getPay_amount().equals("null")){
                holder.setText(R.id.tv_money,"+"+mList.get(position).getPay_amount());
            }else {
                holder.setText(R.id.tv_money,"+0");
            }

        }else if("2".equals(mList.get(position).getRecord_type())){
            holder.setText(R.id.tv_title,mContext.getResources().getString(R.string.wallet_payment));
            // Same rule as the income branch with a minus sign: 8 shows as -8, and a missing
            // amount as -0.
            if (mList.get(position).getPay_amount() != null && !mList.get(position).getPay_amount().equals("null")) {
                holder.setText(R.id.tv_money, "-" + mList.get(position).getPay_amount());
            } else {
                holder.setText(R.id.tv_money,"-0");
            }
        }
    }
}
