/*
 * Completes a pending install task from a result Bundle. After the base callback has handled the
 * bundle, an "error.code" of 0 resolves the task with null, and any other code fails it with an
 * InstallException carrying that code.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzm;
import com.google.android.play.core.install.InstallException;

public final class InstallStatusCallback extends InstallCallbackBase {
    public InstallStatusCallback(InstallStateUpdater installStateUpdater, zzm zzm, TaskCompletionSource taskCompletionSource) {
        super(installStateUpdater, zzm, taskCompletionSource);
    }

    @Override
    public final void zzb(Bundle bundle) throws RemoteException {
        super.zzb(bundle);
        // A missing key reads as -2, so a bundle without "error.code" counts as a failure with
        // code -2.
        int i = bundle.getInt("error.code", -2);
        TaskCompletionSource taskCompletionSource = this.source;
        if (i != 0) {
            // The trySet calls leave the task unchanged if it has already completed.
            taskCompletionSource.trySetException(new InstallException(bundle.getInt("error.code", -2)));
        } else {
            taskCompletionSource.trySetResult(null);
        }
    }
}
