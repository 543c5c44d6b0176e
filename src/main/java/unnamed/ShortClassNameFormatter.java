/*
 * Formats a Class as its short name through FreeMarker's ClassUtil.
 */
package unnamed;

import freemarker.template.utility.ClassUtil;

public final class ShortClassNameFormatter extends Converter2 {
    @Override
    public final String format(Object obj) {
        // A non-null value must be a Class or the cast throws; null goes to the object-based
        // helper.
        if (obj != null) {
            return ClassUtil.getShortClassName((Class) obj);
        }
        return ClassUtil.getShortClassNameOfObject(null);
    }

    public ShortClassNameFormatter(Object obj) {
        super(obj);
    }
}
