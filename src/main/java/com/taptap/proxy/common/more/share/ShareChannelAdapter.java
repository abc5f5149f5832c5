/*
 * Binds ShareChannel items into rows that show an icon and a label; tapping a row calls
 * ShareHelper.share with the invite message and title strings. The list starts empty and is
 * replaced as a whole by setDataList, which redraws every row. The context passed in must be an
 * Activity, because the click handler casts it to one.
 */
package com.taptap.proxy.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taptap.proxy.common.R;

import java.util.ArrayList;
import java.util.List;

public class ShareChannelAdapter extends RecyclerView.Adapter<ShareChannelAdapter.ChannelViewHolder> {
    /**
     * Starts as an empty list, so counts and binds before data arrives show zero rows.
     */
    private List<ShareChannel> mDataList = new ArrayList<>();

    private Context mContext;

    ShareChannelAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns null only for an empty list; a position past the end of a non-empty list still
     * throws.
     */
    private ShareChannel getItem(int position) {
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * Both overrides keep the defaults: no stable ids and one view type.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * A null argument is ignored and the previous list is kept; the given list is stored by
     * reference.
     */
    public void setDataList(@NonNull List<ShareChannel> dataList) {
        if (dataList == null) {
            return;
        }
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelViewHolder holder, final int position) {
        // A NullPointerException thrown while binding is printed rather than thrown, and that row
        // keeps whatever it showed before.
        try {
            final ShareChannel item = getItem(position);
            if (item == null) {
                return;
            }
            holder.icon.setImageDrawable(item.getIcon());
            holder.title.setText(item.getLabel());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast holds when the adapter is built with an Activity, as ShareActivity
                    // does with this.
                    ShareHelper.share((Activity) mContext, item, null, null, R.string.invite_friend_msg,
                            mContext.getResources().getString(R.string.invite_share_title));
                }
            });
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ShareChannelAdapter.ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View convertView = inflater.inflate(R.layout.invite_channel_grid_item, parent, false);
        return new ChannelViewHolder(convertView);
    }

     class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

         /**
          * Views are looked up once per holder and reused on each bind.
          */
         ChannelViewHolder(View convertView) {
            super(convertView);
            icon = convertView.findViewById(R.id.invite_app_iv);
            title = convertView.findViewById(R.id.invite_app_tv);
        }
    }
}
