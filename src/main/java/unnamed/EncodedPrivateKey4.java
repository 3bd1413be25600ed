/*
 * Private key reported as PKCS#8 whose encoded bytes are built on first request from keyData and
 * parameters through SetUtils.toPrivateKeyInfo, then cached. Equality compares keyData.encoded
 * contents, while hashCode uses only the algorithm name.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class EncodedPrivateKey4 implements PrivateKey, Key {
    /**
     * Java serialization skips transient fields.
     */
    public transient String algorithm;
    public transient byte[] encoded;
    public transient EncodedSecretKey keyData;
    public transient KeyParameters parameters;

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final int hashCode() {
        return this.algorithm.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedPrivateKey4) {
            EncodedPrivateKey4 other = (EncodedPrivateKey4) o;

            // Keys match on keyData bytes alone; algorithm and parameters are not compared.
            return ByteHashes.contentEquals(ByteHashes.copyOf(this.keyData.encoded), ByteHashes.copyOf(other.keyData.encoded));
        }
        return false;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            if (this.encoded == null) {
                this.encoded = SetUtils.toPrivateKeyInfo(this.keyData, this.parameters).getEncoded();
            }
            return ByteHashes.copyOf(this.encoded);
        } catch (IOException e) {
            // An IOException while encoding yields null and leaves the cache empty, so a later
            // call tries again.
            return null;
        }
    }
}
