/*
 * Describes an AES key size by name and bit length, precomputing two and three times its byte
 * count. Six shared instances cover 128, 192 and 256 bits, each size twice, and the constructor
 * rejects any other size.
 */
package unnamed;

public final class AesKeySize {
    public static final AesKeySize AES_128;
    public static final AesKeySize AES_192;
    public static final AesKeySize AES_256;
    public static final AesKeySize AES_128_ALT;
    public static final AesKeySize AES_192_ALT;
    public static final AesKeySize AES_256_ALT;

    public final String name;
    public final int doubleLength;
    public final int tripleLength;

    static {
        AES_128 = new AesKeySize("", 128);
        AES_192 = new AesKeySize("", 192);
        AES_256 = new AesKeySize("", 256);
        AES_128_ALT = new AesKeySize("", 128);
        AES_192_ALT = new AesKeySize("", 192);
        AES_256_ALT = new AesKeySize("", 256);
    }

    public AesKeySize(String name, int size) {
        this.name = name;
        // Bits become bytes, which are then doubled and tripled: 192 bits gives 24 bytes, a
        // doubleLength of 48 (24 << 1) and a tripleLength of 72.
        int bytes = size / 8;
        this.doubleLength = bytes << 1;
        this.tripleLength = bytes + this.doubleLength;
        // Only 128, 192 and 256 bit keys are accepted
        if (!(size == 128 || size == 192 || size == 256)) {
            CoroutineErrors.invalidArgument(HashMix.withPrefix(size, ""));
            throw null;
        }
    }
}
