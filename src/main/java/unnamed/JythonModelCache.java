/*
 * Wraps Jython and Java objects into FreeMarker template models for one wrapper, and the base
 * cache treats every object as cacheable. Python instances are first unwrapped to Java: existing
 * template models pass through, dates get a bean-wrapped date model, and maps and collections are
 * flagged for hash or sequence wrapping. The object is then converted to a Python object if
 * needed. The first factory whose type test matches is used, and None maps to null.
 */
package unnamed;

import freemarker.ext.beans.BeansWrapper;
import freemarker.ext.beans.DateModel;
import freemarker.ext.jython.JythonHashModel;
import freemarker.ext.jython.JythonModel;
import freemarker.ext.jython.JythonNumberModel;
import freemarker.ext.jython.JythonSequenceModel;
import freemarker.ext.jython.JythonVersionAdapter;
import freemarker.ext.jython.JythonWrapper;
import freemarker.ext.util.ModelCache;
import freemarker.template.TemplateModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.python.core.Py;
import org.python.core.PyDictionary;
import org.python.core.PyFloat;
import org.python.core.PyInteger;
import org.python.core.PyLong;
import org.python.core.PyNone;
import org.python.core.PyObject;
import org.python.core.PySequence;
import org.python.core.PyStringMap;

public final class JythonModelCache extends ModelCache {
    public final JythonWrapper wrapper;

    public JythonModelCache(JythonWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean isCacheable(Object obj) {
        return true;
    }

    @Override
    public final TemplateModel create(Object obj) {
        JythonVersionAdapter adapter = VersionAdapterProvider.adapter;
        boolean isMap = false;
        boolean isList = false;
        if (adapter.isPyInstance(obj)) {
            Object javaObj = adapter.pyInstanceToJava(obj);
            if (javaObj instanceof TemplateModel) {
                return (TemplateModel) javaObj;
            }
            isMap = javaObj instanceof Map;
            if (javaObj instanceof Date) {
                return new DateModel((Date) javaObj, BeansWrapper.getDefaultInstance());
            }
            if (javaObj instanceof Collection) {
                // Collections that are not lists are copied so they are wrapped as a sequence
                if (!(javaObj instanceof List)) {
                    obj = new ArrayList((Collection) javaObj);
                }
                isList = true;
            }
        }
        if (!(obj instanceof PyObject)) {
            // Non-Python values, including the copied list, are converted here so the type tests
            // below see Python objects.
            obj = Py.java2py(obj);
        }
        // The hash test runs before the sequence test, so a dictionary or flagged map is never
        // wrapped as a sequence.
        if (isMap || (obj instanceof PyDictionary) || (obj instanceof PyStringMap)) {
            return JythonHashModel.FACTORY.create(obj, this.wrapper);
        }
        if (isList || (obj instanceof PySequence)) {
            return JythonSequenceModel.FACTORY.create(obj, this.wrapper);
        }
        if ((obj instanceof PyInteger) || (obj instanceof PyLong) || (obj instanceof PyFloat)) {
            return JythonNumberModel.FACTORY.create(obj, this.wrapper);
        }
        // Python None yields a null model, and anything unmatched falls back to the generic model.
        return obj instanceof PyNone ? null : JythonModel.FACTORY.create(obj, this.wrapper);
    }
}
