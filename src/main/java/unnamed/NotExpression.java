/*
 * Logical negation for templates. ooOOooo evaluates the operand, tests it with Expression.ooOoOoo
 * and returns TRUE exactly when that test is false. oOooOoo returns the same result as a plain
 * boolean.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.Expression;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

public final class NotExpression extends NotExpressionBase {
    @Override
    public final boolean oOooOoo(Environment environment) throws TemplateException {
        return this.ooOOooo(environment) == TemplateBooleanModel.TRUE;
    }

    @Override
    public final TemplateModel ooOOooo(Environment environment) throws TemplateException {
        return Expression.ooOoOoo(this.evaluateOperand(environment)) ? TemplateBooleanModel.FALSE : TemplateBooleanModel.TRUE;
    }
}
