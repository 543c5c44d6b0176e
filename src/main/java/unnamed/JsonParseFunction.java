/*
 * Template built-in that parses a string as exactly one JSON value and returns it as a
 * TemplateModel. It skips leading whitespace, reads a single value, then requires that only
 * whitespace remain. Any JsonParseException becomes a template error that embeds the parser's
 * message and points at the failing expression.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core._DelayedGetMessage;
import freemarker.core._MiscTemplateException;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

public final class JsonParseFunction extends TemplateMethodFactory {
    @Override
    public final TemplateModel calculateResult(Environment environment, String string) throws TemplateException {
        try {
            JsonParser parser = new JsonParser(string);
            parser.skipWhitespace();
            // This message is reported when no value is found, for example in an empty or blank
            // string.
            TemplateModel model = parser.parseValue(parser.position, "Empty JSON (contains no value)");
            parser.skipWhitespace();
            int position = parser.position;
            // Only whitespace may follow the parsed value
            if (position != parser.length) {
                throw parser.newParseException(position, "End-of-file was expected but found further non-whitespace characters.");
            }
            return model;
        } catch (JsonParser.JsonParseException exception) {
            // key is the built-in's name from the superclass and is shown after the question mark
            // in the error text.
            Object[] message = {"Failed to \"?", key, "\" string with this error:\n\n", "---begin-message---\n",
                    new _DelayedGetMessage(exception), "\n---end-message---", "\n\nThe failing expression:"};
            throw new _MiscTemplateException(this, environment, message);
        }
    }
}
