/*
 * Holds a private key whose length must match the size derived from its type code, keeping bytes 0
 * to len of the input.
 */
package unnamed;

public final class PrivateKeyBytes extends BaseValueHolder {
    public final byte[] keyBytes;

    public PrivateKeyBytes(TypeCode2 typeCode2, byte[] bArr, int i) {
        super(typeCode2, true);
        // Example: code 5 gives (11 << 0) + 8 = 19, code 6 gives 30 and code 7 gives 52; any other
        // length fails.
        int i2 = (11 << (typeCode2.code - 5)) + 8;
        if (i != i2) {
            CoroutineErrors.fail("'len' does not match private key size");
            throw null;
        }
        this.keyBytes = ByteHashes.slice(bArr, 0, i);
    }
}
