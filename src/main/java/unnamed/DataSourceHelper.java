/*
 * Returns the immutable empty map from Collections.emptyMap as headers for any data source,
 * without reading the argument.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHelper {

  public static Map emptyHeaders(DataSource dataSource) {
    return Collections.emptyMap();
  }
}
