/*
 * Base for the game view models. It lazily injects preferences and the database manager through
 * Koin and builds the exception handler that subclasses add to their coroutine launches.
 */
package app.dratavel.android.vpn.gamification.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dratavel.android.vpn.app.base.AppPreference
import app.dratavel.android.vpn.database.DataBaseManager
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.java.KoinJavaComponent.inject

open class BaseViewModelGame(application: Application) : AndroidViewModel(application) {
    val appPreference: AppPreference by inject(AppPreference::class.java)
    val dbManager: DataBaseManager by inject(DataBaseManager::class.java)


    /**
     * The handler prints the stack trace and then runs actionFail if one is given, so a caller can
     * react to a failed launch.
     */
    open fun handlerException(actionFail: (() -> Unit)? = null): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { coroutineContext, throwable ->
            throwable.printStackTrace()
            actionFail?.invoke()
        }
    }
}
