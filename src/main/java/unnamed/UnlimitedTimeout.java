/*
 * A timeout policy that ignores deadlines and timeouts: both setters return this unchanged, and
 * checkReached does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class UnlimitedTimeout extends TimeoutPolicy {
    @Override
    public final TimeoutPolicy setDeadline(long deadline) {
        return this;
    }

    @Override
    public final void checkReached() {
    }

    @Override
    public final TimeoutPolicy setTimeout(long timeout) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }
}
