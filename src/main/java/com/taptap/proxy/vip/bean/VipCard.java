/*
 * Inflates a VIP product card layout and fills its text views from a VipProduct. Every constructor
 * calls setup, which inflates the layout into this view and caches the text views, so the setters
 * work only after construction. setData passes each product field to its own setter, and every
 * setter routes through setTVText.
 */
package com.taptap.proxy.vip.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.common.billing.vip.bean.VipProduct;

public class VipCard extends RelativeLayout {
    private View mContainView;
    private TextView mSubDiscount;
    private TextView mSubTitle;
    private TextView mSubTitle3;
    private TextView mTvSubCurrentPrice;
    private TextView mTvSubOriginalPrice;

    public VipCard(@NonNull Context context) {
        super(context);
        setup();
    }

    public VipCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public VipCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Both null and empty input clear the view to "", so a missing field never leaves stale text
     * from an earlier product.
     */
    private void setTVText(TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            textView.setText("");
            return;
        }
        textView.setText(str);
    }

    private void setup() {
        this.mContainView = inflate(getContext(), R.layout.v_vip_layout, this);
        this.mSubTitle = (TextView) this.mContainView.findViewById(R.id.tv_sub_title);
        this.mSubDiscount = (TextView) this.mContainView.findViewById(R.id.tv_sub_discount);
        this.mTvSubCurrentPrice = (TextView) this.mContainView.findViewById(R.id.tv_current_price);
        this.mTvSubOriginalPrice = (TextView) this.mContainView.findViewById(R.id.tv_original_price);
        // setFlags replaces every flag already on this view's paint instead of adding to them.
        this.mTvSubOriginalPrice.getPaint().setFlags(17);
        this.mSubTitle3 = (TextView) this.mContainView.findViewById(R.id.tv_sub_title_3);
    }

    /**
     * A null product returns early and leaves whatever text the card already shows.
     */
    public void setData(VipProduct vipProduct) {
        if (vipProduct == null) {
            return;
        }
        setSubTitle(vipProduct.title);
        setSubDiscount(vipProduct.discount);
        // Because of the "$US" prefix, the price strings are never empty, so setData never clears
        // the price views. For example, a current price of 4.99 shows as "$US4.99".
        setTvSubCurrentPrice("$US" + vipProduct.currentPrice);
        setTvSubOriginalPrice("$US" + vipProduct.originalPrice);
        setSubTitle3(vipProduct.subTitle3);
    }

    public void setSubDiscount(String str) {
        setTVText(this.mSubDiscount, str);
    }

    public void setSubTitle(String str) {
        setTVText(this.mSubTitle, str);
    }

    public void setSubTitle3(String str) {
        setTVText(this.mSubTitle3, str);
    }

    public void setTvSubCurrentPrice(String str) {
        setTVText(this.mTvSubCurrentPrice, str);
    }

    public void setTvSubOriginalPrice(String str) {
        setTVText(this.mTvSubOriginalPrice, str);
    }
}
