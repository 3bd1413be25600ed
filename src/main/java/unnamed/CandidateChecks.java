/*
 * Checks that a BigInteger candidate is at least two and reports any other value through
 * CoroutineErrors.fail; it also exposes the constants one and two.
 */
package unnamed;

import java.math.BigInteger;

public abstract class CandidateChecks {
   public static final BigInteger ONE = BigInteger.valueOf(1L);
   public static final BigInteger TWO = BigInteger.valueOf(2L);

   static {
      BigInteger.valueOf(3L);
   }

   public static void checkCandidate(BigInteger candidate) {
      int i = candidate.signum();
      if (!(i < 1)) {
         int i2 = candidate.bitLength();
         // A signum below 1 rejects zero and negatives. A bit length below 2 then rejects 1, since
         // 1 has bit length 1 and 2 has bit length 2.
         if (!(i2 < 2)) {

            return;
         }
      }

      CoroutineErrors.fail("'candidate' must be non-null and >= 2");
   }
}
