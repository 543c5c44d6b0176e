/*
 * Exposes check-in records from the database to the UI. The list is loaded into checkIns on
 * creation and again after deleteAll. The class also offers lookup by day and insert, and all
 * database work runs on Dispatchers.IO.
 */
package app.dratavel.android.vpn.gamification.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.database.game.CheckIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInViewModel(
    private val application: Application
) : BaseViewModelGame(application) {

    private var _checkIns = MutableLiveData<List<CheckIn>>()
    val checkIns: LiveData<List<CheckIn>> = _checkIns

    init {
        getCheckInList()
    }

    private fun getCheckInList() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // postValue is used because this runs on an IO thread, not the main thread.
            _checkIns.postValue(dbManager.checkInDao().getCheckInNoFlow())
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            dbManager.checkInDao().deleteAll()
            // The list is reloaded after deleting, so observers receive the emptied list.
            getCheckInList()
        }
    }

    suspend fun getCheckInByDay(day: Long): CheckIn? {
        // Suspends the caller until the DAO lookup for day finishes on IO.
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO + handlerException()) {
            dbManager.checkInDao().getCheckInByDay(day)
        }
    }

    fun insertCheckIn(checkIn: CheckIn) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // Inserting does not refresh checkIns, so observers only see the new record after the
            // next reload.
            dbManager.checkInDao().insertCheckIn(checkIn)
        }
    }
}
