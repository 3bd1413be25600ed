/*
 * Wraps SNTRUPrime key data and its parameters as a PrivateKey. Equality compares the encoded key
 * bytes, getEncoded builds PKCS#8 key info from both fields, and hashCode hashes the key's third
 * part after checking its length.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

public final class SntrupPrivateKey implements PrivateKey {
    /**
     * Both fields are transient, so default Java serialization leaves them out.
     */
    public transient ConcatenatedKey keyData;
    public transient KeyParameters parameters;

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SntrupPrivateKey) {
            SntrupPrivateKey other = (SntrupPrivateKey)o;
            return ByteHashes.contentEquals(this.keyData.getEncoded(), other.keyData.getEncoded());
        } else {
            return false;
        }
    }

    public final String getAlgorithm() {
        return "SNTRUPrime";
    }

    public final byte[] getEncoded() {
        try {
            return SetUtils.createKeyInfo(this.keyData, this.parameters).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        ConcatenatedKey key = this.keyData;
        SntrupParameters keyParams = (SntrupParameters) key.keyParams;
        byte[] encH = ByteHashes.cloneBytes(key.thirdPart);
        // The third part must be exactly hashLength bytes long for the parameter set; any other
        // length raises an argument error.
        if (encH.length == keyParams.hashLength) {
            return ByteHashes.hashBytes(ByteHashes.cloneBytes(ByteHashes.cloneBytes(encH)));
        } else {
            CoroutineErrors.raiseArgumentError("'encH' has invalid length");
            return 0;
        }
    }
}
