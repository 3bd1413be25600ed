/*
 * Private key wrapper that reports the PKCS#8 format. The algorithm name comes from keyParams.X.a,
 * the encoding is built by bu8.x from keyParams and keyInfo, and equality compares the q arrays in
 * constant time.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import org.bouncycastle.util.Arrays;

public final class EncodedPrivateKey3 implements PrivateKey, Key {
    public transient t78 keyParams;
    public transient j0 keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedPrivateKey3) {
            EncodedPrivateKey3 other = (EncodedPrivateKey3) obj;
            // Equality looks only at Arrays.clone of keyParams.q. Two instances with different keyInfo
            // still compare equal.
            return Arrays.constantTimeAreEqual(Arrays.clone(this.keyParams.q), Arrays.clone(other.keyParams.q));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return this.keyParams.X.a;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Any IOException during encoding yields null instead of an exception, so callers must
            // handle a null result.
            return bu8.x(this.keyParams, this.keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // The hash comes from the algorithm name, looked up through cc9.b in r78.a, and not from
        // q.
        return ((r78) r78.a.get(cc9.b(this.keyParams.X.a))).hashCode();
    }
}
