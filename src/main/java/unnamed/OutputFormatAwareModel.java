/*
 * Subclasses implement evaluateInFormat, and the final evaluate method guards it by throwing a
 * NullPointerException while outputFormat is unset, so subclasses can use the format without
 * checking it.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.MarkupOutputFormat;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

/**
 * Evaluates only when a markup output format has been set.
 */
public abstract class OutputFormatAwareModel extends ExpressionNode {
    /**
     * Public and mutable, so it can be assigned after construction but must be set before evaluate
     * runs.
     */
    public MarkupOutputFormat outputFormat;

    @Override
    public final TemplateModel evaluate(Environment env) throws TemplateException {
        if (outputFormat == null) {
            throw new NullPointerException("outputFormat was null");
        }
        return evaluateInFormat(env);
    }

    public abstract TemplateModel evaluateInFormat(Environment env) throws TemplateException;
}
