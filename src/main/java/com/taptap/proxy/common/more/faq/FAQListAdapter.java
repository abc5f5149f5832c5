/*
 * Binds FAQ question-and-answer pairs to rows whose answer view can expand and collapse. The
 * shared keepOne controller restores each row's expand state on bind and toggles it on click, and
 * listener turns the row's arrow to match: rotation 0 when expanded, 270 when collapsed.
 * FAQActivity uses the same two fields to open the first row after loading.
 */
package com.taptap.proxy.common.more.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taptap.proxy.common.R;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewHolder;

public class FAQListAdapter extends BaseRecyclerViewAdapter<FaqItem> {
    public com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.ExpandController<FAQViewHolder> keepOne = new com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.ExpandController<>();
    /**
     * Ignores holders of any other type, since the callback is declared for any ViewHolder.
     */
    public com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.ExpandListener listener = new com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.ExpandListener() {
        @Override
        public void onExpandChanged(RecyclerView.ViewHolder holder, boolean expand) {
            if (!(holder instanceof FAQViewHolder)) {
                return;
            }

            if (expand) {
                ((FAQViewHolder) holder).mIvForward.setRotation(0);
            } else {
                ((FAQViewHolder) holder).mIvForward.setRotation(270);
            }
        }
    };
    private int mPosition;

    public FAQListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Hands the answer text to the expand helper as the part to show or hide, while the question
     * stays visible.
     */
    public class FAQViewHolder extends BaseRecyclerViewHolder implements com.taptap.proxy.common.more.faq.flavomycin.ExpandHelper.Expandable {
        TextView mTvFaqQuestion, mTvFaqAnswer;
        ImageView mIvForward;
        public ViewGroup mParent;

        public FAQViewHolder(View view, ViewGroup parent) {
            super(view, parent);
            mParent = parent;
            mTvFaqQuestion = view.findViewById(R.id.tv_faq_question);
            mTvFaqAnswer = view.findViewById(R.id.tv_faq_answer);
            mIvForward = view.findViewById(R.id.iv_faq_forward);
        }

        @Override
        public View getExpandView() {
            return mTvFaqAnswer;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder == null)
            return;

        if (!(holder instanceof FAQViewHolder))
            return;

        // Only FaqItem items are bound. Other positions keep whatever the holder showed before.
        if(!(getItem(position) instanceof FaqItem))
            return;

        final FAQViewHolder faqHolder = (FAQViewHolder) holder;
        faqHolder.mTvFaqQuestion.setText(mData.get(position).getQuestion());
        faqHolder.mTvFaqAnswer.setText(mData.get(position).getAnswer());
        // Holders are recycled, so the expand state is restored on every bind; without it a reused
        // holder would keep the state of the row it showed before.
        keepOne.restore(faqHolder, position);

        // A new listener is set on each bind so a click acts on the holder as currently bound;
        // exceptions from the toggle are printed and swallowed rather than thrown out of the
        // click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    keepOne.toggle(faqHolder, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.faq_list_item, parent, false);

        if (contentView == null) {
            return null;
        }
        // The parent is kept both as the row view's tag and in the holder's mParent.
        contentView.setTag(parent);
        return new FAQViewHolder(contentView, parent);
    }

    public void setOpenItemPosition(int position) {
        this.mPosition = position;
    }
}
