/*
 * Flag byte and label holder whose byte methods return empty and write nothing.
 */
package unnamed;

public abstract class BinaryStream {
    public byte flags;
    public String label;

    public byte[] getBytes() {
        return new byte[0];
    }

    public void writeBytes(byte[] src, int dstOffset, int length) {
    }
}
