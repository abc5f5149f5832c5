/*
 * Keeps the rows in mData and reports their count to RecyclerView; subclasses create and bind view
 * holders, inflating with mInflater made from the activity.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of data; subclasses make and bind the rows.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> mData = new ArrayList<>();
    protected final LayoutInflater mInflater;

    public BaseRecyclerViewAdapter(Activity activity) {
        mInflater = LayoutInflater.from(activity);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Appends without notifying, so the caller must call a notify method itself before the list
     * shows the new rows.
     */
    public void addDataList(List<T> data) {
        mData.addAll(data);
    }

    public void clearDataList() {
        mData.clear();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
