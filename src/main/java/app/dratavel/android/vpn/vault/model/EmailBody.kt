/*
 * Request body for the send-email POST, serialized by Gson as the keys email and code.
 */
package app.dratavel.android.vpn.vault.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailBody(
    @SerializedName("email")
    var email: String = "",

    @SerializedName("code")
    var code: String = ""
) : Serializable
