package unnamed;

import android.webkit.TracingConfig;

/** Helper to construct a {@link android.webkit.TracingConfig.Builder}. */
public final class TracingConfigFactory {

  /**
   * TracingConfig needs API 28. Set categories and mode before calling build().
   */
  public static TracingConfig.Builder newTracingConfigBuilder() {
    return new TracingConfig.Builder();
  }
}
