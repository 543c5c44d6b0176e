/*
 * Task that runs the downloader's ooooooo() while holding its oOooooo lock. Afterwards it clears
 * the downloader's OoOoooo slot under the separate OOooooo lock, but only if the slot still holds
 * this task. The cleanup happens on success and on every failure.
 */
package unnamed;

import com.google.crypto.tink.util.KeysDownloader;

import java.io.IOException;

public final class KeysDownloaderTask implements Runnable {
    public final KeysDownloader downloader;

    public KeysDownloaderTask(KeysDownloader keysDownloader) {
        this.downloader = keysDownloader;
    }

    // Runs the download, then clears the downloader's pending task if it is still this one.
    @Override // java.lang.Runnable
    public final void run() {
        // Holding oOooooo for the whole run means two tasks sharing a downloader never run
        // ooooooo() at the same time.
        synchronized (this.downloader.oOooooo) {
            try {
                this.downloader.ooooooo();
                synchronized (this.downloader.OOooooo) {
                    KeysDownloader keysDownloader = this.downloader;
                    // The identity check leaves the slot alone if a newer task has already
                    // replaced this one.
                    if (keysDownloader.OoOoooo == this) {
                        keysDownloader.OoOoooo = null;
                    }
                }
            } catch (IOException unused) {
                synchronized (this.downloader.OOooooo) {
                    KeysDownloader keysDownloader2 = this.downloader;
                    if (keysDownloader2.OoOoooo == this) {
                        keysDownloader2.OoOoooo = null;
                    }
                }
            } catch (Throwable th) {
                synchronized (this.downloader.OOooooo) {
                    KeysDownloader keysDownloader3 = this.downloader;
                    if (keysDownloader3.OoOoooo == this) {
                        keysDownloader3.OoOoooo = null;
                    }
                    throw th;
                }
            }
        }
    }
}
