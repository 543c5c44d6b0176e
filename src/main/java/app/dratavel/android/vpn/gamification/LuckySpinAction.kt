/*
 * Marks the lucky wheel dialog as pending, then asks GameFragment to show it.
 */
package app.dratavel.android.vpn.gamification

class LuckySpinAction(private val fragment: GameFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        isShowDialogLucky = true
        showGameLuckySpin()
    }
}
