/*
 * Lists regions in a RecyclerView and narrows them by a name query through a Filter. setData swaps
 * in the full list without refreshing, so callers must notify the adapter themselves. Filtering
 * builds a new list on a worker thread and swaps it in on the main thread in publishResults, which
 * redraws every row. Tapping a row sends the region's code to a server endpoint without waiting
 * for a reply and passes the region's name to the click listener.
 */
package com.taptap.proxy.regions.newlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;
import com.tap.tap.proxy.master.R;
import com.taptap.proxy.regions.newlocation.model.Region;
import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.networklibrary.http.librequest.HttpRequestManager;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.VH> implements Filterable {

    /**
     * mSourceRegions is the full list and mFilterRegions is what is shown. After setData, both
     * refer to the same list object until a non-empty query's results are published.
     */
    private List<Region> mSourceRegions = new ArrayList<>();
    private List<Region> mFilterRegions = new ArrayList<>();
    /**
     * Optional; with a null listener a tap only sends the request.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public interface OnItemClickListener{
        void onItemClick(String targetRegionName);
    }

    public LocationListAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Request body holding the region code, serialized under the JSON key "want".
     */
    private class WantRequest extends BaseRequest{
        @SerializedName("want")
        public String want;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. Otherwise a name matches if it contains
                // the query, with both sides trimmed and lowercased. For example, " AN " matches
                // "Japan" and "Canada".
                // Runs on a worker thread, so the shown list changes only in publishResults.
                String charString = charSequence.toString();
                List<Region> filtered;
                if (charString.isEmpty()) {
                    // An empty query returns the source list object itself, so after publishing
                    // both fields share it again.
                    filtered = mSourceRegions;
                } else {
                    ArrayList<Region> filteredList = new ArrayList<>();
                    for (Region region : mSourceRegions) {
                        // The query is trimmed and lowercased inside the loop, once per region,
                        // using the default locale; a region with a null name would throw here.
                        if (region.getName().trim().toLowerCase().contains(charString.trim().toLowerCase())) {
                            filteredList.add(region);
                        }
                    }
                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The shown list is replaced in one assignment and every row is rebound; no
                // per-item change events are sent.
                mFilterRegions = (ArrayList<Region>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not the source, so rows hidden by the query do not exist for the
        // RecyclerView.
        return mFilterRegions.size();
    }

    /**
     * No redraw happens here; a null list makes getItemCount throw on the next layout.
     */
    public void setData(List<Region> regions) {
        mSourceRegions = regions;
        mFilterRegions = regions;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position indexes the filtered list, matching getItemCount.
        Region region = mFilterRegions.get(position);
        if (region == null) {
            // A null entry is skipped without setting text or a click listener.
            return;
        }

        holder.locationNameTv.setText(region.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WantRequest wantRequest = new WantRequest();
                wantRequest.want = region.getCode();
                // The response class is given as WantRequest and no callback is passed, so nothing
                // here reads the reply and the click listener runs at once.
                HttpRequestManager.getInstance().sendRequest(com.taptap.proxy.common.flavomycin.ApiUrls.wantUrl, wantRequest, WantRequest.class, null);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(region.getName());
                }
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reqest_new_location, parent, false /* attachToRoot */);
        return new VH(view);
    }

    public class VH extends RecyclerView.ViewHolder {

        public TextView locationNameTv;

        public VH(@NonNull View itemView) {
            super(itemView);
            locationNameTv = itemView.findViewById(R.id.request_new_location_item_region_name_tv);
        }

    }
}
