/*
 * Serializable holder of a code and two image strings, all defaulting to empty.
 */
package app.dratavel.android.vpn.channel.model

import java.io.Serializable

data class ImageModel(
    var code: String = "",
    var image: String = "",
    var image2: String = "",
) : Serializable
