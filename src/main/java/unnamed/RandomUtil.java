/*
 * Returns count fresh bytes from the SecureRandom that randomProvider supplies; zero gives an
 * empty array.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomUtil {
    public static final CipherFactory randomProvider = new CipherFactory((byte) 11);

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        ((SecureRandom) randomProvider.get()).nextBytes(bytes);
        return bytes;
    }
}
