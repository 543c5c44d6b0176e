/*
 * Serializable, GWT-emulated abstract base with a Comparable type parameter and no members.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible(emulated = true)
public abstract class ComparableBound<C extends Comparable> implements Serializable {
}
