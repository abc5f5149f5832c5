/*
 * Shows a cancelable dialog with a searchable list of regions a user can ask for. Once the
 * activity is created, it wires a LocationListAdapter to the list, fetches regions from
 * RegionManager, runs the adapter's filter on each search edit and sizes the window to a share of
 * the screen. Tapping a region closes this dialog and opens RequestLocationResultDialog with that
 * region's name.
 */
package com.taptap.proxy.regions.newlocation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tap.tap.proxy.master.R;
import com.taptap.proxy.regions.newlocation.model.Region;
import com.taptap.proxy.regions.newlocation.model.RegionManager;
import com.bribeza.base.widget.BaseDialogFragment;
import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;

import java.util.List;

public class RequestLocationDialog extends BaseDialogFragment {

    /**
     * Tag built from the class name and used when showing, so the fragment can be looked up by it.
     */
    public final static String TAG_FRAGMENT = "tag_for_" + RequestLocationDialog.class.getSimpleName();

    /**
     * 需要在此处调用super
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    public static void showDialog(FragmentManager fragmentManager) {
        RequestLocationDialog dialog = new RequestLocationDialog();
        // showNow commits at once, so the dialog is in the fragment manager when this method
        // returns.
        dialog.showNow(fragmentManager, TAG_FRAGMENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_location, container);
        // A transparent window background lets the inflated layout draw its own background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    private void initView(View view) {
        RecyclerView listView = view.findViewById(R.id.request_new_location_list);
        // The list's size does not change with its contents, so item changes do not force a
        // re-layout of the RecyclerView.
        listView.setHasFixedSize(true);
        final LocationListAdapter adapter = new LocationListAdapter(getActivity(), new LocationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String targetRegionName) {
                // The result dialog is shown on the manager that holds this one, right after this
                // one is dismissed.
                dismiss();
                // show succ dialog
                RequestLocationResultDialog.showDialog(getParentFragmentManager(), targetRegionName);
            }
        });
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only a successful, non-null response fills the list; a failure leaves it empty with no
        // message.
        RegionManager.getInstance().requestRegions(getContext(), new ResponseCallback<List<Region>>() {
            @Override
            public void onResponse(@NonNull ResponseResult<List<Region>> response) {
                if (response != null && response.isSuccess()) {
                    // setData does not refresh, so this notify is needed for the rows to appear.
                    adapter.setData(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        EditText searchEt = view.findViewById(R.id.search_region_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit, and clearing the box restores the full list; filtering
                // runs off the main thread, so results can land a moment later.
                adapter.getFilter().filter(editable.toString());
            }
        });
    }

    /**
     * 设置窗口的基本参数
     */
    private void initWindowParams() {
        // Needs both the dialog and the activity, which exist by onActivityCreated.
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams params = window.getAttributes();
        // The keyboard neither resizes nor shifts the window, so the 90% height stays fixed while
        // typing.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        params.gravity = Gravity.CENTER;
        // Example: on a 1080 x 2400 screen the dialog is 864 pixels wide and 2160 high.
        params.width = metrics.widthPixels * 8 / 10;
        params.height = metrics.heightPixels * 9 / 10;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because the view and the dialog window both exist by now; getView returns null
        // before onCreateView.
        initView(getView());
        initWindowParams();
    }
}
