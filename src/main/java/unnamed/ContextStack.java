/*
 * Array-backed stack of freemarker LocalContext entries, where size counts the occupied slots.
 */
package unnamed;

import freemarker.core.LocalContext;

public final class ContextStack {
    public int size;
    public LocalContext[] contexts;

    public final void pop() {
        this.contexts[--this.size] = null;
    }
}
