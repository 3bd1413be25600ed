/*
 * Maps an int's sign to NEGATIVE, ZERO or POSITIVE.
 */
package unnamed;

public final class SignOrdering extends SignBase {
    public static SignBase fromSign(int i) {
        return i < 0 ? SignBase.NEGATIVE : (i > 0 ? SignBase.POSITIVE : SignBase.ZERO);
    }
}
