/*
 * Relativizes path against base after normalizing both, using java.nio relativize. A leading base
 * name equal to dotPath must be matched by dotPath in target, or an IllegalArgumentException is
 * thrown. A trailing separator is removed from the result. When base equals emptyPath but target
 * differs, the normalized target is returned instead.
 */
package unnamed

import java.nio.file.Path

internal object PathRelativizer {
    private val emptyPath = PathsFactory.create()
    private val dotPath = FileSystemPaths.create()

    fun relativize(path: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        val target = path.normalize()
        val result = normalizedBase.relativize(target)
        val commonCount = minOf(normalizedBase.nameCount, target.nameCount)
        for (i in 0..<commonCount) {
            val baseName = normalizedBase.getName(i)
            if (baseName == dotPath) {
                if (target.getName(i) != dotPath) {
                    throw IllegalArgumentException("Unable to compute relative path")
                }
            } else {
                // Only the leading run of dotPath names, up to the shorter name count, is checked.
                break
            }
        }
        if (target == normalizedBase || normalizedBase != emptyPath) {
            // strip a trailing separator left by relativize
            if (result.toString().endsWith(result.fileSystem.separator)) {
                return result.fileSystem.getPath(result.toString().dropLast(result.fileSystem.separator.length))
            }
            return result
        }
        return target
    }
}
