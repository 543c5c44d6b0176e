/*
 * Counts each reported exception and keeps at most maxErrors of them, wrapping each in a
 * FileSystemException naming path when path is set, so path must be set before addException.
 */
package unnamed

import java.nio.file.FileSystemException
import java.nio.file.Path
import java.util.ArrayList

/** File error collector. */
class FileErrorCollector {
    var path: Path? = null

    var errorCount: Int = 0
    val maxErrors = 64
    val exceptions: ArrayList<Exception> = ArrayList()

    fun addException(exception: Exception) {
        // Counted even when the list is full, so errorCount can exceed 64.
        ++errorCount
        if (exceptions.size < maxErrors) {
            // Wraps the exception so that it carries the current path
            val exception = if (path != null) {
                FileSystemCompat.ensureSupported()
                FileSystemExceptionCompat.create(path.toString())
                    .initCause(exception) as FileSystemException
            } else
                exception
            exceptions.add(exception)
        }
    }
}
