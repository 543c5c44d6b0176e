// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served here:
// only the members the app calls. The message names the failure as the library does
// ("connectionError", "responseFromServerError <code>: <body>", "parseError").
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
