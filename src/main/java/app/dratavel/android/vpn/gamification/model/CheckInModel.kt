/*
 * One check-in entry: its value, its checked state, its name and whether it is the current day.
 */
package app.dratavel.android.vpn.gamification.model

class CheckInModel(val value: Int, var isCheck: Boolean, val name: Int, var isCurrentDay: Boolean = false)
