/*
 * Forwards to a platform CloseGuard. open arms it under the name "close", close disarms it, and
 * warnIfOpen reports a resource that was opened but never closed.
 */
package unnamed;

import android.util.CloseGuard;

public final class GuardedCloseable implements CloseGuardDelegate {
    public final CloseGuard guard = new CloseGuard();

    @Override
    public final void warnIfOpen() {
        this.guard.warnIfOpen();
    }

    @Override
    public final void open() {
        this.guard.open("close");
    }

    @Override
    public final void close() {
        this.guard.close();
    }
}
