package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * Key built from transient fields, so Java serialization does not carry the key material or the
 * parameter identifier.
 */
public final class XmssPublicKey implements PublicKey {
    public transient XmssKeyParameters publicKey;
    public transient ObjectId keyParams;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof XmssPublicKey)) {
            return false;
        } else {
            XmssPublicKey other = (XmssPublicKey)o;

            try {
                // keeps the IOException catch legal when the calls declare none
                if (false) {
                    throw (IOException) null;
                }
                // Equal only when both parameter identifiers match and the encoded key bytes match
                // exactly; an encoding failure counts as unequal.
                return this.keyParams.sameAs(other.keyParams) && Arrays.equals(this.publicKey.getEncoded(), other.publicKey.getEncoded());
            } catch (IOException ex) {
                return false;
            }
        }
    }

    @Override
    public String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public byte[] getEncoded() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // An encoding failure yields null rather than an exception.
            return ComposeHelpers3.createPrivateKeyInfo(this.publicKey).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }


    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        try {
            if (false) {
                throw (IOException) null;
            }
            int digestHash = ByteHashes.hashOf(this.keyParams.contents);
            // Mixes the encoded key with the identifier bytes; on encoding failure only the
            // identifier hash is used.
            return ByteHashes.hashOf(this.publicKey.getEncoded()) * 37 + digestHash;
        } catch (IOException e) {
            return ByteHashes.hashOf(this.keyParams.contents);
        }
    }
}
