/*
 * Callable that performs one of two deferred updates chosen by kind and always returns null. Kind
 * 0 passes the argument list, with another UserMetadata field, to a call on an internal object of
 * the UserMetadata target. Any other kind applies the argument as FirebaseRemoteConfigSettings on
 * an internal object of the FirebaseRemoteConfig target.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeferredUpdate
implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredUpdate(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings)this.argument;
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig)this.target;
                firebaseRemoteConfig.oooOooo.setConfigSettings(firebaseRemoteConfigSettings);
                return null;
            }
            // Case 0 leaves the switch and runs the UserMetadata branch below.
            case 0: 
        }
        List list = (List)this.argument;
        UserMetadata userMetadata = (UserMetadata)this.target;
        userMetadata.ooooooo.OOOoooo(userMetadata.oOooooo, list);
        return null;
    }
}
