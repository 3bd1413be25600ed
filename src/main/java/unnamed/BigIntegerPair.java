/*
 * Holds two BigInteger values as a pair that equals another pair only when its first and second
 * each match by value.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerPair {
    public final BigInteger second;
    public final BigInteger first;

    public BigIntegerPair(BigInteger first, BigInteger second) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BigIntegerPair) {
            BigIntegerPair keyPair = (BigIntegerPair) obj;
            if (keyPair.first.equals(this.first) && keyPair.second.equals(this.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR lets swapped pairs hash alike, and a pair with equal halves hashes to 0; equals
        // still tells them apart.
        return this.first.hashCode() ^ this.second.hashCode();
    }
}
