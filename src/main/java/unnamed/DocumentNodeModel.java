/*
 * Wraps a DOM Document for FreeMarker templates and resolves keys against it. "*" returns the root
 * element's wrapper, "**" returns every element in the document, and a name-like key returns the
 * root only when its name matches. Any other key goes to the base NodeModel.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.ext.dom.NodeModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class DocumentNodeModel extends NodeModel {
    /**
     * Cached wrapper of the document element, filled on the first "*" lookup.
     */
    public ElementNodeModel rootElement;

    public DocumentNodeModel(Node node) { super(node); }

    public final TemplateModel get(String str) throws TemplateModelException {
        // The casts below assume the wrapped node is a Document.
        Node node = this.node;
        if (str.equals("*")) {
            if (this.rootElement == null) {
                this.rootElement = (ElementNodeModel) NodeModel.wrap(((Document) node).getDocumentElement());
            }
            return this.rootElement;
        } else if (str.equals("**")) {
            // The "*" tag name matches all elements, so the sequence lists every element in the
            // document.
            NodeList elementsByTagName = ((Document) node).getElementsByTagName("*");
            return new NodeSequenceModel(elementsByTagName, this);
        } else {
            if (DomNameUtil.isNameLike(0, str)) {
                ElementNodeModel element = (ElementNodeModel) NodeModel.wrap(((Document) node).getDocumentElement());
                Environment currentEnvironment = Environment.getCurrentEnvironment();
                // Matching uses the current template environment, for example for namespace
                // prefixes; on no match the result is an empty sequence, not null.
                if (DomNameUtil.matchesName(str, element.getNodeName(), element.getNodeNamespace(), currentEnvironment)) {
                    return element;
                }
                return new NodeSequenceModel(this);
            }
            return super.get(str);
        }
    }

    public final String getNodeName() { return "@document"; }

    public final boolean isEmpty() { return false; }
}
