/*
 * Exposes the current and total points from preferences as LiveData, seeded when the model is
 * created. The values change only when an update method reads preferences again.
 */
package app.dratavel.android.vpn.gamification.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GameFragmentViewModel(
    private val application: Application
) : BaseViewModelGame(application) {
    private val _yourPoint = MutableLiveData(appPreference.point())
    val yourPoint: LiveData<Int> = _yourPoint

    private val _totalPoint = MutableLiveData(appPreference.pointTotal())
    val totalPoint: LiveData<Int> = _totalPoint

    /**
     * Refreshes only the current point; totalPoint keeps its old value. Setting value requires the
     * main thread.
     */
    fun updateCurrentPoint() {
        _yourPoint.value = appPreference.point()
    }

    fun updatePoint() {
        _yourPoint.value = appPreference.point()
        _totalPoint.value = appPreference.pointTotal()
    }
}
