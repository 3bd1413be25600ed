/*
 * PrivateKey implementation over a transient KeyInfo and KeyParameters pair. Equality compares the
 * byte forms of the key info's parameters, and the algorithm name is the upper-cased algorithm
 * identifier. getEncoded builds its bytes from both fields, and getFormat reports PKCS#8.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class PrivateKeyWrapper2 implements PrivateKey, Key {
    public transient KeyInfo privateKeyInfo;
    public transient KeyParameters parameters;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyWrapper2) {
            PrivateKeyWrapper2 other = (PrivateKeyWrapper2) obj;
            return ByteHashes.equalBytes(ByteHashes.toBytes(this.privateKeyInfo.parameters), ByteHashes.toBytes(other.privateKeyInfo.parameters));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return AsciiStrings.toUpperAscii(this.privateKeyInfo.algorithm.oid);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // the encoder throws IOException without declaring it
            if (false) {
                throw new IOException();
            }
            // An IOException while encoding yields null instead of an exception, which
            // Key.getEncoded permits.
            return SetUtils.encodeKey(this.privateKeyInfo, this.parameters).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Depends only on the algorithm name, so keys sharing an algorithm share a hash.
        return getAlgorithm().hashCode();
    }
}
