/*
 * Adapts an ErrorCallback to the yu4 base: m always returns false, and n ignores the throwable and
 * calls onError.
 */
package unnamed;

public final class ErrorForwardingCallback extends yu4 {
    public final ErrorCallback callback;

    public ErrorForwardingCallback(ErrorCallback errorCallback) {
        this.callback = errorCallback;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable th) {
        this.callback.onError();
    }
}
