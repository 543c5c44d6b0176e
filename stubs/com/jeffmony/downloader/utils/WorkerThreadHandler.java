// Stand-in for JeffMony VideoDownloader's com.jeffmony.downloader.utils.WorkerThreadHandler (not
// served here): runs work on the main thread.
package com.jeffmony.downloader.utils;

import android.os.Handler;
import android.os.Looper;

public class WorkerThreadHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
