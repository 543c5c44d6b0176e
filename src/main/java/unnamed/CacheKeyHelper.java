/*
 * Groups small string and map helpers with two callbacks: a cache key builder that prefers an
 * explicit key over the URI, and a function that turns a lock timeout cause into a thrown
 * exception.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import freemarker.core.SimpleCharStream;

import java.util.HashMap;

public final class CacheKeyHelper implements SQLiteEventStore.ooooooo, CacheKeyFactory {
   /**
    * If both keys are equal, the second put replaces the first, leaving one entry holding
    * secondValue.
    */
   public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   public static String concatWithInt(String first, String second, int number) {
      return first + second + number;
   }

   public static void appendSuffix(int start, int length, SimpleCharStream stream, StringBuilder builder) {
      builder.append(stream.GetSuffix(start + length));
   }

   /**
    * The builder is changed in place, and the returned string includes anything it already held.
    */
   public static String appendClassName(Class type, StringBuilder builder, String suffix) {
      builder.append(type.getName());
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * Never returns normally; the input becomes the cause of the thrown exception, and
    * non-Throwable input fails the cast first.
    */
   public final Object apply(Object input) {
      Throwable cause = (Throwable) input;
      Encoding encoding = SQLiteEventStore.oOOoooo;
      throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
   }

   /**
    * A null key falls back to the URI text, so keyless specs with the same URI share one key.
    */
   public final String buildCacheKey(DataSpec dataSpec) {
      String key = dataSpec.key;
      return key == null ? dataSpec.uri.toString() : key;
   }
}
