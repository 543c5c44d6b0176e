/*
 * FreeMarker template element that holds an int type code and an optional expression. It exposes
 * them as two indexed parameters and renders a description in dump. accept only returns the
 * OOOoooo array, the same array dump walks as children, so executing this element does nothing
 * itself.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.Expression;
import freemarker.core.TemplateElement;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class TemplateContainerElement extends TemplateElement {
    public int type;
    public Expression expression;

    @Override
    public final TemplateElement[] accept(final Environment env) throws TemplateException, IOException {
        return OOOoooo;
    }

    @Override
    public final String dump(final boolean canonical) {
        final StringBuilder buf = new StringBuilder();
        if (canonical) {
            buf.append('<');
        }
        // The type code goes through freemarker.core.c.ooOOOoo both here and in OOooooo, so both
        // show the same label.
        buf.append(freemarker.core.c.ooOOOoo(this.type));
        if (canonical) {
            buf.append(' ');
            // Canonical output lists each child's canonical form separated by commas, so two
            // children and an expression give "<label a, b in expr>". Non-canonical output gives
            // "label-container in expr".
            for (int l = this.getChildCount(), i = 0; i < l; ++i) {
                if (i != 0) {
                    buf.append(", ");
                }
                // Each child must be an instance of freemarker.core.c, or this cast fails.
                buf.append(((freemarker.core.c)this.OOOoooo[i]).getCanonicalForm());
            }
        }
        else {
            buf.append("-container");
        }
        if (this.expression != null) {
            buf.append(" in ");
            buf.append(this.expression.getCanonicalForm());
        }
        if (canonical) {
            buf.append(">");
        }
        return buf.toString();
    }

    @Override
    public final String OOooooo() {
        return freemarker.core.c.ooOOOoo(this.type);
    }

    @Override
    public final int ooOoooo() {
        // The parameter count is fixed at two, matching the two cases in the value and role
        // lookups below.
        return 2;
    }

    @Override
    public final Object oOOoooo(final int idx) {
        // Index 0 yields the type code boxed as an Integer and index 1 the expression, which may
        // be null. Any other index returns null.
        switch (idx) {
            case 0: {
                return this.type;
            }
            case 1: {
                return this.expression;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final TemplateParameterRole OoOoooo(final int idx) {
        // Uses the same index order as the value lookup above, so the role at each index describes
        // the value at that index.
        switch (idx) {
            case 0: {
                return TemplateParameterRole.TYPE;
            }
            case 1: {
                return TemplateParameterRole.EXPRESSION;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final boolean oOooOoo() {
        return false;
    }
}
