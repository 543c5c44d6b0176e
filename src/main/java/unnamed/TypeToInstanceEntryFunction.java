/*
 * Guava function that wraps each map entry it receives in a MutableTypeToInstanceMap.ooooooo;
 * input that is not an entry fails the cast.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.reflect.MutableTypeToInstanceMap;

import java.util.Map;

public final class TypeToInstanceEntryFunction implements Function {
   public final Object apply(Object input) {
      Map.Entry entry = (Map.Entry)input;
      return new MutableTypeToInstanceMap.ooooooo(entry);
   }
}
