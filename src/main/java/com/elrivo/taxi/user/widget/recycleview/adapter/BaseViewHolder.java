/*
 * Inflates the row layout in the constructor and gives subclasses a typed view lookup and a text
 * setter for their setData, which the adapter calls on each bind.
 */
package com.elrivo.taxi.user.widget.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A row inflated from a layout; subclasses fill it in setData, through holder's setText and getView.
 */
public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    protected final Context mContext;
    protected final BaseViewHolder<M> holder = this;

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the layout its parameters.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        mContext = itemView.getContext();
    }

    public abstract void setData(M item);

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // The cast is unchecked, so a wrong V fails with ClassCastException only where the caller
        // assigns the result.
        return (V) itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }
}
