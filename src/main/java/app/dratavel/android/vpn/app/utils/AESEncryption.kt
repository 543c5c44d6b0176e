/*
 * Encrypts strings to Base64 ciphertext and decrypts them back, using the key material, salt, IV,
 * algorithm names and cipher transformation returned by MTCore on every call. Both methods derive
 * the key the same way, with 10000 iterations and a 256-bit length. Text from encrypt therefore
 * decrypts only while MTCore keeps returning the same values.
 */
package app.dratavel.android.vpn.app.utils

import android.util.Base64
import app.dratavel.android.vpn.core.MTCore
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AESEncryption {

    /**
     * Returns "" for null input. It returns null when any step throws, such as malformed Base64 or
     * a cipher error, so callers can tell absent input from a failed decrypt.
     */
    fun decrypt(strToDecrypt: String?): String? {
        if (strToDecrypt == null) {
            return ""
        }
        try {
            val iv = Base64.decode(MTCore.iv(), Base64.DEFAULT)
            val ivspec = IvParameterSpec(iv)
            val factory = SecretKeyFactory.getInstance(MTCore.al())
            // The key is derived again on every call from the MTCore password and the decoded
            // salt, so each call pays the full 10000-iteration cost.
            val spec = PBEKeySpec(MTCore.sk().toCharArray(), Base64.decode(MTCore.salt(), Base64.DEFAULT), 10000, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, MTCore.kens())
            val cipher = Cipher.getInstance(MTCore.kstr())
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivspec)
            return String(cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }

    }

    fun encrypt(strToEncrypt: String?): String? {
        if (strToEncrypt == null) {
            return ""
        }
        try {
            val iv = Base64.decode(MTCore.iv(), Base64.DEFAULT)
            val ivspec = IvParameterSpec(iv)
            val factory = SecretKeyFactory.getInstance(MTCore.al())
            val spec = PBEKeySpec(MTCore.sk().toCharArray(), Base64.decode(MTCore.salt(), Base64.DEFAULT), 10000, 256)
            val tmp = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(tmp.encoded, MTCore.kens())
            val cipher = Cipher.getInstance(MTCore.kstr())
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivspec)
            // Base64.DEFAULT wraps long output across lines. decrypt also decodes with DEFAULT,
            // which accepts those line breaks.
            return Base64.encodeToString(cipher.doFinal(strToEncrypt.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
        } catch (e: Exception) {
            println("Error while encrypting: $e")
        }

        return null
    }
}
