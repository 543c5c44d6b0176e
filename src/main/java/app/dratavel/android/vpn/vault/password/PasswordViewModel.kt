/*
 * Keeps the state for checking and changing the vault PIN, and emails the stored PIN to the saved
 * address through the send-email endpoint. The PIN and email are read once from PreEncrypted and
 * decoded with base64ToString. sendEmail posts them and publishes the reply through
 * resultSendEmail, or SEND_EMAIL_FAIL on any error. checkTimeSend limits sending to three times
 * per calendar day.
 */
package app.dratavel.android.vpn.vault.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.app.ext.base64ToString
import app.dratavel.android.vpn.app.ext.toEndDate
import app.dratavel.android.vpn.app.ext.toStartDate
import app.dratavel.android.vpn.browser.BaseViewModelBrowser
import app.dratavel.android.vpn.vault.model.EmailBody
import app.dratavel.android.vpn.vault.network.ApiClient
import app.dratavel.android.vpn.vault.utils.PreEncrypted
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PasswordViewModel(private val application: Application) : BaseViewModelBrowser(application) {
    val passWord = MutableLiveData("")
    val resultSendEmail = MutableLiveData<String>()

    var countWrongPass = 0
    /**
     * Catches any exception from the sendEmail coroutine, such as a timeout or parse error, and
     * reports it as a failure instead of crashing.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                resultSendEmail.postValue(SEND_EMAIL_FAIL)
            }
        }

    //0: change pin verify 1: change pin new pin 2 :Reset PIN (change pass)
    var statusChangePass = STATUS_CHANGE_PASS_CURRENT_PIN
    /**
     * Read at construction, so this instance does not see a PIN stored afterwards.
     */
    var passValid: String = PreEncrypted.get(application).pass.base64ToString()
    var email: String = PreEncrypted.get(application).email.base64ToString()
    var newPass = ""
    var isForgotPIN: Boolean = false

    //send email mỉ 3 lần 1 ngày
    var daySendEmail = appPreference.daySendEmail
    var currentDay = System.currentTimeMillis()
    fun checkTimeSend(): Boolean {
        val flag: Boolean
        currentDay = System.currentTimeMillis()
        // A saved day outside today's range, such as yesterday, starts a new day with a count of 0
        // and allows sending. Within today, a count of 2 allows sending and a count of 3 blocks
        // it.
        flag = if (daySendEmail > currentDay.toEndDate() || daySendEmail < currentDay.toStartDate()) {
            appPreference.daySendEmail = currentDay
            daySendEmail = currentDay
            appPreference.numberTimeSendEmailInToDay = 0
            true
        } else {
            appPreference.numberTimeSendEmailInToDay < 3
        }
        return flag
    }

    fun sendEmail() {
        // Runs on the IO dispatcher, so the result goes through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val emailBody = EmailBody(email, passValid)
            val result = ApiClient.apiService.postEmail(emailBody)
            resultSendEmail.postValue(result)
        }
    }

    companion object {
        const val STATUS_CHANGE_PASS_CURRENT_PIN = 0
        const val STATUS_CHANGE_PASS_NEW_PIN = 1
        const val STATUS_CHANGE_PASS_MODIFY_PIN = 2
        const val SEND_EMAIL_FAIL = "send_email_fail"
    }
}
