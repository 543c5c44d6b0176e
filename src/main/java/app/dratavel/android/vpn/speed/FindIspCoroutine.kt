/*
 * Forwards the found IP, ISP and country straight to the listener's onFindISP callback.
 */
package app.dratavel.android.vpn.speed

internal fun FindIspCoroutine(
    listener: ISpeedTest.OnSpeedTestSuccessListener,
    ip: String,
    isp: String,
    country: String
) {
    listener.onFindISP(ip, isp, country)
}
