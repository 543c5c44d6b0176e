package app.dratavel.android.vpn.vault.network

import app.dratavel.android.vpn.channel.model.VpnResponse
import app.dratavel.android.vpn.vault.model.EmailBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    @POST("send-email")
    suspend fun postEmail(@Body emailBody: EmailBody): String

    /** The server lists (image, normal, pro), each encrypted; path is relative to the base URL. */
    @GET
    suspend fun getServer(@Url path: String): VpnResponse
}
