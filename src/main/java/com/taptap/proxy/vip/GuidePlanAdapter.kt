/*
 * Binds purchase plan items to two row layouts and reports buy-button taps as child clicks.
 */
package com.taptap.proxy.vip

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tap.tap.proxy.master.R
import com.taptap.proxy.common.regatta.PlanItem
import java.util.ArrayList

class GuidePlanAdapter(data: ArrayList<PlanItem>) :
    BaseMultiItemQuickAdapter<PlanItem, BaseViewHolder>(data) {

    init {
        // Item type 0 uses the highlighted layout and 1 the plain one, chosen per item.
        addItemType(0, R.layout.v_plan_hot_layout_item)
        addItemType(1, R.layout.v_plan_layout_item)
        addChildClickViewIds(R.id.mt_buy)
    }

    override fun convert(holder: BaseViewHolder, item: PlanItem) {
        holder.setText(R.id.tv_title, item.title)
        // A price of 9.99 shows as $9.99, and the old price is also struck through.
        holder.setText(R.id.tv_current_price, "$" + item.price)
        holder.setText(R.id.tv_sub_discount, item.discount)
        holder.getView<TextView>(R.id.old_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.old_price, "$" + item.oldPrice)
    }
}
