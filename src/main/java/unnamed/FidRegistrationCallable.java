/*
 * Clears the locally stored Firebase installation ID, deleting it on the server first when the
 * stored entry is registered. It reads the current persisted entry from the FirebaseInstallations
 * instance. For a registered entry it calls deleteFirebaseInstallation with the app's API key and
 * project id plus the entry's ID and refresh token. It then persists the entry with its generated
 * ID removed and returns null, since it runs only for this effect.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;

import java.util.concurrent.Callable;

public final class FidRegistrationCallable implements Callable {

    public final FirebaseInstallations installations;

    public FidRegistrationCallable(FirebaseInstallations firebaseInstallations)
    {
        this.installations = firebaseInstallations;
    }

    public final Object call() throws FirebaseInstallationsException {
        FirebaseInstallations firebaseInstallations;
        PersistedInstallationEntry withNoGeneratedFid;
        Object obj = FirebaseInstallations.ooOOooo;
        FirebaseInstallations firebaseInstallations2 = this.installations;
        // Called with null before the entry is read.
        firebaseInstallations2.OooOooo(null);
        PersistedInstallationEntry entry = firebaseInstallations2.OOooooo();
        if (entry.isRegistered()) {
            FirebaseApp firebaseApp = firebaseInstallations2.ooooooo;
            String apiKey = firebaseApp.getOptions().getApiKey();
            String firebaseInstallationId = entry.getFirebaseInstallationId();
            String projectId = firebaseApp.getOptions().getProjectId();
            String refreshToken = entry.getRefreshToken();
            FirebaseInstallationServiceClient firebaseInstallationServiceClient = firebaseInstallations2.Ooooooo;
            // If this fails, FirebaseInstallationsException leaves call, and the local entry stays
            // unchanged.
            firebaseInstallationServiceClient.deleteFirebaseInstallation(apiKey, firebaseInstallationId, projectId, refreshToken);
            withNoGeneratedFid = entry.withNoGeneratedFid();
            firebaseInstallations = firebaseInstallations2;
        } else {
            firebaseInstallations = firebaseInstallations2;
            // An unregistered entry skips the server call and is cleared locally only.
            withNoGeneratedFid = entry.withNoGeneratedFid();
        }
        firebaseInstallations.ooOoooo(withNoGeneratedFid);
        return null;
    }

}
