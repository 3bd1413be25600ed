/*
 * Parameter sets, each pairing a name with a size and an encoded size derived as twice the size
 * plus 32.
 */
package unnamed;

public final class NtruKemParams {
    public static final NtruKemParams KEM768 = new NtruKemParams("NTRU+KEM768", 1152);
    public static final NtruKemParams KEM864 = new NtruKemParams("NTRU+KEM864", 1296);
    public static final NtruKemParams KEM1152 = new NtruKemParams("NTRU+KEM1152", 1728);
    public final String name;
    public final short sizeShort;
    public final int encodedSize;

    public NtruKemParams(String name, int size) {
        this.name = name;
        this.sizeShort = (short) size;
        // For KEM768 this is 1152 * 2 + 32 = 2336; sizeShort keeps the raw size, which fits a
        // short for all three sets.
        this.encodedSize = (size << 1) + 32;
    }
}
