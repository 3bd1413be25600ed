/*
 * Private key wrapper that reports the PKCS#8 format and builds its encoding on demand from the
 * stored key info and parameters. Equality compares copies of byte contents taken from each key's
 * info, while the hash uses only the derived algorithm name.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class Pkcs8PrivateKey implements PrivateKey, Key {
    public transient jr7 keyInfo;
    public transient KeyParameters parameters;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey other = (Pkcs8PrivateKey) o;
            return ByteHashes.arrayEquals(
                    ByteHashes.copyOf(this.keyInfo.X),
                    ByteHashes.copyOf(other.keyInfo.X)
            );
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        String algorithm = ((KeyParameterSet) this.keyInfo.q).name;
        // The name is cut at the first hyphen only when that hyphen comes after index 0, so
        // "abc-12" becomes "ABC" while "-abc" is kept whole and becomes "-ABC".
        int indexOf = algorithm.indexOf('-');
        if (indexOf > 0) {
            algorithm = algorithm.substring(0, indexOf);
        }
        return AsciiStrings.toUpperAscii(algorithm);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return SetUtils.createKeyInfo(this.keyInfo, this.parameters).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as a null result instead of an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return getAlgorithm().hashCode();
    }
}
