/*
 * Abstract JspFactory subclass with no members; subclasses implement the factory methods.
 */
package unnamed;

import javax.servlet.jsp.JspFactory;

public abstract class AbstractJspFactory extends JspFactory {
}
