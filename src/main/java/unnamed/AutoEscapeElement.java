/*
 * FreeMarker template element for the #autoesc directive that reports its name, dumps itself as a
 * tag pair and exposes no indexed sub-nodes or parameters.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.TemplateElement;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * Element corresponding to {@code #autoesc}.
 */
public final class AutoEscapeElement extends TemplateElement {

  @Override
  public final String OOooooo() {
    return "#autoesc";
  }

  @Override
  public final TemplateElement[] accept(Environment env) throws TemplateException, IOException {
    // Does no work itself and returns the inherited OOOoooo array.
    return OOOoooo;
  }

  @Override
  public final String dump(boolean canonical) {
    // The canonical form wraps oOOOooo() in an opening and a closing tag, e.g.
    // <#autoesc>X</#autoesc> when that call returns X; otherwise the result is only the directive
    // name.
    if (canonical) {
      StringBuilder sb = new StringBuilder();
      sb.append("<");
      sb.append("#autoesc");
      sb.append(">");
      sb.append(oOOOooo());
      sb.append("</");
      sb.append("#autoesc");
      sb.append(">");
      return sb.toString();
    } else {
      return "#autoesc";
    }
  }

  // Empty when there are no children.
  @Override
  public final boolean OoooOoo(boolean ignoreTextOnlyWhitespace) {
    return getChildCount() == 0;
  }

  @Override
  public final boolean oOooOoo() {
    return false;
  }

  @Override
  public final TemplateNode OoOoooo(int index) {
    // No index is valid here, so every call throws.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int ooOoooo() {
    return 0;
  }

  @Override
  public final Object oOOoooo(int index) {
    throw new IndexOutOfBoundsException();
  }
}
