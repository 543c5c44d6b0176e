/*
 * Template built-in that turns a string into a method for removing one given suffix.
 * calculateResult captures the string in a SuffixStripper. Calling that method with exactly one
 * string argument returns the text without the suffix, or the text unchanged when it does not end
 * with it.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.SimpleScalar;
import freemarker.template.TemplateException;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.util.List;

public final class TrimSuffixMethod extends TemplateMethodFactory {

    @Override
    public final TemplateModel calculateResult(Environment environment, String string) throws TemplateException {
        return new SuffixStripper(string);
    }

    public final class SuffixStripper implements TemplateMethodModelEx {
        public final String text;

        public SuffixStripper(String string) {
            this.text = string;
        }

        @Override
        public final Object exec(List list) throws TemplateModelException {
            freemarker.core.g builtIn = TrimSuffixMethod.this;
            // Any argument count other than one is rejected here, before the suffix is read.
            builtIn.checkMethodArgCount(list, 1);
            String suffix = builtIn.getStringMethodArg(list, 0);
            String text = this.text;
            // For example, "report.txt" with suffix ".txt" gives "report". An empty suffix always
            // matches and removes nothing.
            return new SimpleScalar(text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text);
        }
    }

}
