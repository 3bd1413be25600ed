/*
 * Stores a message, an info string and an object array, and decodes an int d from the leading
 * chars of the info string with a variable-length scheme.
 */
package unnamed;

public final class it7 {
    public final com.google.crypto.tink.shaded.protobuf.a a;
    public final String b;
    public final Object[] c;
    public final int d;

    public it7(com.google.crypto.tink.shaded.protobuf.a message, String info, Object[] objects) {
        this.a = message;
        this.b = info;
        this.c = objects;
        // An empty info string throws at charAt(0); a first char below 0xD800 is d as it stands.
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.d = first;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each and continue the value in the next char.
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int following = index + 1;
            next = info.charAt(index);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            index = following;
        }
        // For example 0xD801 then 0x0002 give value 0x1801 (6145), and d = 6145 | 2 << 13 = 22529.
        this.d = value | next << shift;
    }
}
