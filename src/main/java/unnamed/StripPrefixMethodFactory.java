/*
 * Factory for a FreeMarker method object bound to a string. When a template calls the method with
 * one string argument, it returns the bound string with that argument removed from its start if it
 * matches, and unchanged otherwise. The result is wrapped as a SimpleScalar.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;
import freemarker.template.TemplateException;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.List;

public final class StripPrefixMethodFactory extends MethodFactory {
    @Override
    public final TemplateModel createStripPrefixMethod(
            Environment environment, String prefix) throws TemplateException {
        return new StripPrefixMethod(prefix);
    }

    public final class StripPrefixMethod implements TemplateMethodModelEx {
        public final String prefix;

        public StripPrefixMethod(String prefix) {
            this.prefix = prefix;
        }

        @Override // freemarker.template.TemplateMethodModelEx
        public final Object exec(List list) throws TemplateModelException {
            // The enclosing factory supplies the argument-checking helpers.
            freemarker.core.g outer = StripPrefixMethodFactory.this;
            // Requires exactly one argument, checked before argument 0 is read.
            outer.checkMethodArgCount(list, 1);
            String argPrefix = outer.getStringMethodArg(list, 0);
            String value;
            // Example: bound to "foobar", calling with "foo" returns "bar", calling with "baz"
            // returns "foobar", and calling with "" returns "foobar".
            return new SimpleScalar((value = prefix).startsWith(argPrefix) ? value.substring(argPrefix.length()) : value);
        }
    }
}
