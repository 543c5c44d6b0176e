/*
 * Picks a VideoExtractor for a video by testing rules in a fixed order; the first match wins, and
 * OtherVideoExtractor is the fallback. Most rules inspect videoUrl, while the Hv rule inspects
 * webUrl, and every extractor is built from videoUrl.
 */
package app.dratavel.android.vpn.browser.videoextractor

import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.utils.domainHvAndVariant
import app.dratavel.android.vpn.app.utils.domainPhAndVariant
import app.dratavel.android.vpn.app.utils.domainXhAndVariant
import app.dratavel.android.vpn.app.utils.domainXsAndVariant
import app.dratavel.android.vpn.vault.utils.PreEncrypted

class VideoExtractorFactory {
    fun createExtractor(videoUrl: String, webUrl: String): VideoExtractor {
        return when {
            // Order matters: a URL that satisfies several rules gets the earliest matching
            // extractor.
            domainXsAndVariant(videoUrl) -> SsVideoExtractor(videoUrl)
            domainPhAndVariant(videoUrl) -> PhVideoExtractor(videoUrl)
            domainXhAndVariant(videoUrl) -> XhVideoExtractor(videoUrl)
            // Each branch calls PreEncrypted.get again. The match is a plain substring test
            // anywhere in the URL, including its path or query.
            videoUrl.contains(PreEncrypted.get(App.instance).ypav) -> YpVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).epav) -> EpVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).vmav) -> VioVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).dmav) -> DaimoVideoExtractor(videoUrl)
            // TVideoExtractor receives videoUrl as its webUrl property.
            videoUrl.contains(PreEncrypted.get(App.instance).txav) -> TVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).jhdav) -> JhdVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).phdvav) -> PhDotVVideoExtractor(
                videoUrl
            )

            videoUrl.contains(PreEncrypted.get(App.instance).pbav) -> PhoboVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).spav) -> SpVideoExtractor(videoUrl)
            videoUrl.contains(PreEncrypted.get(App.instance).fhav) -> FhVideoExtractor(videoUrl)
            // This is the only rule keyed on the page URL, so it applies only when no video-URL
            // rule above has matched.
            domainHvAndVariant(webUrl) -> HvVideoExtractor(videoUrl)
            else -> OtherVideoExtractor(videoUrl)
        }
    }
}
