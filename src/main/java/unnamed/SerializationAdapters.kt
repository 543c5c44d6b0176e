/*
 * Groups unrelated adapters in one class, each method answering one library callback on its own
 * with no shared state. The adapters concatenate blobs from a database cursor, rebuild a
 * PercentageRating from a Bundle, fire onSeekProcessed on a player listener, read a crash report
 * binary image from JSON, parse a Tink AES-CMAC key, and derive a string from the installer
 * package name. The companion's static helpers are likewise independent.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Canvas
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.internal.play_billing.zzbi
import com.google.crypto.tink.Key
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.proto.AesCmacKey
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.util.SecretBytes
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.platforminfo.LibraryVersionComponent

import java.security.GeneralSecurityException
import java.util.ArrayList

import kotlin.jvm.internal.InlineMarker

class SerializationAdapters : SQLiteEventStore.ooooooo<Any?, Any?>, Bundleable.Creator<Bundleable>,
    ListenerSet.Event<Any?>, KeyParser.KeyParsingFunction<Serialization>,
    LibraryVersionComponent.VersionExtractor<Any?>, CrashlyticsReportJsonTransform.ooooooo<Any> {

    companion object {
        // Restores the canvas between the inline finally markers.
        @JvmStatic
        fun restoreCanvas(startMarker: Int, canvas: Canvas, count: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            // restoreToCount pops every save above count, so count should come from a matching
            // Canvas.save call.
            canvas.restoreToCount(count)
            InlineMarker.finallyEnd(endMarker)
        }

        @JvmStatic
        fun sumEncodedLengths(tag: Int, lengthA: Int, lengthB: Int): Int {
            // This is plain Int addition of zzx's result for tag and both lengths, so sums beyond
            // Int.MAX_VALUE wrap around.
            return zzbi.zzx(tag) + lengthA + lengthB
        }

        @JvmStatic
        fun appendChar(stringBuilder: StringBuilder, prefix: String, ch: Char): String {
            // The builder is mutated and its whole contents are returned: builder "ab", prefix "c"
            // and 'd' give "abcd".
            stringBuilder.append(prefix)
            stringBuilder.append(ch)
            return stringBuilder.toString()
        }
    }

    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val encoding = SQLiteEventStore.oOOoooo
        val arrayList = ArrayList<ByteArray>()
        var totalSize = 0
        // Iteration starts from the cursor's current position and reads column 0 of each remaining
        // row; the cursor is not closed here.
        while (cursor.moveToNext()) {
            val blob = cursor.getBlob(0)
            arrayList.add(blob)
            totalSize += blob.size
        }
        // Sizes are summed first so that one array of exact length is allocated. Blobs of 3 and 5
        // bytes give 8 bytes, with the second copied at offset 3, and no rows give an empty array.
        val combined = ByteArray(totalSize)
        var offset = 0
        var i = 0
        val size = arrayList.size
        while (i < size) {
            val arr = arrayList[i]
            System.arraycopy(arr, 0, combined, offset, arr.size)
            offset += arr.size
            i++
        }
        return combined
    }

    override fun extract(context: Any?): String {
        val context2 = context as Context
        val packageName = context2.packageName
        val installerPackageName = context2.packageManager.getInstallerPackageName(packageName)
        // An installer reported as null yields an empty string without calling ooooooo.
        return if (installerPackageName != null) FirebaseCommonRegistrar.ooooooo(installerPackageName) else ""
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        val ratingType = PercentageRating.OOooooo
        val i = bundle.getInt(Rating.Ooooooo, -1)
        // The type stored under Rating.Ooooooo must be 1. A missing entry reads as -1 and fails
        // with IllegalArgumentException.
        Assertions.checkArgument(i == 1)
        val percent = bundle.getFloat(PercentageRating.OOooooo, -1.0f)
        // -1 serves both as the default for a missing value and as the unrated marker, giving a
        // PercentageRating with no value.
        return if (percent == -1.0f) PercentageRating() else PercentageRating(percent)
    }

    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onSeekProcessed()
    }

    override fun ooooooo(jsonReader: JsonReader): Any {
        val transform = CrashlyticsReportJsonTransform.ooooooo
        val binaryImageBuilder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
        // The reader must be positioned at an object's start. Keys may come in any order and
        // unknown keys are skipped, so only the four named fields reach the builder.
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "baseAddress" -> binaryImageBuilder.setBaseAddress(jsonReader.nextLong())
                "size" -> binaryImageBuilder.setSize(jsonReader.nextLong())
                "name" -> binaryImageBuilder.setName(jsonReader.nextString())
                "uuid" -> binaryImageBuilder.setUuidFromUtf8Bytes(
                    Base64.decode(
                        jsonReader.nextString(),
                        2
                    )
                )
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return binaryImageBuilder.build()
    }

    override fun parseKey(
        serialization: Serialization,
        secretKeyAccess: SecretKeyAccess?
    ): Key {
        val protoKeySerialization = serialization as ProtoKeySerialization
        val parseParameters = com.google.crypto.tink.mac.ooooooo.ooooooo_5
        val typeUrl = protoKeySerialization.typeUrl
        // This check is outside the try, so a wrong type URL surfaces as IllegalArgumentException
        // rather than GeneralSecurityException.
        if (typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            val aesCmacKey = AesCmacKey.parseFrom(protoKeySerialization.value, ExtensionRegistryLite.getEmptyRegistry())
            // This GeneralSecurityException is not among the caught types, so it propagates
            // unchanged.
            if (aesCmacKey.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // Key bytes are copied into SecretBytes only with the token requireAccess returns. The
            // output prefix type and ID requirement come from the serialization.
            return com.google.crypto.tink.mac.AesCmacKey.createForKeyset(
                com.google.crypto.tink.mac.ooooooo.ooooooo(
                    aesCmacKey.params,
                    protoKeySerialization.outputPrefixType
                ),
                SecretBytes.copyFrom(
                    aesCmacKey.keyValue.toByteArray(),
                    SecretKeyAccess.requireAccess(secretKeyAccess)
                ),
                protoKeySerialization.getIdRequirementOrNull()
            )
        } catch (unused: InvalidProtocolBufferException) {
            // Malformed protobuf bytes and any IllegalArgumentException inside the try end in the
            // same GeneralSecurityException message.
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (unused: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }
}
