/*
 * App-update task that asks the bound service for update info about one package. It calls the
 * service with the parent's caller package name, request parameters built by the parent, and a
 * callback that settles the task source. If the remote call throws, the failure is logged and the
 * task source is failed instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzf;
import com.google.android.play.core.appupdate.internal.zzn;

public final class RequestUpdateInfoTask extends zzn {
    public final InstallStateUpdater parent;
    public final TaskCompletionSource taskSource;
    public final String packageName;

    public RequestUpdateInfoTask(TaskCompletionSource source,
                          TaskCompletionSource taskSource,
                          InstallStateUpdater parent,
                          String packageName) {
        // The first completion source goes to the superclass, and only the second is settled by
        // this task.
        super(source);
        this.parent = parent;
        this.packageName = packageName;
        this.taskSource = taskSource;
    }

    @Override
    public final void zza() {
        TaskCompletionSource source = taskSource;
        String packageName = this.packageName;
        InstallStateUpdater parent = this.parent;
        try {
            ((zzf) parent.serviceConnection.zze()).zzd(
                    parent.callerPackageName,
                    InstallStateUpdater.buildRequestParams(parent, packageName),
                    new UpdateInfoCallback(parent, source, packageName));
        } catch (RemoteException e) {
            InstallStateUpdater.logger.zzc(e, "requestUpdateInfo(%s)", packageName);
            // trySetException leaves an already completed source as it is instead of throwing.
            source.trySetException(new RuntimeException(e));
        }
    }
}
