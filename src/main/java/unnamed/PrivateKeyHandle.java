/*
 * Key holder that checks a private key's length against its parameters and can wipe the key once
 * through Destroyable.
 */
package unnamed;

import javax.security.auth.Destroyable;

public final class PrivateKeyHandle extends BaseValueHolder implements Destroyable {
    public final byte[] privateKey;

    public volatile boolean destroyed;

    public PrivateKeyHandle(KeyParameters parameters, byte[] keyBytes) {
        super(parameters, true);
        // Simplifies to 32n + 16k + 16. For n 2 and k 3 that is 64 + 48 + 16 = 128 bytes.
        int expectedLen = (((parameters.n << 7) / 8 + 16
                + ((parameters.k << 6) / 8))
                + ((parameters.n << 4) + ((parameters.k << 6) / 8)));
        if (keyBytes.length != expectedLen) {
            CoroutineErrors.throwIllegalArgument("'privateKey' has invalid length");
        }
        this.privateKey = ByteHashes.cloneBytes(keyBytes);
    }

    @Override
    public synchronized void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            ByteHashes.wipe(this.privateKey);
        }
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }
}
