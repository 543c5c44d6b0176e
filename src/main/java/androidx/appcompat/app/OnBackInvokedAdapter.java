/*
 * Bridges the platform back-invocation callback to AppCompat: each back invocation is forwarded
 * straight to the delegate's onBackPressed, with no filtering.
 */
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class OnBackInvokedAdapter implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl appCompatDelegate;

    public OnBackInvokedAdapter(AppCompatDelegateImpl appCompatDelegate) {
        this.appCompatDelegate = appCompatDelegate;
    }

    @Override
    public final void onBackInvoked() {
        appCompatDelegate.onBackPressed();
    }
}
