/*
 * A success callback for a config task. It reads the task's ConfigContainer, converts it to a
 * RolloutsState through the handler, and posts a RolloutsStateNotifier with the subscriber and
 * state to the handler's executor. A FirebaseRemoteConfigException during this is logged as a
 * warning and not rethrown.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateListener implements OnSuccessListener {
    public final RolloutsStateSubscriptionsHandler handler;
    public final Task task;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsStateListener(RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler, Task task, RolloutsStateSubscriber rolloutsStateSubscriber) {
        this.handler = rolloutsStateSubscriptionsHandler;
        this.task = task;
        this.subscriber = rolloutsStateSubscriber;
    }

    @Override
    // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Task task = this.task;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        // The argument is cast, so a non-ConfigContainer fails with ClassCastException, yet the
        // value actually used comes from the stored task.
        ConfigContainer configContainer = (ConfigContainer) obj;
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = this.handler;
        // getClass() on a null handler throws NullPointerException before any work is done.
        rolloutsStateSubscriptionsHandler.getClass();
        try {
            // Task.getResult throws if the task has not completed successfully; only
            // FirebaseRemoteConfigException is caught below.
            ConfigContainer configContainer2 = (ConfigContainer) task.getResult();
            // A null container means the subscriber is not notified at all.
            if (configContainer2 != null) {
                RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.Ooooooo.ooooooo(configContainer2);
                // Delivery is handed to the handler's executor rather than run inside this
                // callback.
                rolloutsStateSubscriptionsHandler.oOooooo.execute(new RolloutsStateNotifier(1, rolloutsStateSubscriber, rolloutsState));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("RolloutsStateListener", "Failed to publish rollouts state to subscriber.", e);
        }
    }
}
