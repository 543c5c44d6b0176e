/*
 * Declares TermServiceFragment as an empty class with no body or members.
 */
package app.dratavel.android.vpn.splash

class TermServiceFragment
