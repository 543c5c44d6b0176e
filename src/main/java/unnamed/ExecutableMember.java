/*
 * Wraps a reflective Method or Constructor together with a parameter-type array so FreeMarker's
 * bean layer can handle both the same way. The varargs, static and signature queries read the
 * wrapped member. newInstance2 calls it as a constructor, and invoke calls it as a method through
 * BeansWrapper.invokeMethod.
 */
package unnamed;

import freemarker.ext.beans.BeansWrapper;
import freemarker.ext.beans._MethodUtil;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ExecutableMember extends ClassInfoSource {
    public final Member memb;
    /**
     * The array is stored as passed and returned as-is by getParameterTypes; it is never derived
     * from the member.
     */
    public final Class[] paramTypes;

    public ExecutableMember(final Method m, final Class[] paramTypes) {
        this.memb = m;
        this.paramTypes = paramTypes;
    }

    public ExecutableMember(final Constructor c, final Class[] paramTypes) {
        this.memb = c;
        this.paramTypes = paramTypes;
    }

    @Override
    public final Class[] getParameterTypes() {
        return this.paramTypes;
    }

    @Override
    public final boolean isVarArgs() {
        return _MethodUtil.isVarargs(this.memb);
    }

    @Override
    public final boolean isStatic() {
        // 0x8 is the STATIC bit of java.lang.reflect.Modifier, so a static method returns true and
        // a constructor always returns false.
        return (this.memb.getModifiers() & 0x8) != 0x0;
    }

    @Override
    public final boolean isConstructor() {
        return this.memb instanceof Constructor;
    }

    @Override
    public final Object newInstance2(final BeansWrapper bw, final Object[] args) throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {
        // The wrapped member must be a Constructor (check isConstructor first); a wrapped Method
        // fails this cast. The wrapper argument is not used here.
        return ((Constructor)this.memb).newInstance(args);
    }

    @Override
    public final TemplateModel invoke(final BeansWrapper bw, final Object object, final Object[] args) throws TemplateModelException, InvocationTargetException, IllegalAccessException {
        // The reverse of newInstance2: a wrapped Constructor fails this cast, so this is only for
        // Method instances.
        return bw.invokeMethod(object, (Method)this.memb, args);
    }

    @Override
    public final String getSignature() {
        return _MethodUtil.toString(this.memb);
    }
}
