/*
 * Built-in that answers whether a target expression evaluates to a TemplateTransformModel,
 * returning the template TRUE or FALSE. The value is first passed to target.OoOOooo, and the type
 * test runs only after that call.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateTransformModel;

public final class TransformCheck extends freemarker.core.g {
    @Override
    public final TemplateModel ooOOooo(Environment environment) throws TemplateException {
        TemplateModel model = this.target.ooooOoo(environment);
        this.target.OoOOooo(environment, model);
        return model instanceof TemplateTransformModel ? TemplateBooleanModel.TRUE : TemplateBooleanModel.FALSE;
    }
}
