/*
 * Shows the FAQ screen: onCreate sets the layout, initView wires a one-column list to an
 * FAQListAdapter and a link to the feedback form, and refreshView loads the entries off the main
 * thread. When they arrive, the loading view is swapped for the list, the adapter receives the
 * data, and after layout the first row is toggled through the adapter's own controller and
 * listener so it opens expanded.
 */
package com.taptap.proxy.common.more.faq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.more.feedback.FeedbackActivity;
import com.taptap.proxy.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends ToolbarCommonActivity{

    private View mLoadingView = null;
    private RecyclerView mFQAListView = null;
    private FAQListAdapter mFAQListAdapter = null;
    private List<FaqItem> mFAQList = new ArrayList<>();

    private void initView() {
        setTitle("FAQ");
        mLoadingView = findViewById(R.id.wl_loading);
        mFQAListView = findViewById(R.id.recyler_fqa_list);

        // A staggered grid with a single span lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 1, StaggeredGridLayoutManager.VERTICAL);
        mFAQListAdapter = new FAQListAdapter(this);

        mFQAListView.setLayoutManager(layoutManager);
        mFQAListView.setAdapter(mFAQListAdapter);
        mFQAListView.setHasFixedSize(true);

        findViewById(R.id.more_question_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.openFeedBackActivity(FAQActivity.this,
                        "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link");
            }
        });
    }

    private void refreshView() {
        // Loads the FAQ list on the executor from AppExecutors.background() and touches views only
        // inside runOnUiThread.
        AppExecutors.background()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // loadFaqs returns null only for a null context, and here the context is
                        // this activity, so a list comes back.
                        mFAQList = FaqDataProvider.loadFaqs(FAQActivity.this);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Loading can finish after the user has left; returning here keeps
                                // the callback from touching views of a finishing activity.
                                if(isFinishing()) {
                                    return;
                                }

                                // The swap happens only while the loading view is still visible,
                                // so any later refresh just hands data to the adapter.
                                if(mLoadingView.getVisibility() == View.VISIBLE) {
                                    mLoadingView.setVisibility(View.GONE);
                                    mFQAListView.setVisibility(View.VISIBLE);
                                }

                                mFAQListAdapter.addDataList(mFAQList);
                                mFAQListAdapter.notifyDataSetChanged();
                                // Posting defers the toggle until the list has laid out its
                                // children; run right after notifyDataSetChanged, getChildCount
                                // would still be zero.
                                mFQAListView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mFQAListView.getChildCount() > 0) {
                                            // The cast holds because onCreateViewHolder creates
                                            // only FAQViewHolder instances.
                                            FAQListAdapter.FAQViewHolder holder = (FAQListAdapter.FAQViewHolder) mFQAListView.getChildViewHolder( mFQAListView.getChildAt(0));
                                            mFAQListAdapter.keepOne.toggle(holder, mFAQListAdapter.listener);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        initView();
        // Must run after initView, because its callback uses the adapter and views set up there.
        refreshView();
    }
}
