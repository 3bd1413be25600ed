package unnamed;

import java.util.concurrent.Callable;

/**
 * A background check of the TLS pins after a mismatch: kind 1 fetches the signed pin document
 * again from the backend, bypassing caches, so a rotated pin set is seen before the user is
 * asked. The result tells whether a newer document was taken.
 */
public final class PinCheckTask implements Callable<Boolean> {
    public final TlsPinManager host;
    public final byte kind;

    public PinCheckTask(TlsPinManager host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        switch (this.kind) {
            case 1:
                return this.host.fetchAndStorePinDocument(true);
            default:
                throw new IllegalStateException("unknown pin check " + this.kind);
        }
    }
}
