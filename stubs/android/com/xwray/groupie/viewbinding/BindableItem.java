/*
 * Stand-in for groupie-viewbinding (not served): an item that binds its row through a view binding.
 */
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

/**
 * Builds the row's binding once, inside its holder, and each bind goes through that binding.
 */
public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);

    public abstract void bind(@NonNull T viewBinding, int position);

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }
}
