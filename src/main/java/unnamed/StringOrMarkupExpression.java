/*
 * Base for FreeMarker built-ins that accept either a string or a markup value. evaluate evaluates
 * the target and converts the result with u0.Ooooooo. A String goes to computeFromString. A markup
 * value is returned unchanged only when its output format bypasses this built-in's key; otherwise
 * evaluation fails with NonStringException.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.NonStringException;
import freemarker.core.TemplateMarkupOutputModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

public abstract class StringOrMarkupExpression extends AbstractTemplateFunction {
    public abstract TemplateModel computeFromString(Environment env, String text) throws TemplateException;

    @Override
    public final TemplateModel evaluate(Environment env) throws TemplateException {
        TemplateModel tm = this.target.ooooOoo(env);
        // The converted value must be either a String or a TemplateMarkupOutputModel; any other
        // type fails the cast in the else branch.
        Object s = freemarker.core.u0.Ooooooo(tm, this.target, false, env);
        if (s instanceof String) {
            return this.computeFromString(env, (String)s);
        } else {
            TemplateMarkupOutputModel tmfo = (TemplateMarkupOutputModel)s;
            // The exception reports the original model tm, not the converted value.
            if (!tmfo.getOutputFormat().isLegacyBuiltInBypassed(this.key)) {
                throw new NonStringException(env, this.target, tm);
            } else {
                return tmfo;
            }
        }
    }
}
