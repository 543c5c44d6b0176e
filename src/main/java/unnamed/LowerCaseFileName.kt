/*
 * Maps a FileDirItem to its name lowercased in the default locale.
 */
package unnamed

import com.simplemobiletools.commons.models.FileDirItem
import java.util.Locale

object LowerCaseFileName : (FileDirItem) -> String {
    override fun invoke(file: FileDirItem) = file.name.lowercase(Locale.getDefault())
}
