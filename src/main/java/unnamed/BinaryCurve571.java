/*
 * Defines one fixed binary elliptic curve over a 571-bit field with Gf2m571FieldElement
 * coordinates, setting its coefficients, order and cofactor once in the constructor. It creates
 * points, keeps a single point at infinity with null coordinates, and packs point coordinates into
 * a flat long array for LookupTable571.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryCurve571 extends BinaryCurveBase {
    public static final BorderRenderer[] oneElements = {new Gf2m571FieldElement(CurveConstants.ONE)};
    /**
     * Built once per curve instance, and getInfinity returns this same object on every call.
     */
    public final BinaryCurvePoint infinity = new BinaryCurvePoint(this, null, null, (byte) 17);

    public BinaryCurve571() {
        super(571, 2, 5, 10);
        this.coefficientA = new Gf2m571FieldElement(BigInteger.valueOf(0));
        this.coefficientB = new Gf2m571FieldElement(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexCodec.decodeHex("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        return coord == 6;
    }

    @Override
    public final CurvePoint createRawPoint(BorderRenderer x, BorderRenderer y) {
        return new BinaryCurvePoint(this, x, y, (byte) 17);
    }

    @Override
    public final CurveBase cloneCurve() {
        // Returns a fresh curve rather than this one; all of its settings come from the
        // constructor.
        return new BinaryCurve571();
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final BorderRenderer fromBigInteger(BigInteger integer) {
        return new Gf2m571FieldElement(integer);
    }

    @Override
    public final AppUiHelpers createLookupTable(CurvePoint[] points, int off) {
        // off is the number of points read from the start of points, each taking 18 longs; for off
        // = 3 the table has 54 longs, and the third point's x starts at 36 and its y at 45.
        long[] table = new long[off * 18];
        int tableOffset = 0;
        for (int i = 0; i < off; ++i) {
            CurvePoint point = points[i];
            // Each entry holds x then y, nine words apiece.
            AppUtilsKt.copyNineLongs(tableOffset, ((Gf2m571FieldElement) point.x).words, table);
            AppUtilsKt.copyNineLongs(tableOffset + 9, ((Gf2m571FieldElement) point.y).words, table);
            tableOffset += 18;
        }

        return new LookupTable571(this, off, table, (byte) 0);
    }
}
