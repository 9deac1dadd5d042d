/*
 * Keeps rows in its own list, builds holders through the subclass's OnCreateViewHolder, binds each
 * by passing its item to setData, and reports row clicks by adapter position to one listener.
 * addAll and clear change the list and redraw every row.
 */
package com.elrivo.taxi.user.widget.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make the rows in OnCreateViewHolder.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<T> mObjects = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    /**
     * The context is not kept.
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        // The click listener is attached once per holder when it is created, not on each bind, so
        // it must look up the position at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION, for example on a row just removed, is dropped; the listener field
                // is read at click time, so a listener set later still applies.
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(mObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void addAll(Collection<? extends T> collection) {
        // A null collection is ignored without a redraw.
        if (collection != null) {
            mObjects.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
