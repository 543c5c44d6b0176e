/*
 * Subclass whose only change is that OOoOOoo always returns true.
 */
package unnamed;

public final class FreemarkerTrueFlag extends freemarker.core.j {

    @Override
    public final boolean OOoOOoo()
    {
        return true;
    }

}
