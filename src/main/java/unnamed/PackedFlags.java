/*
 * Immutable triple of a code, a count and an enabled flag; the code is narrowed to a short, so
 * only its low 16 bits are kept.
 */
package unnamed;

public final class PackedFlags {
    public final short code;
    public final boolean enabled;
    public final int count;

    public PackedFlags(int code, int count, boolean enabled) {
        this.code = (short) code;
        this.enabled = enabled;
        this.count = count;
    }
}
