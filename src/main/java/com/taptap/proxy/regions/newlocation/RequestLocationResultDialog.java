/*
 * Shows a cancelable confirmation dialog naming the region the user asked for, with one button
 * that closes it. The name is stored in the fragment's arguments under TAG_FRAGMENT and read back
 * in onCreate. Once the activity is created, the view gets the name and a close handler, and the
 * window is set to 80% of the screen width and its content's height.
 */
package com.taptap.proxy.regions.newlocation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tap.tap.proxy.master.R;

public class RequestLocationResultDialog extends DialogFragment {

    /**
     * Serves both as the fragment tag and as the argument key for the region name.
     */
    public final static String TAG_FRAGMENT = "tag_for_" + RequestLocationResultDialog.class.getSimpleName();
    private String mTargetRegionName;

    /**
     * 需要在此处调用super
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // requireArguments throws if no arguments were set, for example after the no-arg
        // constructor alone; a null name shows as empty text.
        mTargetRegionName = requireArguments().getString(TAG_FRAGMENT);
    }

    /**
     * showNow commits synchronously, so the dialog is added before this returns.
     */
    public static void showDialog(FragmentManager fragmentManager, String targetRegionName) {
        RequestLocationResultDialog dialog = new RequestLocationResultDialog(targetRegionName);
        dialog.showNow(fragmentManager, TAG_FRAGMENT);
    }

    /**
     * Needed for re-creation by the framework, which calls a public no-arg constructor.
     */
    public RequestLocationResultDialog() {
    }

    /**
     * The name goes in the fragment's arguments, so a dialog recreated with its screen shows it
     * again.
     */
    public RequestLocationResultDialog(String targetRegionName) {
        Bundle args = new Bundle();
        args.putString(TAG_FRAGMENT, targetRegionName);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_location_result, container);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    private void initView(View view) {
        TextView regionNameTv = view.findViewById(R.id.tv_get_time_sec_title);
        regionNameTv.setText(mTargetRegionName);
        View okBtn = view.findViewById(R.id.tv_un_finish_time_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; nothing is reported back to the caller.
                dismiss();
            }
        });
    }

    /**
     * 设置窗口的基本参数
     */
    private void initWindowParams() {
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        params.gravity = Gravity.CENTER;
        params.width = metrics.widthPixels * 8 / 10;
        // Example: on a 1080-pixel-wide screen the window is 864 wide and as tall as its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // View setup comes before window sizing; both need objects that exist by
        // onActivityCreated.
        initView(getView());
        initWindowParams();
    }
}
