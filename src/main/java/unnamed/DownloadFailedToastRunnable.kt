package unnamed

import android.widget.Toast
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.App

/**
 * Run on the UI thread when a download in the progress list fails (ProgressUiUpdater);
 * remaining is the number of tasks still listed. Tells the user the download failed.
 */
class DownloadFailedToastRunnable(private val remaining: Int) : Runnable {
    override fun run() {
        Toast.makeText(App.instance, R.string.download_failed, Toast.LENGTH_SHORT).show()
    }
}
