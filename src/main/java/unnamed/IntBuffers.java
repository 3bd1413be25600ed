/*
 * Allocates three int arrays of the same length, 16 when the kind byte is 1 and 10 for any other
 * kind, all starting zeroed.
 */
package unnamed;

public final class IntBuffers {
    public final int[] words;
    public final int[] buffer;
    public final int[] state;

    public IntBuffers(byte kind) {
        switch (kind) {
            case 1:
                this.words = new int[16];
                this.buffer = new int[16];
                this.state = new int[16];
                break;
            default:
                this.words = new int[10];
                this.buffer = new int[10];
                this.state = new int[10];
                break;
        }
    }
}
