package unnamed;

import java.math.BigInteger;

import javax.security.auth.Destroyable;

public final class DestroyableBigIntegerKey extends KeyedBase implements Destroyable {
    public volatile boolean destroyed = false;

    public DestroyableBigIntegerKey(boolean untrusted, BigIntegerPair primeCountPair) {
        super(untrusted, primeCountPair);
    }

    /**
     * Runs at most once. The hash is saved before the exponent is cleared, so hashCode stays the
     * same after destroy.
     */
    @Override
    public final synchronized void destroy() {
        if (!destroyed) {
            try {
                savedHash = hashCode();
            } catch (RuntimeException e) {
                savedHash = -1;
            }
            destroyed = true;
            exponent = null;
        }
    }

    public BigInteger exponent;
    public int savedHash;

    /**
     * Returns the key's hash code, calculated as
     * <pre>
     *   key.second.modPow(exponent, key.first).hashCode() ^ key.hashCode()
     * </pre>
     * or the hash saved when the key was destroyed.
     */
    @Override
    public final synchronized int hashCode() {
        // Before any destroy, savedHash is 0, so a key built without an exponent hashes to 0.
        if (exponent == null) {
            return savedHash;
        }
        return key.second.modPow(exponent, key.first).hashCode() ^ key.hashCode();
    }

    /**
     * Compares this <code>DestroyableBigIntegerKey</code> for equality with the specified
     * object.
     *
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof DestroyableBigIntegerKey) {
            DestroyableBigIntegerKey otr = (DestroyableBigIntegerKey) obj;

            BigInteger myx = exponent;
            BigInteger otrx = otr.exponent;

            // A destroyed key is never equal to another object, only to itself.
            if (destroyed || otr.destroyed || myx == null || otrx == null) {
                return false;
            }

            return otrx.equals(myx) && (super.equals(obj));
        }

        return false;
    }

    /**
     * Returns true if this key has been destroyed.
     */
    @Override
    public final boolean isDestroyed() {
        return destroyed;
    }
}
