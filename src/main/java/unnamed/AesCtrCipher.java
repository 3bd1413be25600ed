/*
 * Runs AES in CTR mode over byte ranges under one fixed key. The constructor checks platform
 * support, key length and IV size. crypt takes a Cipher from the shared CIPHER_POOL, turns the IV
 * into a full-block counter and does one doFinal into the caller's buffer.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final CipherFactory CIPHER_POOL = new CipherFactory((byte) 0);
    public final SecretKeySpec key;
    public final int blockSize;
    public final int ivLength;

    public AesCtrCipher(byte[] keyBytes, int ivSize) {
        if (!FloatHasher.isBoringCryptoAvailable(2)) {
            PlatformLogger.logError("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        AesKeyValidator.validateKeySize(keyBytes.length);
        this.key = new SecretKeySpec(keyBytes, "AES");
        this.blockSize = ((Cipher) CIPHER_POOL.get()).getBlockSize();
        // For AES the block is 16 bytes, so accepted IV sizes are 12 through 16; any other size
        // aborts construction.
        if (ivSize >= 12 && ivSize <= this.blockSize) {
            this.ivLength = ivSize;
        } else {
            PlatformLogger.logError("invalid IV size");
            throw null;
        }
    }

    public final void crypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) {
        try {
            Cipher cipher = (Cipher) CIPHER_POOL.get();
            // The IV is zero-padded to a full block to form the initial counter.
            byte[] counter = new byte[this.blockSize];
            // With ivLength 12 and a 16-byte block, bytes 12 to 15 stay zero. iv needs at least
            // ivLength bytes or the copy throws.
            System.arraycopy(iv, 0, counter, 0, this.ivLength);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(counter);
            SecretKeySpec secretKeySpec = this.key;
            if (encrypt) {
                // Mode 1 is Cipher.ENCRYPT_MODE and mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(1, secretKeySpec, ivParameterSpec);
            } else {
                cipher.init(2, secretKeySpec, ivParameterSpec);
            }
            // CTR output is as long as its input, so a matching count ends the call; any other
            // count is logged.
            if (cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) == inputLength) {
                return;
            }
            PlatformLogger.logError("stored output's length does not match input's length");
        } catch (Throwable thrown) {
            // Checked security exceptions from init or doFinal leave unwrapped, though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
