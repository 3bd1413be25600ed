/*
 * Holds its own 56-byte copy of a source array and passes true to BufferBase. It refuses any
 * source of another length by reporting through x53.l and then throwing.
 */
package unnamed;

public final class FixedLengthBuffer extends BufferBase {

    public final byte[] buffer;

    public FixedLengthBuffer(byte[] source) {
        super(true);
        this.buffer = new byte[56];

        if (source.length == 56) {
            System.arraycopy(source, 0, this.buffer, 0, 56);
            return;
        }
        x53.l("'buf' must have length 56");
        throw null;
    }
}
