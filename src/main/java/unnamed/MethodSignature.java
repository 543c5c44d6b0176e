/*
 * Key for a method made of its name and parameter types, with equals and hashCode defined over
 * both so it works in hash-based collections.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodSignature {
    public final String name;
    public final Class<?>[] parameterTypes;

    public MethodSignature(String name, Class<?>[] parameterTypes) {
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterTypes());
    }

    public MethodSignature() {
        // The no-argument constructor always throws NullPointerException, so instances come only
        // from the other two constructors.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MethodSignature) {
            MethodSignature sig = (MethodSignature) obj;
            return sig.name.equals(name) && Arrays.equals(parameterTypes, sig.parameterTypes);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the name and only the parameter count. Overloads with the same count
        // therefore collide but stay distinct through equals, and equal signatures always hash
        // alike.
        return name.hashCode() + 31 * parameterTypes.length;
    }
}
