/*
 * Holds one static ColorsHolder built when the class loads from an InitialValueSupplier.
 */
package unnamed;

public abstract class Typography2 {
    public static final ColorsHolder defaultTextStyle;

    static {
        InitialValueSupplier supplier = new InitialValueSupplier((byte) 25);
        defaultTextStyle = new ColorsHolder(supplier, (byte) 1);
    }
}
