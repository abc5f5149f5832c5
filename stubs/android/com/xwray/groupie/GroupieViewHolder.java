/*
 * Stand-in for the groupie library (not served): the row holder of a groupie list.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
