/*
 * Holds a FileStore and two nullable session ids. A static step records an App Quality Sessions id
 * by creating an empty file named "aqs." plus that id under the given session in the store.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class SessionFileHelper {
    public static final AqsFileFilter defaultHelper = new AqsFileFilter();
    public static final WorkerThreadFactory defaultLock = new WorkerThreadFactory(1);
    @Nullable
    public String appQualitySessionId = null;
    public final FileStore fileStore;
    @Nullable
    public String sessionId = null;

    public SessionFileHelper(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    public static void persistSessionIdFile(FileStore fileStore, @Nullable String str, @Nullable String str2) {
        // If either id is null, nothing is written.
        if (str != null && str2 != null) {
            try {
                // createNewFile leaves an existing file in place, so repeating the call with the
                // same ids does not fail.
                fileStore.getSessionFile(str, "aqs.".concat(str2)).createNewFile();
            } catch (IOException e) {
                // An IO failure is logged as a warning and not rethrown.
                Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e);
            }
        }
    }
}
