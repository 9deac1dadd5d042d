// Stand-in for EasyAdapter's EasyLVAdapter: a list adapter over a List<T> with one row layout.
package com.yuyh.easyadapter.abslistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class EasyLVAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    private final int layoutId;

    public EasyLVAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            convertView.setTag(new EasyLVHolder(convertView));
        }
        convert((EasyLVHolder) convertView.getTag(), position, getItem(position));
        return convertView;
    }

    public abstract void convert(EasyLVHolder holder, int position, T item);
}
