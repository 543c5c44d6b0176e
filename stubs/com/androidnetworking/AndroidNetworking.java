// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served here:
// real requests handed on to OkHttp; only the members the app calls.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
