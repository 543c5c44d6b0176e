/*
 * Maps a zip entry to a Path by handing ResourceFileSystem.Ooooooo and the entry's canonicalPath
 * to ResourceFileSystem.ooooooo.ooooooo.
 */
package okio.internal

import okio.Path

internal object EntryPathMapper : (ZipEntry) -> Path {
  override fun invoke(entry: ZipEntry): Path {
    return ResourceFileSystem.ooooooo.ooooooo(ResourceFileSystem.Ooooooo, entry.canonicalPath)
  }
}
