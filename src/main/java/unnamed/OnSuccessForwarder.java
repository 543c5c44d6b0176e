/*
 * Adapts a task success listener to a Kotlin callback. Each successful result is passed, together
 * with the stored callback, to a static helper on the main activity.
 */
package unnamed;

import app.dratavel.android.vpn.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class OnSuccessForwarder implements OnSuccessListener {

    public final Function1 callback;

    public OnSuccessForwarder(Function1Callback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        MainActivity.invokeUpdateResumeCallback(callback, obj);
    }
}
