package unnamed;

import android.os.Bundle;

import androidx.annotation.RequiresApi;

import app.dratavel.android.vpn.channel.model.ChannelModel;

/**
 * Reads the chosen server from a "key_channel" result bundle through the typed getSerializable of
 * API 33; null when the key is missing or holds another type.
 */
public final class BundleChannelReader {
    private BundleChannelReader() {
    }

    @RequiresApi(33)
    public static ChannelModel readChannelModel(Bundle bundle) {
        return bundle.getSerializable("key_channel", ChannelModel.class);
    }
}
