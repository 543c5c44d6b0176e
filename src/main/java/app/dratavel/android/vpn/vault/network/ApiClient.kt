/*
 * Lazily creates one Retrofit client and one ApiService proxy, then returns the same instances on
 * every later call. Both accessors lock on this object, so concurrent first calls still build only
 * one of each.
 */
package app.dratavel.android.vpn.vault.network

import app.dratavel.android.vpn.core.MTCore
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private var retrofitInstance: Retrofit? = null
    private var apiServiceInstance: ApiService? = null
    private val timeoutSeconds = 10L

    @get:Synchronized
    val apiService: ApiService
        get() {
            if (apiServiceInstance == null) {
                apiServiceInstance = getRetrofit().create(ApiService::class.java)
            }
            return apiServiceInstance!!
        }

    @Synchronized
    fun getRetrofit(): Retrofit {
        if (retrofitInstance == null) {
            val clientBuilder = OkHttpClient.Builder()
            // Lenient Gson accepts response JSON that breaks strict syntax rules.
            val gson = GsonBuilder().setLenient().create()
            clientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            clientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            // The base URL is read only once, here; later values from MTCore.dmpw() do not reach
            // the cached instance.
            retrofitInstance = Retrofit.Builder()
                .baseUrl(MTCore.dmpw())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(
                    clientBuilder.build()
                )
                .build()
        }
        return retrofitInstance!!
    }
}
