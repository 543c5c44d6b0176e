/*
 * A singleton function object that returns a new, empty ArrayList<Any?> each time it is invoked.
 */
package app.dratavel.android.vpn.browser.downloaded

object NewListFactory : () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> {
        return ArrayList()
    }
}
