/*
 * Public key object for SPHINCS-256 built from a parameter set and raw key data. Equality requires
 * matching parameters and equal key bytes, and the hash combines the hashes of both. getEncoded
 * produces the X.509 form through ScheduledRunner.encode and returns null if encoding throws an
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {
    public transient SphincsParameters parameters;

    public transient KeyInfo keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey sphincsPublicKey = (SphincsPublicKey) obj;
            // Parameters are compared first; key bytes are compared only when the parameters
            // match.
            if (this.parameters.matches(sphincsPublicKey.parameters)) {
                byte[] data = keyInfo.data;
                if (Arrays.equals(ByteHashes.copyOf(data), ByteHashes.copyOf(sphincsPublicKey.keyInfo.data))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return ScheduledRunner.encode(keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int digestHash = ByteHashes.hashOf(parameters.contents);
        // For example, a parameter hash of 5 and a key-data hash of 2 give 2 * 37 + 5 = 79.
        return ByteHashes.hashOf(ByteHashes.copyOf(keyInfo.data)) * 37 + digestHash;
    }
}
