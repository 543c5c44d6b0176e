/*
 * Holds one string that is used in two ways. It is passed with the progress to Transition.OOooooo
 * for constraint-layout interpolation, and it is sent in a subscription request built by a
 * Firebase task continuation.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TransitionInterpolator implements Interpolator, SuccessContinuation {
    public final String value;

    public TransitionInterpolator(String string) {
        this.value = string;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.OOooooo(this.value, f);
    }

    @Override
    public final Task then(Object object) {
        // The success result must be a TaskSink. The subscribe task is created before flush runs,
        // and that same task is returned.
        TaskSink taskSink = (TaskSink)object;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        Task<Void> task = taskSink.subscribe(new SubscriptionRequest("S", this.value));
        taskSink.flush();
        return task;
    }
}
