/*
 * Supplies a no-op completion listener for showAdIfAvailable callers that need no callback.
 */
package app.dratavel.android.vpn.ads.openapp;

public final class EmptyShowAdCompleteListener
        implements AppOpenAdManager.OnShowAdCompleteListener {
    @Override
    public void onShowAdComplete() {
    }
}
