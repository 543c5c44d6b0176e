/*
 * FreeMarker boolean model whose value is always false. It holds no state and can be serialized.
 */
package unnamed;

import freemarker.template.TemplateBooleanModel;

import java.io.Serializable;

/**
 * Represents the boolean constant <code>false</code>.
 */
public final class FalseTemplateBoolean implements TemplateBooleanModel, Serializable {
    
    @Override
    public final boolean getAsBoolean() {
        return false;
    }
    
}
