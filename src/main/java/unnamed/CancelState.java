/*
 * Holds an optional cancellation exception. Two shared instances are built once at class load, and
 * both stay null when AbstractFuture.DISABLE_CANCEL_STATE is set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState CANCELLED;
    public static CancelState NOT_CANCELLED;
    public final CancellationException exception;

    static {
        // The flag is read once during static initialization, so changing it later does not
        // rebuild or clear the instances.
        if (AbstractFuture.DISABLE_CANCEL_STATE) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancelState(false, null);
            CANCELLED = new CancelState(true, null);
        }
    }

    public CancelState(boolean interrupted, CancellationException cancellationException) {
        this.exception = cancellationException;
    }
}
