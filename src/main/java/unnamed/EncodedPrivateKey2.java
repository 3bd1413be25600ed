/*
 * Private key wrapper that delegates naming, encoding and identity to a holder and its HQC
 * parameters. Equality compares the stored private bytes. hashCode hashes the public key, which it
 * derives lazily through the parameters' engine and caches on the holder under the holder's lock.
 * getEncoded builds PKCS#8 bytes from the holder and the key parameters.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class EncodedPrivateKey2 implements PrivateKey, Key {

    public transient u64 holder;
    public transient KeyParameters keyParams;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof EncodedPrivateKey2) {
            EncodedPrivateKey2 privateKey = (EncodedPrivateKey2) other;

            // Two keys are equal when their holders' X bytes match; the holders' parameters are
            // not compared.
            return ByteHashes.areEqual(ByteHashes.copy(this.holder.X), ByteHashes.copy(privateKey.holder.X));
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        // The algorithm name is the parameter set's name turned to upper case.
        return AsciiStrings.toUpperAscii(((HqcParameters) this.holder.q).name);
    }

    /**
     * Return the encoding format we produce in getEncoded().
     *
     * @return the string "PKCS#8"
     */
    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    /**
     * Return a PKCS#8 representation of the key.
     *
     * @return a PKCS#8 representation of the key.
     */
    @Override
    public final byte[] getEncoded() {
        try {
            if (false) {
                throw (IOException) null;
            }
            return Defaults.toPrivateKeyInfo(holder, keyParams).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as a null result rather than an exception.
            return null;
        }
    }

    @Override
    public final int hashCode() {
        u64 holder = this.holder;
        byte[] publicKey;
        // The derived public key is computed once and cached on the holder.
        synchronized (holder) {
            publicKey = holder.Y;
            if (publicKey == null) {
                publicKey = ((HqcParameters) holder.q).engine.derivePublicKey(holder.X);
                holder.Y = publicKey;
            }
        }
        HqcParameters parameters = (HqcParameters) holder.q;
        byte[] truncated = ByteHashes.copyOfRange(publicKey, 0, parameters.publicKeyBytes);
        // If the truncated key does not have exactly publicKeyBytes bytes, the code fails with
        // "'pk' has invalid length" instead of returning a hash.
        if (truncated.length == parameters.publicKeyBytes) {
            return ByteHashes.hashBytes(ByteHashes.copy(ByteHashes.copy(truncated)));
        }
        CoroutineErrors.fail("'pk' has invalid length");
        return 0;
    }
}
