/*
 * RecyclerView adapter over a single list of AppInfo rows, each drawn with an icon, a name and a
 * dot that shows its selected flag. Tapping a row or calling switchAllAppProxySelectStatus changes
 * selected flags. saveProxyToLocal then rebuilds the package names of unselected rows, saves them
 * through ProxyAppManager.saveSelectedApps, recomputes remainingAppCount, and the listener is
 * notified. notifyListWithData replaces the whole list, with unproxied apps first.
 */
package com.taptap.proxy.common.appproxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class ProxyItemAdapter extends RecyclerView.Adapter<ProxyItemAdapter.ProxyViewHolder> {
    /**
     * Row click handlers and saveProxyToLocal share this list, and saveProxyToLocal locks on it.
     * The reference is never reassigned here, only its contents change.
     */
    private List<AppInfo> mDataList = new ArrayList<>();
    private Context mContext;
    private ProxyChangeListener mOnProxyChangeListener;

    ProxyItemAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns null only when the list is empty. On a non-empty list, an out-of-range position
     * throws from List.get.
     */
    private AppInfo getItem(int position) {
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }
        return mDataList.get(position);
    }

    /**
     * Copies appInfo's selected flag onto every row with the same uid, then collects the package
     * names of unselected rows, skipping rows with an empty name. Example: with totalAppCount 40
     * and 10 named unselected rows, remainingAppCount becomes 30. A null appInfo copies nothing
     * and re-saves the current flags.
     */
    private void saveProxyToLocal(AppInfo appInfo) {
        synchronized (mDataList) {
            List<String> appProxySet = new ArrayList<>();

            for (AppInfo status : mDataList) {
                if (appInfo != null && appInfo.uid == status.uid) {
                    status.selected = appInfo.selected;
                }

                if (!status.selected) {
                    if (!TextUtils.isEmpty(status.packageName)) {
                        appProxySet.add(status.packageName);
                    }
                }
            }
            ProxyAppManager.remainingAppCount = (ProxyAppManager.totalAppCount - appProxySet.size());
            ProxyAppManager.saveSelectedApps(appProxySet);
        }
    }

    private void switchItemState(ProxyViewHolder viewHolder, final Boolean selected) {
        if (selected) {
            viewHolder.switchDot.setImageResource(R.mipmap.tap_ic_region_selected);
        } else {
            viewHolder.switchDot.setImageResource(R.mipmap.tap_ic_region_normal);
        }
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Contents are copied into mDataList, so later changes to the caller's lists do not appear
     * here. Both arguments must be non-null, since addAll throws on null.
     */
    public void notifyListWithData(List<AppInfo> proxiedApps, List<AppInfo> unproxiedApps) {
        mDataList.clear();
        mDataList.addAll(unproxiedApps);
        mDataList.addAll(proxiedApps);
        notifyDataSetChanged();
    }

    public void setOnProxyChangeListener(ProxyChangeListener onProxyChangeListener) {
        mOnProxyChangeListener = onProxyChangeListener;
    }

    /**
     * Sets every row first, then saves with null because no single row's flag needs copying.
     */
    public void switchAllAppProxySelectStatus(boolean selected) {
        for (AppInfo status : mDataList) {
            status.selected = selected;
        }
        saveProxyToLocal(null);
        notifyDataSetChanged();

        if (mOnProxyChangeListener != null) {
            mOnProxyChangeListener.onProxyChange();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ProxyViewHolder holder, int position) {
        try {
            final AppInfo app = getItem(position);
            if (app == null) {
                return;
            }
            holder.icon.setImageDrawable(app.icon);
            holder.name.setText(app.appName);
            switchItemState(holder, app.selected);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler captures this row's AppInfo, so a recycled holder is given a new
                    // handler on every bind.
                    app.selected = !app.selected;
                    saveProxyToLocal(app);
                    notifyDataSetChanged();
                    if (mOnProxyChangeListener != null) {
                        mOnProxyChangeListener.onProxyChange();
                    }
                }
            });

            holder.itemView.setTag(app);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ProxyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.proxy_app_item, parent, false);
        return new ProxyViewHolder(view);
    }

    /**
     * Looks up the three row views once for each inflated row view.
     */
    class ProxyViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private ImageView switchDot;

        ProxyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_proxy_app_icon_iv);
            name = view.findViewById(R.id.app_proxy_app_name_tv);
            switchDot = view.findViewById(R.id.app_proxy_switch_dot);
        }
    }
}
