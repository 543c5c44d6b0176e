package app.dratavel.android.vpn.vault.network

import app.dratavel.android.vpn.vault.model.EmailBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("send-email")
    suspend fun postEmail(@Body emailBody: EmailBody): String
}
