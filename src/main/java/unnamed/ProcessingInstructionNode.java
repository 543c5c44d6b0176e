/*
 * Presents a DOM processing instruction to FreeMarker templates as a scalar: its text is the
 * instruction's data and its name is the target prefixed with "@pi$".
 */
package unnamed;

import freemarker.ext.dom.NodeModel;
import freemarker.template.TemplateScalarModel;

import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

public final class ProcessingInstructionNode extends NodeModel implements TemplateScalarModel {
   public final String getAsString() {
      return ((ProcessingInstruction)this.Ooooooo).getData();
   }

   public final String getNodeName() {
      return "@pi$" + ((ProcessingInstruction)this.Ooooooo).getTarget();
   }

   /**
    * Always true, whatever data the instruction holds.
    */
   public final boolean isEmpty() {
      return true;
   }

   public ProcessingInstructionNode(Node node) {
      super(node);
   }
}
