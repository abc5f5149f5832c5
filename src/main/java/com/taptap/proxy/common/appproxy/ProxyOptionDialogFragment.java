/*
 * Bottom-anchored dialog offering cancel, plus import and export of the per-app proxy
 * configuration through the system clipboard. Export asks ProxyAppManager.getProxyAppsConfig for
 * text and copies it to the clipboard. Import reads the first clip item and passes it to
 * ProxyAppManager.applyProxyConfig. The callback result is forwarded on the UI thread to the
 * listener from setOnImportProxyConfigListener, followed by a toast and dismissal.
 */
package com.taptap.proxy.common.appproxy;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.taptap.proxy.common.R;
import com.bribeza.base.widget.BaseDialogFragment;

public class ProxyOptionDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Blocks a second import tap while an apply is pending. Both callbacks clear it, so if no
     * callback arrives, import stays blocked for this dialog instance.
     */
    private boolean isImporting;
    /**
     * Optional; when it is null, an import result only produces the toast.
     */
    private ProxyAppManager.ConfigCallback mOnImportProxyConfigListener;

    /**
     * Works only while the fragment is attached, because the clipboard service is obtained through
     * getActivity().
     */
    private void copyToClipboard(String text) {
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("Proxy Config", text));
    }

    /**
     * Returns an empty string when there is no clipboard service, no clip, no items, or the text
     * is empty.
     */
    private String getClipContent() {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String content = "";
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            content = String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return "";
    }

    private void initBundle() {
        getArguments();
    }

    private void initView(View view) {
        view.findViewById(R.id.rl_proxy_option_cancel).setOnClickListener(this);
        view.findViewById(R.id.rl_proxy_option_import).setOnClickListener(this);
        view.findViewById(R.id.rl_proxy_option_output).setOnClickListener(this);
    }

    /**
     * Anchors the window to the bottom at full width and content height. It runs from
     * onActivityCreated, when getDialog() already returns the dialog.
     */
    private void initWindowParams() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindowParams();
        // Click listeners are attached to the view that onCreateView inflated.
        initView(getView());
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_proxy_option_cancel) {
            dismiss();
        } else if (viewId == R.id.rl_proxy_option_import) {

            if (isImporting) {
                return;
            }
            isImporting = true;

            // The clipboard is read once, at tap time. An empty clipboard is still passed to
            // applyProxyConfig as an empty string.
            ProxyAppManager.applyProxyConfig(getContext(), getClipContent(), new ProxyAppManager.ConfigCallback() {
                @Override
                public void onSuccess() {
                    isImporting = false;
                    // Result handling is posted to the activity's UI thread. The activity's
                    // listener runs before the toast and dismissal.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnImportProxyConfigListener != null) {
                                mOnImportProxyConfigListener.onSuccess();
                            }
                            Toast.makeText(getContext(), "Import Successful", Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    isImporting = false;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnImportProxyConfigListener != null) {
                                mOnImportProxyConfigListener.onFailure();
                            }
                            Toast.makeText(getContext(), "Import Failed! Please Try Again.", Toast.LENGTH_SHORT).show();
                            dismiss();
                        }
                    });
                }
            });

        } else if (viewId == R.id.rl_proxy_option_output) {
            // Export copies the returned text and shows the toast whatever getProxyAppsConfig
            // returns.
            String content = ProxyAppManager.getProxyAppsConfig(getContext());
            copyToClipboard(content);
            Toast.makeText(getContext(), "copy success", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed and the window background made transparent before inflating, so
        // only the layout's own background is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.dialog_proxy_option, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The listener is read only when an import finishes, so setting it at any point before then is
     * enough.
     */
    public void setOnImportProxyConfigListener(ProxyAppManager.ConfigCallback onImportProxyConfigListener) {
        mOnImportProxyConfigListener = onImportProxyConfigListener;
    }
}
