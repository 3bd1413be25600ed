/*
 * A public key whose encoded bytes must have a length fixed by the parameters' size.
 */
package unnamed;

public final class RsaPublicKey extends BaseKey {
    public final byte[] encoded;

    public RsaPublicKey(KeyParameters parameters, byte[] bArr) {
        super(parameters, false);
        int length = bArr.length;
        boolean enabled = parameters.enabled;
        // The required length is sizeUnits*16 + 16; for example, sizeUnits 2 gives 256/8 + 16 = 48
        // bytes.
        if (length != (parameters.sizeUnits << 7) / 8 + 16) {
            Checks.failArgument("'publicKey' has invalid length");
            throw null;
        }
        this.encoded = ByteHashes.copyBytes(bArr);
    }
}
