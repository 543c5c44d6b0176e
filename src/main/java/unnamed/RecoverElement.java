/*
 * Template tree node for a parameterless #recover directive. It reports the name #recover, returns
 * 0 from ooOoooo and throws IndexOutOfBoundsException from both index-taking methods for every
 * index. When the environment runs it, it hands back the inherited OOOoooo array unchanged.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.TemplateElement;
import freemarker.template.TemplateException;

import java.io.IOException;

public final class RecoverElement extends TemplateElement {
    @Override
    public final String OOooooo() {
        return "#recover";
    }

    @Override
    public final TemplateNode OoOoooo(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TemplateElement[] accept(Environment env) throws TemplateException, IOException {
        return OOOoooo;
    }

    @Override
    public final String dump(boolean canonical) {
        // The canonical form is the opening tag followed by the text from oOOOooo; otherwise only
        // the directive name is returned.
        if (canonical) {
            StringBuilder sb = new StringBuilder();
            sb.append("<#recover>");
            sb.append(this.oOOOooo());
            return sb.toString();
        } else {
            return "#recover";
        }
    }

    @Override
    public final Object oOOoooo(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final boolean oOooOoo() {
        return false;
    }

    /**
     * Returns 0, while the two index-taking methods above throw for every index, including 0.
     */
    @Override
    public final int ooOoooo() {
        return 0;
    }
}
