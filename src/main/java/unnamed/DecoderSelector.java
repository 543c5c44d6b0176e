/*
 * MediaCodecSelector that adds no filtering: it returns exactly the decoder list MediaCodecUtil
 * reports for the MIME type and the secure and tunneling flags.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderSelector implements MediaCodecSelector {
    @Override
    public final List getDecoderInfos(String string, boolean bl, boolean bl2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(string, bl, bl2);
    }
}
