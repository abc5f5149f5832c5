/*
 * Stand-in for the app store's billing service (not available here): every purchase answers
 * unpaid, on the main thread.
 */
package stubs.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class StoreBilling {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface PurchaseCallback {
        void onPurchased(boolean paid);
    }

    private StoreBilling() {
    }

    public static void purchase(Activity activity, String productId, PurchaseCallback callback) {
        MAIN.post(() -> callback.onPurchased(false));
    }
}
