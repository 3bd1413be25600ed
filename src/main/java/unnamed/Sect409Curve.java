/*
 * Defines a binary-field elliptic curve of field size 409 with coefficients a = 0 and b = 1, a
 * fixed order and cofactor 4. It works only in coordinate system 6. Field values are FieldElement
 * wrappers and points are PointBase instances. One cached infinity point is kept per curve, and
 * createRawPoints packs point coordinates into a flat long table for PrecompInfo.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECPoint;

public final class Sect409Curve extends CurveBase {
   public static final ControlLauncher[] basePoints;
   /**
    * The infinity point is built once per curve with null coordinates, and getInfinity returns
    * this same object every time.
    */
   public final PointBase infinity = new PointBase(this, null, null, (byte)15);

   public Sect409Curve() {
      super(409, 87, 0, 0);
      BigInteger zero = BigInteger.valueOf(0L);
      this.coefficientA = new FieldElement(zero);
      BigInteger one = BigInteger.valueOf(1L);
      this.coefficientB = new FieldElement(one);
      // Signum 1 makes the order a positive magnitude read from its bytes.
      BigInteger order = new BigInteger(1, HexCodec.decodeHex("7FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE5F83B2D4EA20400EC4557D5ED3E3E7CA5B4B5C83B8E01E5FCF"));
      this.order = order;
      BigInteger cofactor = BigInteger.valueOf(4L);
      this.cofactor = cofactor;
      this.coordinateSystem = 6;
   }

   @Override
   public Curve cloneCurve() {
      // Builds a new curve with the same fixed parameters rather than copying this one's state.
      return new Sect409Curve();
   }

   @Override
   public AppUiHelpers createRawPoints(ECPoint[] points, int count) {
      // each point takes 14 words: 7 for x, then 7 for y
      long[] table = new long[count * 14];
      int offset = 0;

      // For example, count 3 makes a 42-word table, with point 1's x in words 14-20 and its y in
      // words 21-27.
      for (int i = 0; i < count; i++) {
         ECPoint point = points[i];
         FieldEncoder.encode(offset, ((FieldElement)point.x).words, table);
         FieldEncoder.encode(offset + 7, ((FieldElement)point.y).words, table);
         offset += 14;
      }

      return new PrecompInfo(this, count, table, (byte)28);
   }

   @Override
   public ECPoint createPoint(ControlLauncher x, ControlLauncher y) {
      return new PointBase(this, x, y, (byte)15);
   }

   @Override
   public ControlLauncher fromBigInteger(BigInteger value) {
      return new FieldElement(value);
   }

   @Override
   public int getFieldSize() {
      return 409;
   }

   @Override
   public ECPoint getInfinity() {
      return this.infinity;
   }

   @Override
   public boolean supportsCoordinateSystem(int coordinateSystem) {
      // Only 6 is accepted, matching the value set in the constructor.
      return coordinateSystem == 6;
   }

   static {
      // basePoints holds one FieldElement, built from CurveParams.BASE once when the class loads.
      ControlLauncher[] points = new ControlLauncher[]{new FieldElement(CurveParams.BASE)};
      basePoints = points;
   }
}
