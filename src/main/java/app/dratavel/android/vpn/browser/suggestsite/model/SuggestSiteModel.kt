/*
 * Holds one site suggestion, and the SerializedName keys let Gson map same-named JSON fields onto
 * its three mutable strings.
 */
package app.dratavel.android.vpn.browser.suggestsite.model

import com.google.gson.annotations.SerializedName

data class SuggestSiteModel (
    @SerializedName("title")
    var title: String,
    @SerializedName("domain")
    var domain: String,
    @SerializedName("icon")
    var icon: String
)
