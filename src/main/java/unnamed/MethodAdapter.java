/*
 * Reflection adapter that claims methods and wraps each one in a MethodSignature.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class MethodAdapter extends ReflectionAdapter {

    @Override
    public final boolean handlesMethods() {
        return true;
    }

    @Override
    public final Object wrapMember(Member member) {
        // Any member that is not a Method throws ClassCastException here.
        return new MethodSignature((Method) member);
    }
}
