/*
 * Binary elliptic curve of field size 163 whose points use Sect163FieldElement coordinates. The
 * constructor sets coefficient a to 1, takes b and the order from hex constants, and sets cofactor
 * 2 and coordinate system 6, the only system supportsCoordinates accepts. Factory methods build
 * field elements and BinaryCurvePoint instances tied to this curve, and createLookupTable packs
 * point coordinates into a single long array.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect163Curve extends AbstractBinaryCurve {
    public static final ControlLauncher[] unitElements = new ControlLauncher[]{new Sect163FieldElement(CurveConstants.ONE)};
    /**
     * Each curve instance has its own point at infinity with null coordinates, and infinity
     * returns that same object every time.
     */
    public final BinaryCurvePoint infinityPoint = new BinaryCurvePoint(this, null, null, (byte) 7);

    public Sect163Curve() {
        super(163, 3, 6, 7);
        BigInteger one = BigInteger.valueOf(1L);
        this.coefficientA = new Sect163FieldElement(one);
        BigInteger coefficient = new BigInteger(1, HexCodec.decodeHex("020A601907B8C953CA1481EB10512F78744A3205FD"));
        this.coefficientB = new Sect163FieldElement(coefficient);
        this.order = new BigInteger(1, HexCodec.decodeHex("040000000000000000000292FE77E70C12A4234C33"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public final EllipticCurve copy() {
        // Builds a fresh curve with its own infinity point instead of returning this.
        return new Sect163Curve();
    }

    @Override
    public final AppUiHelpers createLookupTable(CurvePoint[] points, int count) {
        // each point takes six longs: three for x, three for y
        long[] table = new long[count * 6];
        int offset = 0;

        // Example: count 3 gives an 18-long table, with the second point's x at offset 6 and its y
        // at 9. Entries past count are not read, and a coordinate that is not a
        // Sect163FieldElement throws ClassCastException.
        for (int index = 0; index < count; index++) {
            CurvePoint point = points[index];
            AppUtils.copyThreeLongs(offset, ((Sect163FieldElement) point.x).limbs, table);
            AppUtils.copyThreeLongs(offset + 3, ((Sect163FieldElement) point.y).limbs, table);
            offset += 6;
        }

        return new LongArrayTable(this, count, table, (byte) 20);
    }

    @Override
    public final CurvePoint createPoint(ControlLauncher x, ControlLauncher y) {
        return new BinaryCurvePoint(this, x, y, (byte) 7);
    }

    @Override
    public final ControlLauncher fromBigInteger(BigInteger value) {
        return new Sect163FieldElement(value);
    }

    @Override
    public final int fieldSize() {
        return 163;
    }

    @Override
    public final CurvePoint infinity() {
        return this.infinityPoint;
    }

    @Override
    public final boolean supportsCoordinates(int coordinates) {
        return coordinates == 6;
    }
}
