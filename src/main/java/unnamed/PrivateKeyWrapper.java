/*
 * Presents the key material in keyData as a java.security.PrivateKey; keyParams is used only when
 * building the encoded form.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class PrivateKeyWrapper implements PrivateKey, Key {
    public transient KeyData keyData;
    public transient ElementGroup keyParams;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivateKeyWrapper)) {
            return false;
        }
        PrivateKeyWrapper privateKeyWrapper = (PrivateKeyWrapper) obj;
        // Two wrappers are equal when copies of their keyData byte values match; keyParams is not
        // compared.
        return ByteHashes.equal(ByteHashes.copyOf(this.keyData.value), ByteHashes.copyOf(privateKeyWrapper.keyData.value));
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return AsciiStrings.toUpperAscii(this.keyData.algorithm.id);
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            // Builds the encoding from both fields through bu8.x. An IOException there yields null
            // instead of propagating.
            return bu8.x(this.keyData, this.keyParams).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getAlgorithm().hashCode();
    }
}
