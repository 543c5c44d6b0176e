/*
 * Filename filter that accepts only names beginning with "aqs." and ignores the directory
 * argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/** Filter for AQS Files */
public final class AqsFileFilter implements FilenameFilter {

  @Override
  public final boolean accept(File dir, String name) {
    return name.startsWith("aqs.");
  }
}
