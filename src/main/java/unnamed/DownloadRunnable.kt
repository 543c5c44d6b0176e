/*
 * Runnable that picks one of three actions by type code and casts target and argument to the types
 * that action needs. A mismatched type code and payload throws ClassCastException when run.
 */
package unnamed

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.model.VideoTaskItem

class DownloadRunnable (
    val type: Int,
    val target: Any?,
    val argument: Any?,
        ) : Runnable {
        override fun run() {
            when (type) {
                0 -> {
                    // Type 0 hands a String and a Violation to FragmentStrictMode.Ooooooo.
                    FragmentStrictMode.Ooooooo(target as String, argument as Violation)
                }
                1 -> {
                    val videoDownloadManager = target as VideoDownloadManager
                    val videoTaskItem = argument as VideoTaskItem
                    // Type 1 reports the task item's progress through the manager's Ooooooo
                    // member.
                    videoDownloadManager.Ooooooo.markDownloadProgressInfoUpdateEvent(
                        videoTaskItem
                    )
                }
                else -> {
                    // Every other type code treats target as a one-argument callback and argument
                    // as the list given to it.
                    @Suppress("UNCHECKED_CAST")
                    val callback = target as (ArrayList<*>) -> Unit

                    val groups = argument as ArrayList<*>

                    callback(groups)
                }
            }
        }
    }
