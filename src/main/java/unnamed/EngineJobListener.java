/*
 * Callback with two methods, reporting that an engine job for a key was cancelled or completed
 * with a value of type e.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.EngineJob;

public interface EngineJobListener {
  void onEngineJobCancelled(EngineJob<?> engineJob, Key key);

  void onEngineJobComplete(
      EngineJob<?> engineJob, Key key, com.bumptech.glide.load.engine.e<?> values);
}
