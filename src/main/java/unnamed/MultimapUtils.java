/*
 * Static pass-throughs to a list multimap's removeAll, replaceValues and get for one key, each
 * returning the multimap's own result collection.
 */
package unnamed;

import com.google.common.collect.ListMultimap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

import javax.annotation.CheckForNull;

public final class MultimapUtils {

    /**
     * Callers may discard the returned values when they only need the removal.
     */
    @CanIgnoreReturnValue
    public static Collection removeAllValues(ListMultimap manager, @CheckForNull Object obj) {
        return manager.removeAll(obj);
    }

    @CanIgnoreReturnValue
    public static Collection replaceAllValues(ListMultimap manager, Object obj, Iterable it) {
        return manager.replaceValues(obj, it);
    }

    public static Collection getValues(ListMultimap manager, Object obj){
        return manager.get(obj);
    }

}
