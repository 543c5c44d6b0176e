/*
 * Runnable that, when run, passes the stored query and extras bundle to the callback's onError, so
 * an error report can be built now and delivered later by whatever runs it.
 */
package android.support.v4.media;

import android.os.Bundle;

public final class SearchErrorNotifier implements Runnable {
    public final MediaBrowserCompat.SearchCallback callback;
    public final String query;
    public final Bundle extras;

    public SearchErrorNotifier(MediaBrowserCompat.SearchCallback callback, String str, Bundle bundle) {
        this.callback = callback;
        this.query = str;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        String query = this.query;
        Bundle bundle = this.extras;

        callback.onError(query, bundle);
    }
}
