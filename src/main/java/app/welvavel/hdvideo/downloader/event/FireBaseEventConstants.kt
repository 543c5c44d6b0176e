/*
 * Holds one string constant, DOMAIN, whose value matches its name.
 */
package app.welvavel.hdvideo.downloader.event

object FireBaseEventConstants {
    const val DOMAIN = "DOMAIN"
}
