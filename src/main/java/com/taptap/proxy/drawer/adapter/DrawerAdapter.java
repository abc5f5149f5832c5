/*
 * Shows the side drawer's menu rows in a RecyclerView, one row per integer type code in the
 * supplied list. onCreateViewHolder inflates a row and captures the context. onBindViewHolder
 * stores the row's code as the view tag, fills its title and icon from that tag in bindRow, and
 * attaches a click handler. The click handler hands the same tag to the registered
 * DrawerItemListener. setList and setListener are meant to be called before the adapter is
 * displayed.
 */
package com.taptap.proxy.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.listener.DrawerItemListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    /**
     * Type codes for the rows, where 0 to 6 each map to one menu entry in bindRow; a code outside
     * that range matches no case, so the row keeps whatever text and icon the recycled holder last
     * showed.
     */
    private List<Integer> mList = new ArrayList<>();
    private DrawerItemListener mListener;
    private Context mContext;


    /**
     * Reads the code back from the tag rather than taking the position, so it always agrees with
     * the code a later click will report.
     */
    private void bindRow(DrawerViewHolder holder) {
        // The item tag holds the drawer item type set in onBindViewHolder
        switch ((int) holder.itemView.getTag()) {
            case 0:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_upgrade_to_vip));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.color_FFBC22));
                holder.icon.setImageResource(R.mipmap.tap_ic_vip2);
                break;
            case 1:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_apps_using_vpn));
                holder.icon.setImageResource(R.mipmap.tap_ic_sidebar_proxy);
                break;
            case 2:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_feedback));
                holder.icon.setImageResource(R.mipmap.tap_ic_sidebar_feedback);
                break;
            case 3:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_rate_us));
                holder.icon.setImageResource(R.mipmap.tap_ic_sidebar_rate_us);
                break;
            case 4:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_share));
                holder.icon.setImageResource(R.mipmap.tap_ic_sidebar_share);
                break;
            case 5:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_faq));
                holder.icon.setImageResource(R.mipmap.tap_ic_sidebar_faq);
                break;
            case 6:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_about));
                holder.icon.setImageResource(R.mipmap.tap_ic_sidebar_about_us);
                break;
        }
    }

    /**
     * The tag is read when the click happens, so a recycled holder reports the code of its current
     * binding rather than the one it was created with; without a listener the click is dropped.
     */
    private void onRowClick(DrawerViewHolder holder) {
        if (mListener != null) {
            mListener.onItemClick((int) holder.itemView.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList makes this throw.
        return mList.size();
    }


    @Override
    @NonNull
    public DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Caches the context from the first parent. bindRow depends on it, and it only runs after
        // a holder has been created.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new DrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DrawerViewHolder holder, int position) {
        // The tag must be set before bindRow, which switches on it. It is stored as an Integer
        // and unboxed there.
        holder.itemView.setTag(mList.get(position));
        bindRow(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRowClick(holder);
            }
        });
    }

    /**
     * Keeps the given list itself and calls no notify method, so rows already on screen change
     * only when the adapter is next refreshed.
     */
    public void setList(List<Integer> list) {
        this.mList = list;
    }

    public void setListener(DrawerItemListener listener) {
        this.mListener = listener;
    }

    /**
     * The icon and title views are looked up once per inflated row and reused on every rebind.
     */
    class DrawerViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        DrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_drawer_item);
            title = itemView.findViewById(R.id.tv_drawer_item);
        }
    }
}
