/*
 * Wraps a single byte, with shared instances for 2, 3 and 5. The cast keeps only the low eight
 * bits, so 258 becomes 2.
 */
package unnamed;

public final class TypeCode {
    public final byte value;
    public static final TypeCode TWO = new TypeCode(2);
    public static final TypeCode THREE = new TypeCode(3);
    public static final TypeCode FIVE = new TypeCode(5);

    public TypeCode(int value) {
        this.value = (byte)value;
    }
}
