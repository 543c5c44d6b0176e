/*
 * Accepts only entries whose file name begins with ".ae"; the parent directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter
implements FilenameFilter {
    @Override
    public final boolean accept(File file, String string) {
        return string.startsWith(".ae");
    }
}
