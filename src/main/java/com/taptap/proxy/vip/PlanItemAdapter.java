/*
 * A RecyclerView adapter that shows a list of shrill plan items, one card per item, built on
 * BaseRecyclerViewAdapter. onCreateViewHolder inflates the card layout and wraps it in the inner
 * ViewHolder. onBindViewHolder hands the item at each position to setData, which fills in the
 * title, current price, struck-through old price and optional discount. setData also wires the buy
 * view so a tap passes the item to mCallback. refreshData swaps in a whole new list at once. The
 * callback is read when a tap happens, so setCallback can be called after the rows are bound.
 */
package com.taptap.proxy.vip;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.regatta.shrill.shrill.shrill;
import com.taptap.proxy.common.ui.republicrat;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewHolder;

import java.util.List;

public class PlanItemAdapter extends BaseRecyclerViewAdapter<shrill> {

    /**
     * If this is null, a tap only disables the button briefly and reports nothing.
     */
    republicrat mCallback = null;

    public class ViewHolder extends BaseRecyclerViewHolder {

        private View mContainView;
        private TextView mSubCurrentPrice;
        private TextView mSubDiscount;
        private TextView mOldPrice;
        private TextView mSubTitle;
        private View mItemView;


        public ViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            mContainView = itemView;
            // Only the mt_buy view receives taps, not the whole card.
            mItemView = mContainView.findViewById(R.id.mt_buy);
            mSubTitle = (TextView) mContainView.findViewById(R.id.tv_title);
            mSubDiscount = (TextView) mContainView.findViewById(R.id.tv_sub_discount);
            mSubCurrentPrice = (TextView) mContainView.findViewById(R.id.tv_current_price);
            mOldPrice = (TextView) mContainView.findViewById(R.id.old_price);
        }

        private void setTVText(TextView tv, String text) {
            // Null or empty text becomes "". Setting text every time means a recycled holder never
            // keeps the previous item's text.
            if (TextUtils.isEmpty(text)) {
                tv.setText("");
            } else {
                tv.setText(text);
            }
        }

        public void setData(final shrill planData) {
            if (planData == null) {
                return;
            }
            setTitle(planData.shrill);
            // The "$" prefix means these strings are never empty, so the price views always show
            // text.
            setSubCurrentPrice("$" + planData.economization);
            setSubOldPrice("$" + planData.oversteering);
            setSubDiscount(planData.republicrat);
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mCallback != null) {
                        mCallback.shrill(planData);
                    }
                    // 防止重复点击，1秒后恢复
                    v.setClickable(false);
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setClickable(true);
                            }
                        }, 1000);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        public void setSubCurrentPrice(String price) {
            setTVText(mSubCurrentPrice, price);
        }

        public void setSubDiscount(String text) {
            if (TextUtils.isEmpty(text)) {
                // GONE removes the badge from the layout entirely, so it takes no space when the
                // item has no discount text.
                mSubDiscount.setVisibility(View.GONE);
            } else {
                mSubDiscount.setVisibility(View.VISIBLE);
                setTVText(mSubDiscount, text);
            }
        }

        public void setSubOldPrice(String oldPrice) {
            // The strike-through flag is OR-ed into the existing paint flags, so other flags are
            // kept and binding the view again changes nothing.
            mOldPrice.getPaint().setFlags(mOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            setTVText(mOldPrice, oldPrice);
        }

        public void setTitle(String text) {
            setTVText(mSubTitle, text);
        }
    }

    public PlanItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View contentView = mInflater.inflate(R.layout.v_plan_layout_item, parent, false);
        if (contentView == null) {
            return null;
        }
        contentView.setTag(parent);
        ViewHolder holder = new ViewHolder(contentView, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched. So is any item at the position that is not
        // a shrill.
        if (holder != null && holder instanceof ViewHolder) {
            Object object = getItem(position);
            if (object instanceof shrill) {
                ((ViewHolder) holder).setData((shrill) getItem(position));
            }
        }
    }

    /**
     * Clear, add, then notify, so every visible row is bound again from the new list.
     */
    public void refreshData(List<shrill> data) {
        this.clearDataList();
        this.addDataList(data);
        this.notifyDataSetChanged();
    }

    public shrill getPlanCardDataByPosition(int position) {
        return (shrill) getItem(position);
    }

    public void setCallback(republicrat callback) {
        mCallback = callback;
    }
}
