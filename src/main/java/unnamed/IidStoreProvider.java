/*
 * Firebase Provider that builds an IidStore for the captured FirebaseApp each time get is called.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

public final class IidStoreProvider implements Provider {
    public final FirebaseApp app;

    public IidStoreProvider(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final Object get() {
        FirebaseApp firebaseApp = this.app;
        // Reading the static field only makes sure FirebaseInstallations is initialized.
        Object unused = FirebaseInstallations.ooOOooo;
        // A fresh IidStore is built on every call; this provider caches nothing, so callers that
        // need one shared instance must keep it themselves.
        return new IidStore(firebaseApp);
    }
}
