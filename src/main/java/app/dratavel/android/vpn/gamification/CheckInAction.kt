/*
 * Marks the check-in dialog as pending, then asks GameFragment to show it.
 */
package app.dratavel.android.vpn.gamification

class CheckInAction(private val fragment: GameFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        isShowDialogCheckIn = true
        showGameCheckin()
    }
}
