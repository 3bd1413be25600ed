package unnamed;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data.
 */
public interface AuthenticatedCipher {
    byte[] encrypt(byte[] plaintext, byte[] aad);

    /** Decrypts a value produced by [encrypt]. */
    byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException;
}
