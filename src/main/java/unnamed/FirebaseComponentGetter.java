/*
 * Callable that, when called, fetches the remote-config instance registered under the "firebase"
 * namespace from the given component. The lookup is put off until call runs.
 */
package unnamed;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.Callable;

public final class FirebaseComponentGetter implements Callable {

    public final RemoteConfigComponent back;

    public FirebaseComponentGetter(RemoteConfigComponent remoteConfigComponent)
    {
        this.back = remoteConfigComponent;
    }

    public final Object call()
    {
        return this.back.get("firebase");
    }

}
