/*
 * Binds region data to views by looking up strings and images by name at runtime with
 * Resources.getIdentifier, which returns 0 when nothing matches. In that case fixed fallback
 * resources are used. bindGroup combines a flag image, the group name and the visibility of a
 * badge icon. Null views and empty keys are ignored, which leaves the view unchanged.
 */
package com.taptap.proxy.common.tool;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.regions.server.bean.ServerGroup;

import java.util.Locale;

public class RegionViews {

    public static void setStringByName(TextView tv , String key) {
        if (tv == null || TextUtils.isEmpty(key)){
            return;
        }
        int id = tv.getResources().getIdentifier(key, "string",
                tv.getContext().getPackageName());
        // A key with no matching string resource shows R.string.main_auto_connect instead.
        if (id == 0){
            tv.setText(R.string.main_auto_connect);
            return;
        }
        tv.setText(tv.getResources().getIdentifier(key, "string",
                tv.getContext().getPackageName()));
    }

    public static void setFlagImage(ImageView iv , String key) {
        if (iv == null || TextUtils.isEmpty(key)) {
            return;
        }
        // Key "US" looks up mipmap "flag_us"; lowercasing with Locale.ROOT keeps the lookup the
        // same whatever the device locale.
        int id = iv.getResources().getIdentifier("flag_" + key.toLowerCase(Locale.ROOT), "mipmap",
                iv.getContext().getPackageName());
        // "auto" in any letter case uses tap_ic_smart_connect, even if the name lookup above
        // matched a resource.
        if (TextUtils.equals(key.toLowerCase(Locale.ROOT) , "auto")) {
            id = R.mipmap.tap_ic_smart_connect;
        }
        // Any other unmatched key falls back to flag_auto.
        if (id == 0){
            id = R.mipmap.flag_auto;
        }
        iv.setImageResource(id);
    }

    private static void setVisible(ImageView iv, boolean visible) {
        if (iv == null) return;
        if (visible){
            iv.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the badge from layout instead of leaving blank space.
            iv.setVisibility(View.GONE);
        }
    }

    public static void bindGroup(@Nullable TextView tv,
                                @Nullable ImageView iv, @Nullable ImageView vipIv,
                                ServerGroup item) {
        // item must be non-null; an empty countryCode leaves the image already shown.
        if (iv != null) {
            setFlagImage(iv, item.countryCode);
        }
        setTextIfNotNull(tv, item.name);
        setVisible(vipIv, item.shouldShowBadge());
    }

    private static void setTextIfNotNull(@Nullable TextView tv, String text) {
        if (tv != null) {
            tv.setText(text);
        }
    }
}
