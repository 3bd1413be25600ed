/*
 * Wraps NtruLprime key parameters as a java.security.PublicKey that reports X.509 format. Equality
 * and hash code both come from params.getEncoded(), so two keys with equal parameter bytes compare
 * equal and hash alike, while getEncoded returns the key-info encoding.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class NtruLprimePublicKey implements PublicKey {

    public transient NtruLprimeKeyParams params;

    @Override
    public final String getAlgorithm() {
        return "NTRULPRime";
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return ScheduledRunner.toKeyInfo(params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object key) {

        if (key == this) {
            return true;
        }

        if (key instanceof NtruLprimePublicKey) {
            NtruLprimePublicKey pub = (NtruLprimePublicKey) key;
            return Arrays.equals(params.getEncoded(), pub.params.getEncoded());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return ByteHashes.hash(params.getEncoded());
    }
}
