/*
 * Splits an encoded private key into two coordinate pairs of equal-length slices and, through
 * Destroyable, zeroes them in place once.
 */
package unnamed;

import java.util.Arrays;

import javax.security.auth.Destroyable;

public final class PrivateKeyMaterial extends BaseValueHolder implements Destroyable {
    /**
     * volatile so that isDestroyed, which is not synchronized, sees the flag that destroy sets.
     */
    public volatile boolean destroyed;
    public final CoordinatePair primary;
    public final CoordinatePair secondary;

    public PrivateKeyMaterial(KeyParams params, byte[] coords) {
        super(params, true);
        int len = params.domain.getByteLength();
        // The encoding must be exactly four domain byte lengths. Example: a 32-byte domain needs
        // 128 bytes, cut at 32, 64 and 96.
        if (coords.length != len * 4) {
            CoroutineErrors.fail("private key encoding does not match parameters");
            throw null;
        }
        this.primary = new CoordinatePair(
            ByteHashes.slice(coords, 0, len),
            ByteHashes.slice(coords, len, len * 2));
        this.secondary = new CoordinatePair(
            ByteHashes.slice(coords, len * 2, len * 3),
            ByteHashes.slice(coords, len * 3, len * 4));
    }

    @Override // javax.security.auth.Destroyable
    public final synchronized void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            Arrays.fill(this.primary.first, (byte) 0);
            Arrays.fill(this.primary.second, (byte) 0);
            Arrays.fill(this.secondary.first, (byte) 0);
            Arrays.fill(this.secondary.second, (byte) 0);
        }
    }

    @Override // javax.security.auth.Destroyable
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
