/*
 * Mutable holder of one open/closed flag, set through its only constructor.
 */
package app.dratavel.android.vpn.browser.model

class KeyboardState {
    var isOpen: Boolean = false

    //constructor
    constructor(isOpen: Boolean) {
        this.isOpen = isOpen
    }
}
