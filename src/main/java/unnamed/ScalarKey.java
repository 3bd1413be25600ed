/*
 * Destroyable holder for a curve scalar. The constructor checks the scalar against the curve
 * order. destroy clears the scalar once, after which getScalar logs "key destroyed" and returns
 * null.
 */
package unnamed;

import java.math.BigInteger;

import javax.security.auth.Destroyable;

public final class ScalarKey extends AbstractConfigHolder implements Destroyable {
    public BigInteger scalar;
    public volatile boolean destroyed;

    public ScalarKey(BigInteger bigInteger, CurveParams curveParams) {
        super(true, curveParams);
        // The scalar has to lie in [1, n - 1], n being the order of the curve
        if (bigInteger.compareTo(BigIntegerConstants.ONE) < 0 || bigInteger.compareTo(curveParams.order) >= 0) {
            CommonFunctionsKt.argumentError("Scalar is not in the interval [1, n - 1]");
            throw null;
        }
        this.scalar = bigInteger;
    }

    @Override // javax.security.auth.Destroyable
    public synchronized void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            this.scalar = null;
        }
    }

    public final BigInteger getScalar() {
        if (!this.destroyed) {
            BigInteger bigInteger = this.scalar;
            if (bigInteger != null) {
                return bigInteger;
            }
        }
        // This path is reached once the key is destroyed, or if the scalar is somehow null.
        CommonFunctionsKt.logError("key destroyed");
        return null;
    }

    @Override // javax.security.auth.Destroyable
    public boolean isDestroyed() {
        return this.destroyed;
    }
}
