/*
 * Holder with final fields that pairs a byte array with a version number and a validity flag.
 */
package unnamed;

public final class Payload {
    public final byte[] data;
    public final int version;
    public final boolean valid;

    public Payload(int version, boolean valid, byte[] data) {
        this.version = version;
        this.data = data;
        this.valid = valid;
    }
}
