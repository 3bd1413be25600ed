/*
 * Checks the inputs for a ChaCha20Poly1305 key: idRequirement must be null for variant wc.V0 and
 * non-null for any other, and material.a must be 32 bytes. It then builds an empty or 5-byte
 * prefix for the variant and returns a new factory.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyFactory extends kc {
    public static ChaCha20Poly1305KeyFactory createKey(wc variant, TaggedPayload2 payload, Integer num) throws GeneralSecurityException {
        lx0 material = (lx0) ((TaggedPayload2) payload).payload;
        wc variant2 = wc.V0;
        if (variant != variant2) {
            if (num == null) {
                jo7.j("For given Variant ", variant, " the value of idRequirement must be non-null");
                return null;
            }
        } else if (num != null) {
            PlatformLogger.fail("For given Variant NO_PREFIX the value of idRequirement must be null");
            return null;
        }
        if (material.a.length != 32) {
            throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + material.a.length);
        }
        if (variant == variant2) {
            lx0.a(new byte[0]);
        } else if (variant == wc.U0) {
            // Prefix is tag byte 0 then the id big-endian, so num 258 gives 00 00 00 01 02; T0
            // differs only in the tag byte 1.
            lx0.a(ByteBuffer.allocate(5).put((byte) 0).putInt(num.intValue()).array());
        } else if (variant == wc.T0) {
            lx0.a(ByteBuffer.allocate(5).put((byte) 1).putInt(num.intValue()).array());
        } else {
            PlatformLogger.failWith(variant, "Unknown Variant: ");
            return null;
        }
        return new ChaCha20Poly1305KeyFactory();
    }
}
