/*
 * Static helpers that work out cursor-position checks and moves for a DownloadCursor using only
 * getCount, getPosition and moveToPosition.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursorUtils {
  public static boolean isBeforeFirst(DownloadCursor download) {
    // An empty cursor counts as before-first regardless of its position; otherwise position -1
    // means no row has been reached yet.
    return download.getCount() == 0 || download.getPosition() == -1;
  }

  public static boolean isAfterLast(DownloadCursor download) {
    // With 3 rows the valid indexes are 0 to 2, so position 3 means past the end. Empty cursors
    // are also after-last.
    return download.getCount() == 0 || download.getPosition() == download.getCount();
  }

  public static boolean isFirst(DownloadCursor download) {
    // The count check keeps an empty cursor at position 0 from reporting itself as first.
    return download.getPosition() == 0 && download.getCount() != 0;
  }

  public static boolean isLast(DownloadCursor download) {
    int count = download.getCount();
    // Without the count check, an empty cursor at -1 would match count - 1 = -1 and report itself
    // as last.
    return download.getPosition() == count - 1 && count != 0;
  }

  public static boolean moveToPrevious(DownloadCursor download) {
    // The result is whatever moveToPosition returns for the index one below; from -1 that index is
    // -2.
    return download.moveToPosition(download.getPosition() - 1);
  }

  public static boolean moveToNext(DownloadCursor download) {
    return download.moveToPosition(download.getPosition() + 1);
  }

  public static boolean moveToFirst(DownloadCursor download) {
    return download.moveToPosition(0);
  }

  public static boolean moveToLast(DownloadCursor download) {
    // On an empty cursor this asks for position -1.
    return download.moveToPosition(download.getCount() - 1);
  }
}
