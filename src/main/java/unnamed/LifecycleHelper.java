/*
 * Static accessor that returns a LifecycleRegistryOwner's Lifecycle by calling its getLifecycle
 * method, adding nothing else.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleHelper {
  @NonNull
  public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
    return lifecycleRegistryOwner.getLifecycle();
  }
}
