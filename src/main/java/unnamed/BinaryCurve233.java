/*
 * Builds a binary-field curve over a field of degree 233. The constructor sets the coefficients,
 * group order, cofactor and coordinate system on the base class, and creates a point at infinity.
 * The overrides then create FieldElement233 values and BinaryPoint instances bound to this curve.
 * createLookupTable packs a run of points into one flat long array, which is wrapped in a
 * LongArrayTable.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Binary-field elliptic curve of degree 233 with a = 0, b = 1 and cofactor 4.
 */
public final class BinaryCurve233 extends BinaryFieldCurve {
  public static final ControlLauncher[] generators =
      new ControlLauncher[] {
        new FieldElement233(CurveConstants.ONE)
      };
  public final BinaryPoint infinity;

  public BinaryCurve233() {
    super(233, 74, 0, 0);

    // The point at infinity has null coordinates and the same flag byte, 10, as createRawPoint,
    // and is created once per curve instance.
    this.infinity = new BinaryPoint(this, null, null, (byte) 10);
    this.coefficientA = new FieldElement233(BigInteger.valueOf(0));
    this.coefficientB = new FieldElement233(BigInteger.valueOf(1));
    this.order =
        new BigInteger(
            1, HexCodec.decodeHex("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
    this.cofactor = BigInteger.valueOf(4);
    // Coordinate system 6 is the only value that supportsCoordinateSystem accepts.
    this.coordinateSystem = 6;
  }

  @Override
  public final Curve cloneCurve() {
    // Each clone gets its own infinity point instead of sharing this one.
    return new BinaryCurve233();
  }

  @Override
  public final boolean supportsCoordinateSystem(int coord) {
    return coord == 6;
  }

  @Override
  public final CurvePoint createRawPoint(ControlLauncher x2, ControlLauncher y2) {
    return new BinaryPoint(this, x2, y2, (byte) 10);
  }

  @Override
  public final ControlLauncher fromBigInteger(BigInteger x) {
    return new FieldElement233(x);
  }

  @Override
  public final CurvePoint getInfinity() {
    return this.infinity;
  }

  @Override
  public final int getFieldSize() {
    return 233;
  }

  // Packs the x and y words of each point into one flat array, 8 longs per point.
  @Override
  public final AppUiHelpers createLookupTable(CurvePoint[] points, int zs) {
    // zs << 3 equals zs * 8, so 3 points need 24 longs, and point i fills slots 8i to 8i+7.
    long[] table = new long[zs << 3];
    int off = 0;
    for (int i = 0; i < zs; ++i) {
      CurvePoint point = points[i];
      // The casts throw ClassCastException for points whose coordinates are not FieldElement233,
      // and points must hold at least zs entries.
      CommonHelpers.copyFourLongsAt(off, ((FieldElement233) point.rawX).words, table);
      CommonHelpers.copyFourLongsAt(off + 4, ((FieldElement233) point.rawY).words, table);
      off += 8;
    }

    return new LongArrayTable(this, zs, table, (byte) 23);
  }
}
