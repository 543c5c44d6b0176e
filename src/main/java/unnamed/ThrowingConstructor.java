/*
 * Gson ObjectConstructor that never builds an object: every construct call throws a
 * JsonIOException carrying the message fixed at construction.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ThrowingConstructor
implements ObjectConstructor<Object> {
    public final String message;

    public ThrowingConstructor(String string) {
        this.message = string;
    }

    @Override
    public final Object construct() {
        throw new JsonIOException(this.message);
    }
}
