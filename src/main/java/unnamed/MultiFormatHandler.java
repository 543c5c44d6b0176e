/*
 * Single class implementing several library callback interfaces, each used through one method. The
 * methods rebuild a TrackSelectionOverride from a Bundle, read transport contexts from a database
 * cursor or serialize a messaging event, extract the app's minimum SDK version, parse a
 * Crashlytics rollout assignment from JSON, and parse AES-CMAC parameters from a Tink proto
 * serialization. Only apply reads the selector field; the other methods behave the same for any
 * selector. No method keeps state between calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.primitives.Ints;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.AesCmacProtoSerialization;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class MultiFormatHandler implements
        SQLiteEventStore.Function, Bundleable.Creator, ParametersParser.ParametersParsingFunction,
        LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser, Transformer {
    /**
     * Picks the branch of apply: 0 reads a Cursor, and any other value serializes a
     * MessagingClientEventExtension.
     */
    public final int selector;

    public MultiFormatHandler(int selector) {
        this.selector = selector;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The nested bundle under TrackSelectionOverride.Ooooooo holds the track group, and the
        // int array under oOooooo holds the chosen track indices; checkNotNull marks both entries
        // as required.
        Bundle groupBundle = Assertions.checkNotNull(bundle.getBundle(TrackSelectionOverride.Ooooooo));
        TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(groupBundle);
        int[] tracks = Assertions.checkNotNull(bundle.getIntArray(TrackSelectionOverride.oOooooo));
        // Ints.asList gives a List<Integer> view backed by the array rather than a copy.
        return new TrackSelectionOverride(trackGroup, Ints.asList(tracks));
    }

    @Override
    public Object apply(Object cursor) {
        if (selector == 0) {
            Cursor c = (Cursor) cursor;
            Encoding encoding = SQLiteEventStore.oOOoooo;
            ArrayList<TransportContext> result = new ArrayList<>();
            // Each row becomes one TransportContext: column 1 is the backend name, column 2 an int
            // priority mapped through PriorityMapping, and column 3 optional Base64 extras; column
            // 0 is not read, and an empty cursor yields an empty list.
            while (c.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder()
                    .setBackendName(c.getString(1))
                    .setPriority(PriorityMapping.valueOf(c.getInt(2)));
                String extras = c.getString(3);
                // A null column leaves the extras null instead of being decoded; flag 0 is
                // Base64.DEFAULT.
                byte[] decoded = extras == null ? null : Base64.decode(extras, 0);
                builder.setExtras(decoded);
                result.add(builder.build());
            }
            return result;
        }
        // Any nonzero selector expects a MessagingClientEventExtension and returns its serialized
        // bytes; any other argument type throws ClassCastException.
        MessagingClientEventExtension obj = (MessagingClientEventExtension) cursor;
        return obj.toByteArray();
    }

    @Override
    public String extract(Object context) {
        Context ctx = (Context) context;
        String result = "";
        ApplicationInfo info = ctx.getApplicationInfo();
        if (info != null) {
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, like a
            // missing ApplicationInfo, yield the empty string; for example, minSdkVersion 21
            // returns "21".
            if (Build.VERSION.SDK_INT >= 24) {
                result = String.valueOf(info.minSdkVersion);
            }
        }
        return result;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.ooooooo;
        CrashlyticsReport.Session.Event.RolloutAssignment.Builder builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder();
        // Reads exactly one JSON object; keys may arrive in any order, and each recognized key
        // overwrites its builder field, so a duplicate key keeps its last value.
        reader.beginObject();
        while (reader.hasNext()) {
            String field = reader.nextName();
            switch (field) {
                case "rolloutVariant": {
                    CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.Builder variantBuilder =
                            CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder();
                    // The nested rolloutVariant object is opened and closed here so the outer loop
                    // resumes at the next top-level name.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "variantId":
                                variantBuilder.setVariantId(reader.nextString());
                                break;
                            case "rolloutId":
                                variantBuilder.setRolloutId(reader.nextString());
                                break;
                            default:
                                // skipValue consumes a whole unknown value, nested arrays or
                                // objects included, which keeps the reader aligned on names.
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    builder.setRolloutVariant(variantBuilder.build());
                    break;
                }
                case "parameterKey":
                    builder.setParameterKey(reader.nextString());
                    break;
                case "parameterValue":
                    builder.setParameterValue(reader.nextString());
                    break;
                case "templateVersion":
                    // templateVersion is read as a long, so a non-numeric value makes JsonReader
                    // throw.
                    builder.setTemplateVersion(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        ProtoParametersSerialization proto = (ProtoParametersSerialization) serialization;
        ParametersSerializer<AesCmacParameters, ProtoParametersSerialization> serializer =
            AesCmacProtoSerialization.ooooooo_5;
        // A template for any other key type is rejected with an IllegalArgumentException that
        // names the received type URL.
        if (!proto.getKeyTemplate().getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException(
                "Wrong type URL in call to AesCmacParameters.parseParameters: "
                    + proto.getKeyTemplate().getTypeUrl());
        }
        AesCmacKeyFormat keyFormat;
        try {
            // The template value bytes are parsed as an AesCmacKeyFormat with no extensions;
            // malformed bytes become a GeneralSecurityException that wraps the parse error.
            keyFormat = AesCmacKeyFormat.parseFrom(proto.getKeyTemplate().getValue(), ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
        }

        // The format's params and the template's output prefix type are passed to
        // AesCmacProtoSerialization.ooooooo, whose result is returned as the parameters.
        return AesCmacProtoSerialization.ooooooo(keyFormat.getParams(), proto.getKeyTemplate().getOutputPrefixType());
    }
}
