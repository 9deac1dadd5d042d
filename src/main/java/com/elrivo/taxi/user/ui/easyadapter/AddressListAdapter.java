/*
 * Binds a list of MapEntity values to ListView rows: the base adapter inflates
 * adapter_select_address for each row and calls convert, which fills the name and address text
 * views.
 */
package com.elrivo.taxi.user.ui.easyadapter;

import android.content.Context;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.MapEntity;
import com.yuyh.easyadapter.abslistview.EasyLVAdapter;
import com.yuyh.easyadapter.abslistview.EasyLVHolder;

import java.util.List;

/**
 * des 选择地址adapter
 */


public class AddressListAdapter extends EasyLVAdapter<MapEntity> {


    public AddressListAdapter(Context ctx, List<MapEntity> dataList) {
        // The row layout is fixed here, so every row in this adapter uses the same view.
        super(ctx, dataList, R.layout.adapter_select_address);
    }

    @Override
    public void convert(EasyLVHolder holder, int position, MapEntity addressListData) {
        holder.setText(R.id.tv_name,addressListData.name);
        holder.setText(R.id.tv_address,addressListData.address);
    }
}
