/*
 * Maps digit values to characters, computes a bias from a delta and a point count, and holds the
 * "xn--" prefix as ParsedData.
 */
package unnamed;

public abstract class PunycodeUtil {
    public static final ParsedData acePrefix;

    public static int digitToChar(int digit) {
        if (digit < 26) {
            // Digits 0 to 25 map to 'a' to 'z', since 97 is 'a', and digits 26 to 35 map to '0' to
            // '9', so 26 gives 48.
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        // Digits of 36 and above go to failUnexpected.
        Preconditions.failUnexpected(digit, "unexpected digit: ");
        return 0;
    }

    public static int adaptBias(int delta, int numPoints, boolean first) {
        int d = 700;
        if (!first) {
            d = 2;
        }
        // With first false, delta 100 and numPoints 2, temp is 50 + 25 = 75, so the loop is
        // skipped and the result is 75 * 36 / 113 = 23.
        int temp = (delta / d) + (delta / d / numPoints);
        int i = 0;
        while (temp > 455) {
            temp /= 35;
            i += 36;
        }
        return i + ((temp * 36) / (temp + 38));
    }

    static {
        ParsedData empty = ParsedData.EMPTY;
        acePrefix = ParsedDataFactory.fromString("xn--");
    }
}
