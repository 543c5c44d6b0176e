/*
 * Shared ViewModel base that fetches and caches server and image lists and exposes loading, logout
 * and message events to screens. downloadFile runs at most once per three hours: it fetches one
 * encrypted response on the IO dispatcher, decrypts each field and parses it with convertJson,
 * then writes the results into AppPreference. Any exception in that chain goes to
 * handlerException, which resets loadingStatus. The normal list and its callback are handled
 * before the pro list, and lastSync is written last.
 */
package app.dratavel.android.vpn.app.base

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.dratavel.android.vpn.app.utils.AESEncryption
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.model.ImageModel
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.vault.network.ApiClient
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

open class BaseViewModel : ViewModel() {

    /**
     * Resolved lazily from Koin on first access, so a binding for AppPreference must exist before
     * any member here touches it.
     */
    val appPreference by KoinJavaComponent.inject<AppPreference>(AppPreference::class.java)
    /**
     * Starts at false, so observers see "not loading" until a call sets it.
     */
    val loadingStatus = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val logOut = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    val message = SingleLiveEvent<Any>()

    /**
     * On a parse failure or empty data this logs and rethrows the error. reified keeps T
     * in the TypeToken.
     */
    private suspend inline fun <reified T> convertJson(data: String): List<T> {
        try {
            val lstResult = withContext(Dispatchers.IO) {
                val gson = GsonBuilder().create()
                val listType = object : TypeToken<List<T>>() {}.type
                gson.fromJson<List<T>?>(data, listType) ?: throw JsonParseException("Empty data")
            }
            return lstResult
        } catch (e : Exception) {
            e.printStackTrace()
            throw e
        }
    }
    private fun isValidUrl(text: String): Boolean {
        return Regex("^(https?|ftp)://[a-zA-Z0-9.-]+(:\\d+)?(/.*)?$", RegexOption.IGNORE_CASE).matches(text)
    }
    fun downloadFile(successVpnNormal : ((List<ChannelModel>) -> Unit)? =null, successVpnPro : ((List<ChannelModel>) -> Unit)?=null) {
        val currentTime = System.currentTimeMillis()
        // The cooldown is 60*60*3000 = 10,800,000 ms, three hours. A call made two hours after
        // lastSync returns here and does nothing.
        if (currentTime < appPreference.lastSync + 60 * 60 * 3000) return
        viewModelScope.launch(handlerException()) {
            val result = withContext(Dispatchers.IO) {
                ApiClient.apiService.getServer(MTCore.cfvpn())
            }

            //Lst image
            val decryptedData = AESEncryption.decrypt(result.image) ?: ""
            val imageModels = convertJson<ImageModel>(decryptedData)
            appPreference.lstImage = imageModels.toMutableList()

            val decryptedVpnNormal = AESEncryption.decrypt(result.vpnNormal) ?: ""
            val channelModels = convertJson<ChannelModel>(decryptedVpnNormal)
            // Only fills latestServer when none is saved, using the first normal channel or null
            // for an empty list.
            if(appPreference.latestServer == null) {
                appPreference.latestServer = channelModels.firstOrNull()
            }
            channelModels.forEachIndexed { index, e ->
                e.isFree = index < 5
                e.countryCode = e.regexCode()
            }
            appPreference.lstChannelNormal = channelModels.toMutableList()
            // Fires before the pro list is parsed. A later pro failure leaves the normal list
            // saved but lastSync unchanged, so the next call fetches again.
            successVpnNormal?.invoke(channelModels)

            val decryptedVpnPro = AESEncryption.decrypt(result.vpnPro) ?: ""

            // Parsed as nullable because the JSON array may hold nulls, which the loop below
            // drops.
            val channelModelPros = convertJson<ChannelModel?>(decryptedVpnPro)
            val filterChannel = arrayListOf<ChannelModel>()
            channelModelPros.forEach {
                if (it != null) {
                    it.countryCode = it.regexCode()
                    filterChannel.add(it)
                }
            }
            appPreference.lstChannelPro = filterChannel
            successVpnPro?.invoke(filterChannel)
            // Written only after every step succeeds, so any failure above lets the next call
            // retry at once.
            appPreference.lastSync = currentTime
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getLatestInClipboard(context: Context): String? {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboardManager.hasPrimaryClip()
        if (clip) {
            val clipData = clipboardManager.primaryClip
            // Nếu có đối tượng ClipData
            if (clipData != null && clipData.itemCount > 0) {
                val itemAt = clipData.getItemAt(0)
                val data = itemAt.text
                if (!data.isNullOrEmpty() && isValidUrl(data.toString())) {
                    return data.toString()
                }
            }
        }
        return null
    }
    /**
     * postValue lets the handler reset loading from any thread. actionFail runs after that, for
     * caller cleanup.
     */
    open fun handlerException(actionFail: (() -> Unit)? = null) = CoroutineExceptionHandler { _, throwable ->
        loadingStatus.postValue(false)
        throwable.printStackTrace()
        actionFail?.invoke()
    }

    fun <T> MutableLiveData<T>.notifyObserver() {
        // Assigning the current value again dispatches it to active observers even when it is
        // unchanged. setValue must run on the main thread.
        this.value = this.value
    }

    fun <T> SingleLiveEvent<T>.notifyObserver() {
        this.value = this.value
    }
}
