/*
 * Abstract GWT-compatible subclass of com.google.common.collect.c that adds no members of its own.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class AbstractKeyValueMap<K, V> extends com.google.common.collect.c<K, V> {
}
