/*
 * Declares a speed-test contract: callers either look up a server or start a test, passing a
 * listener that receives progress and result callbacks for the ping, download and upload phases,
 * for the server lookup, and for network details.
 */
package app.dratavel.android.vpn.speed;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ISpeedTest {

    void onFindServer(OnSpeedTestSuccessListener successListener);
    void onStart(Context context, OnSpeedTestSuccessListener successListener);

    interface OnSpeedTestSuccessListener {
        void onStartPing(String message);
        void onStartDownload(int progress,int totalProgress, double currentReadBps,  String message);
        void onStartUpload(int progress,int totalProgress, double currentWriteBps,  String message);

        void onFindServerSuccess(String msg);
        void onFindServerError(String msg);
        /**
         * Each of the three arguments may be null, so listeners must handle partial or missing
         * lookup data.
         */
        void onFindISP(@Nullable String ip, @Nullable String isp, @Nullable String country);
        void onDownloadSuccess(String msg);
        void onUploadSuccess(String msg);
        void onPingSuccess(String msg);
        void onTestAllSuccess(String result);
    }

}
