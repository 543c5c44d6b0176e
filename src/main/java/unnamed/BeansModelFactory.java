/*
 * Builds template models for Java classes. Each given class is wrapped in a ClassModel that is
 * bound to this factory's BeansWrapper.
 */
package unnamed;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

public final class BeansModelFactory extends WrapperModelFactory {
    public BeansModelFactory(BeansWrapper beansWrapper) {
        super(beansWrapper);
    }

    @Override
    public final TemplateModel createModel(Class clazz) throws TemplateModelException {
        // A new ClassModel is created on every call, with nothing cached here.
        return new ClassModel(clazz, this.getWrapper());
    }
}
