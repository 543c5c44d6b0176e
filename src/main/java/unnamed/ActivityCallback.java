/*
 * Callback that receives an Activity once it is reported as ready.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {

  void onActivityReady(Activity activity);
}
