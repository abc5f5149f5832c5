/*
 * Lists share channels vertically. initViews attaches a ShareChannelAdapter to the RecyclerView,
 * asks ShareHelper to load the channels, and requests them through a callback. The callback's list
 * is handed to the adapter on the UI thread.
 */
package com.taptap.proxy.common.more.share;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taptap.proxy.common.R;
import com.taptap.proxy.common.ui.ResultCallback;
import com.taptap.proxy.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {

    private void initViews(){
        setTitle(R.string.share_title);

        RecyclerView recyclerView=findViewById(R.id.faq_list);
        final ShareChannelAdapter adapter=new ShareChannelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        ShareHelper.loadChannels(getApplicationContext());
        ShareHelper.getChannels(new ResultCallback<List<ShareChannel>>() {
            @Override
            public void onResult(@NonNull final List<ShareChannel> dataList) {
                // The callback's thread is not fixed here, and adapter updates must run on the
                // main thread, so the list is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDataList(dataList);
                    }
                });
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Runs after setContentView, since initViews looks up views from that layout.
        initViews();
    }
}
