/*
 * Holds a singleton and six shared f79 values, each built once at class load by v50.U from a float
 * pair with the same trailing 4.
 */
package unnamed;

public final class uf6 {
    public static final uf6 a = new uf6();
    public static final f79 b = v50.U(0.9F, 700.0F, null, 4);
    public static final f79 c = v50.U(0.9F, 1400.0F, null, 4);
    public static final f79 d = v50.U(0.9F, 300.0F, null, 4);
    public static final f79 e = v50.U(1.0F, 1600.0F, null, 4);
    public static final f79 f = v50.U(1.0F, 3800.0F, null, 4);
    public static final f79 g = v50.U(1.0F, 800.0F, null, 4);
}
