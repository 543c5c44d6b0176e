/*
 * Static string and logging helpers. They map a token number to a "@@" markup key, append a number
 * to a string, log a prefixed message or a message plus an error through two ad library loggers,
 * and read a list element counted from the end.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzea;

import java.util.List;

/** @noinspection unused*/
public final class XmlMarkupUtils {
  public static String getMarkupToken(int token) {
    switch (token) {
      case 5:
        return "@@start_tag";
      case 6:
        return "@@end_tag";
      case 3:
        return "@@attributes_markup";
      case 4:
        return "@@text";
      case 7:
        return "@@qname";
      case 1:
        return "@@markup";
      case 2:
        return "@@nested_markup";
      case 9:
        return "@@local_name";
      case 8:
        return "@@namespace";
      case 10:
        return "@@";
      case 11:
        return "@@previous_sibling_element";
      case 12:
        return "@@next_sibling_element";
    }
    // Any number outside 1 to 12 reaches throw null, which raises NullPointerException.
    throw null;
  }

  public static String concatWithSize(int capacity, String v, int size) {
    // capacity only presizes the builder. Example: (16, "n=", 3) gives "n=3".
    return new StringBuilder(capacity).append(v).append(size).toString();
  }

  public static void logPrefixed(String msg, String prefix, String tag) {
    zzea.zzf(tag, prefix.concat(String.valueOf(msg)));
  }

  public static Object getFromEnd(List list, int index) {
    // Index 1 gives the last element. Index 0, or an index above the size, throws
    // IndexOutOfBoundsException.
    return list.get(list.size() - index);
  }

  public static void logDebugError(String msg, Throwable error, String tag) {
    com.mbridge.msdk.foundation.tools.aa.d(tag, new StringBuilder(msg).append(error).toString());
  }
}
