/*
 * Declares an empty singleton object with no members or behaviour.
 */
package app.dratavel.android.vpn.app.ext

object LiveDataEvent
