/*
 * Runs one of six deferred actions on a stored target, chosen by the Dforce code given at
 * construction. The target must have the type that code expects, or the cast fails when the task
 * runs.
 */
package unnamed;

import androidx.biometric.BiometricFragment;
import androidx.room.QueryInterceptorDatabase;

import app.dratavel.android.vpn.billing.activity.PurchaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

public final class DelayedTask implements Runnable {

    public final int Dforce;
    public final Object back;

    public DelayedTask(Object obj, int i)
    {
        this.Dforce = i;
        this.back = obj;
    }

    /**
     * Codes 0 to 4 map to fixed actions, and any other code falls through to the banner ad
     * callback.
     */
    public final void run() {
        int i = this.Dforce;
        Object obj = this.back;
        switch (i) {
            case 0:
                BiometricFragment.oOoOooo((BiometricFragment) obj);
                return;
            case 1:
                QueryInterceptorDatabase.OOooooo((QueryInterceptorDatabase) obj);
                return;
            case 2:
                PurchaseActivity.hideFlashSale((PurchaseActivity) obj);
                return;
            case 3:
                ((SearchInputHolder) obj).setActive(true);
                return;
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                String str = FirebaseMessaging.INSTANCE_ID_SCOPE;
                // The Firebase action depends on whether auto-init is enabled when the task runs,
                // not when it was posted.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.OOOoooo();
                    return;
                }
                return;
            default:
                BannerAdImpl$adPlayCallback$1.OOooooo((BannerAdImpl) obj);
                return;
        }
    }

}
