/*
 * Six fixed size pairs, LEVEL_ONE to LEVEL_SIX, each holding a key size and a signature size; both
 * sizes grow from one level to the next.
 */
package unnamed;

public final class SizeParams {
   public static final SizeParams LEVEL_ONE = new SizeParams(897, 1125);
   public static final SizeParams LEVEL_TWO = new SizeParams(1039, 1294);
   public static final SizeParams LEVEL_THREE = new SizeParams(1184, 1463);
   public static final SizeParams LEVEL_FOUR = new SizeParams(1349, 1652);
   public static final SizeParams LEVEL_FIVE = new SizeParams(1455, 1773);
   public static final SizeParams LEVEL_SIX = new SizeParams(1847, 2231);
   public final short keySize;
   public final short signatureSize;

   /**
    * Both arguments are narrowed to short. Every constant here fits below 32767; larger inputs
    * would wrap.
    */
   public SizeParams(int keySize, int signatureSize) {
      this.keySize = (short)keySize;
      this.signatureSize = (short)signatureSize;
   }
}
