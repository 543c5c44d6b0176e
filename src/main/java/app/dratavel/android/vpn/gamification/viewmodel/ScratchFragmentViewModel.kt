/*
 * View model for the scratch screen; it adds nothing to its base.
 */
package app.dratavel.android.vpn.gamification.viewmodel

import android.app.Application

class ScratchFragmentViewModel(
    private val application: Application
) : BaseViewModelGame(application) {
}
