/*
 * Runnable that runs against a callback's pendingCount. Mode 0 decrements the count and dispatches
 * the held value when it reaches zero. Any other mode only dispatches if the count is already
 * zero.
 */
package unnamed;

public final class CountdownRunnable implements Runnable {
    public final byte mode;
    public final Callback4 target;
    public final Object value;

    public CountdownRunnable(Callback4 callback, Object any, byte mode) {
        this.mode = mode;
        this.target = callback;
        this.value = any;
    }

    public final void run() {
        byte mode = this.mode;
        Object obj = this.value;
        Callback4 callback = this.target;
        // With pendingCount 2 in mode 0, the first run leaves 1 and returns, and the second run
        // reaches 0 and dispatches; a nonzero-mode run at count 1 does nothing.
        switch (mode) {
            case 0:
                // Decrement first; dispatch once the count reaches zero
                if (--callback.pendingCount == 0) {
                    callback.dispatch(obj);
                    break;
                }
                return;
            default:
                if (callback.pendingCount != 0)
                    return;
                callback.dispatch(obj);
                return;
        }
    }
}
