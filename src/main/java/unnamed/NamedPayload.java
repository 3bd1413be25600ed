/*
 * Immutable pairing of a name and a byte array; the constructor takes the bytes first.
 */
package unnamed;

public final class NamedPayload {
    public final String name;
    public final byte[] bytes;

    public NamedPayload(byte[] bArr, String str) {
        this.name = str;
        this.bytes = bArr;
    }
}
