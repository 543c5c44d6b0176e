/*
 * Adapts a callback that takes List<FileDirItem> to the ArrayList-typed function type, passing
 * each list through unchanged.
 */
package unnamed

import com.simplemobiletools.commons.models.FileDirItem

import java.util.ArrayList

class FileDirListCallback(
    private val callback: (List<FileDirItem>) -> Unit
) : (ArrayList<FileDirItem>) -> Unit {
    override fun invoke(list: ArrayList<FileDirItem>) {
        callback(list)
    }
}
