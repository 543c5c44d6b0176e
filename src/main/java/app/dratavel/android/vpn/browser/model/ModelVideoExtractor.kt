/*
 * Describes one video source by a required url plus optional metadata; only duration and title can
 * change.
 */
package app.dratavel.android.vpn.browser.model

data class ModelVideoExtractor(
    val url: String,
    var duration: String? = null,
    val size: Long? = null,
    val thumbUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    var title: String? = null
)
