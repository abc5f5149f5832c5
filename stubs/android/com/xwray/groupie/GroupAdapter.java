/*
 * Stand-in for the groupie library (not served): a RecyclerView adapter over a list of items,
 * each row inflated from its item's layout.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupAdapter extends RecyclerView.Adapter<GroupieViewHolder> {
    private final List<Item> items = new ArrayList<>();

    /** Shows these items in place of the current ones. */
    public void update(@NonNull List<? extends Item> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        for (Item item : items) {
            if (item.getLayout() == layout) {
                return item.createViewHolder(view);
            }
        }
        return new GroupieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        items.get(position).bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
