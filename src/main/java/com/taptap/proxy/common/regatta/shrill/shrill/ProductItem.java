/*
 * Gson-mapped product entry with title, description, discount text and two float prices, used as
 * an adapter item. shrill() returns the constant 1, so every instance reports the same value.
 */
package com.taptap.proxy.common.regatta.shrill.shrill;

import com.google.gson.annotations.SerializedName;

public class ProductItem implements com.chad.library.adapter.base.oversteering.shrill {
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("discount")
    public String discount;
    @SerializedName("price")
    public float price;
    @SerializedName("original_price")
    public float originalPrice;

    @Override
    public int shrill() {
        return 1;
    }
}
