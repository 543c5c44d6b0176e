/*
 * Flattens a 2D index as r + i × list size; with size 4, i 2 and r 1 this gives 9.
 */
package unnamed;

import java.util.List;

public final class ListIndexMath {
    public static int flatIndex(List list, int i, int r) {
        return r + (i * list.size());
    }
}
