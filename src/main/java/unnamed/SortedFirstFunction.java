/*
 * Reactive mapping step that sorts a list of long arrays in place with RoundTripDelayComparator
 * and returns the array that sorts first.
 */
package unnamed;

import com.instacart.library.truetime.TrueTimeRx;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SortedFirstFunction implements Function {

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = (List) obj;
        Collections.sort(list, new RoundTripDelayComparator());
        TrueTimeRx instance = TrueTimeRx.OooOooo;
        Objects.toString(list);
        // An empty list throws IndexOutOfBoundsException here.
        long[] longArr = (long[]) list.get(0);
        return longArr;
    }
}
