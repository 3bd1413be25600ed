/*
 * Keeps an int of bit flags that can be OR-ed in and tested. An instance built with the int
 * constructor prints its value as four characters. An instance built with the no-argument
 * constructor prints the default object text.
 */
package unnamed;

public abstract class BitFlags {
    public final byte kind;

    public BitFlags(int flags) {
        this.kind = 1;
        this.flags = flags;
    }

    // renders the four bytes of the value as ASCII characters, most significant first
    public static String intToFourCc(int fourccInt) {
        // For example, 0x41424344 gives "ABCD".
        return "" + (char) ((fourccInt >> 24) & 0xFF)
                + (char) ((fourccInt >> 16) & 0xFF)
                + (char) ((fourccInt >> 8) & 0xFF)
                + (char) (fourccInt & 0xFF);
    }

    public BitFlags() {
        this.kind = 0;
    }

    public int flags;

    public final void addFlags(int flagsToAdd) {
        flags |= flagsToAdd;
    }

    /**
     * Returns true only when every bit of flagSet is set. With flags 0b0110, 0b0010 gives true and
     * 0b0011 gives false. An empty flagSet of 0 gives true.
     */
    public final boolean hasFlags(int flagSet){
        return (this.flags & flagSet) == flagSet;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return intToFourCc(this.flags);
            default:
                return super.toString();
        }
    }
}
