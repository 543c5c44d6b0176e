package unnamed

import app.dratavel.android.vpn.app.ext.gone
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.ext.visible
import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment
import app.dratavel.android.vpn.browser.model.Video

/**
 * A Runnable posted to the main thread; kind picks the work. Kind 0: DownloadedFragment receives a
 * fresh list of downloaded videos (target = the fragment, data = the list): the adapter takes the
 * list, the spinner hides and the list or the empty state shows. Kind 1 (remote-config rollouts)
 * belongs to RolloutsStateListener, which stays out of the build, so it is not handled here.
 */
class RolloutsStateNotifier(
    private val kind: Int,
    private val target: Any,
    private val data: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as DownloadedFragment
                // The view may be gone by the time the posted runnable runs.
                if (fragment.view == null) return
                @Suppress("UNCHECKED_CAST")
                val videos = (data as? List<Video>).orEmpty()
                fragment.adapter.setData(videos)
                fragment.binding.apply {
                    progressDownloaded.gone()
                    VideoRV.show(videos.isNotEmpty())
                    layoutNoResourceDownloaded.show(videos.isEmpty())
                    if (videos.isEmpty()) ivSelectToolbarDownloaded.gone() else ivSelectToolbarDownloaded.visible()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
