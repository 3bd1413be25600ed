/*
 * Three fixed named parameter sets. Each keeps its name and rsDfr and hands all eight numbers to a
 * RingCipher, built once per set when the class loads.
 */
package unnamed;

public final class HqcParameters {
   public final String name;
   public final short rsDfr;
   public final RingCipher cipher;
   public static final HqcParameters HQC_128 = new HqcParameters("hqc-128", 17669, 46, 384, 16, 67, 76, 243079, 2241);
   public static final HqcParameters HQC_192 = new HqcParameters("hqc-192", 35851, 56, 640, 24, 101, 114, 119800, 4514);
   public static final HqcParameters HQC_256 = new HqcParameters("hqc-256", 57637, 90, 640, 32, 132, 150, 74517, 7237);

   public HqcParameters(String name, int n, int omega, int wR, int wRr, int uN, int upsilon, int prv, int rsDfr) {
      super();
      this.name = name;
      // Narrowed to short; every listed value fits.
      this.rsDfr = (short)rsDfr;
      this.cipher = new RingCipher(n, omega, wR, wRr, uN, upsilon, prv, rsDfr);
   }
}
