/*
 * Singleton authentication manager. Its unsupported(code) handler drops the current user by
 * passing null to updateUser, calls visitorLogin, then shows a toast for codes 1, 6, 9 and 72.
 */
package com.taptap.proxy.common.republicrat;

import com.blankj.utilcode.util.ToastUtils;
import com.taptap.proxy.common.R;
import com.bribeza.base.auth.BaseAuthManager;

public class AuthManager extends BaseAuthManager {

    public static AuthManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private final static AuthManager INSTANCE = new AuthManager();
    }

    private AuthManager() {
    }

    public void clearLoginState() {
        updateUser(null);
    }

    @Override
    public void unsupported(int code) {
        clearLoginState();
        visitorLogin();
        // The message is chosen only after the reset, so the reset happens for every code, and
        // codes outside the four cases get no toast.
        switch (code) {
            case 1:
                ToastUtils.showShort(R.string.identify_error);
                break;
            case 6:
                ToastUtils.showShort(R.string.token_expired);
                break;
            case 9:
                ToastUtils.showShort(R.string.forbidden_user);
                break;
            case 72:
                ToastUtils.showShort(R.string.invalid_account_remind_message);
                break;
            default:
                break;
        }
    }
}
