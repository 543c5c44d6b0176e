/*
 * Gson object constructor that supplies a new, empty LinkedHashSet on each call, which keeps
 * elements in insertion order.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

public final class LinkedHashSetConstructor implements ObjectConstructor<Object> {
    public LinkedHashSetConstructor() {
    }

    @Override
    public final Object construct() {
        return new LinkedHashSet<>();
    }
}
