/*
 * Mutable input/output pair tagged with a fixed type byte, printed as a binding only when the type
 * is 1.
 */
package unnamed;

public final class BindPair {
    public final byte type;
    public long input;
    public long output;

    public BindPair() {
        // The no-arg constructor uses type 3, which toString does not describe.
        this.type = 3;
        // Long.MIN_VALUE + 1 stands for an unset value
        this.input = -9223372036854775807L;
        this.output = -9223372036854775807L;
    }

    @Override
    public final String toString() {
        // Only type 1 gets the descriptive text; every other type falls back to Object.toString.
        switch (this.type) {
            case 1:
                return "BindPair binding input " + this.input + " to output " + this.output;
            default:
                return super.toString();
        }
    }

    public BindPair(byte b, long j, long j2) {
        this.type = b;
        this.input = j;
        this.output = j2;
    }
}
