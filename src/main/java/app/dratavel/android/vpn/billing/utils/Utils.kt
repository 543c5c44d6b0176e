/*
 * Loads a text file from the app's assets and returns it as one UTF-8 string.
 */
package app.dratavel.android.vpn.billing.utils

import android.content.Context
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.StandardCharsets

class Utils(){
    companion object {
        fun getDefaultAdConfig(context: Context, nameFile: String): String {
            try {
                val bufferSize = 1024
                val buffer = CharArray(bufferSize)
                val out = StringBuilder()
                // Reads 1024-character chunks until read reports the end of the stream, and use
                // closes the reader even if a read throws.
                val `in`: Reader = InputStreamReader(context.assets.open(nameFile), StandardCharsets.UTF_8)
                var rsz: Int
                `in`.use {
                    while (`in`.read(buffer, 0, buffer.size).also { rsz = it } > 0) {
                        out.append(buffer, 0, rsz)
                    }
                }
                return out.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
