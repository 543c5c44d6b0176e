/*
 * Contract for a key manager that parses serialized key bytes, creates new key data, and encrypts
 * data under a given key. Any of these may throw GeneralSecurityException.
 */
package unnamed;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;

@Immutable
public interface KeysetKeyManager {

    ParsedKey parseKey(byte[] bArr) throws GeneralSecurityException;

    byte[] newKeyData() throws GeneralSecurityException;

    byte[] encryptData(byte[] bArr, EncryptionKey encryptionKey) throws GeneralSecurityException;
}
