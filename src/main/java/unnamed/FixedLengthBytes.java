/*
 * Wraps a byte array whose length must equal mayoParams.size; the constructor rejects any other
 * length before storing the bytes.
 */
package unnamed;

public final class FixedLengthBytes extends BaseValueHolder {
    public final byte[] bytes;

    public FixedLengthBytes(MayoParams mayoParams, byte[] bArr) {
        super(mayoParams, false);
        if (bArr.length != mayoParams.size) {
            CoroutineErrors.warn("'p' has invalid length");
            throw null;
        }
        this.bytes = ByteHashes.copyOf(bArr);
    }
}
