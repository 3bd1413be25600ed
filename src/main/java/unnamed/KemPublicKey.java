/*
 * Stores a public key whose byte length is fixed by its type code, copying exactly that many
 * bytes.
 */
package unnamed;
import java.util.Arrays;

public final class KemPublicKey extends BaseValueHolder {
    public final byte[] keyBytes;

    public KemPublicKey(TypeCode2 typeCode2, byte[] encoded, int length) {
        super(typeCode2, false);
        int shift = 10 - typeCode2.code;
        // Codes 10, 9 and 8 require 2440, 1024 and 450 bytes; for 10 the shift is 0, which gives
        // 842 + 1148 + 450.
        if (length != (1 >> shift) * 842 + ((2 >> shift) * 574 + 450)) {
            CoroutineErrors.throwIllegalArgument("'len' does not match public key size");
            throw null;
        }
        this.keyBytes = Arrays.copyOfRange(encoded, 0, length);
    }
}
