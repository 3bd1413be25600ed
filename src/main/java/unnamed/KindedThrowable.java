/*
 * Throwable tagged with an int kind; kind 0 never records a stack trace, any other kind does.
 */
package unnamed;

public final class KindedThrowable extends Throwable {
    public final int kind;

    @Override
    public final Throwable fillInStackTrace() {
        int kind = this.kind;
        synchronized (this) {
            switch (kind) {
                case 0:
                    return this;
                default:
                    return super.fillInStackTrace();
            }
        }
    }

    public KindedThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
        // The super constructor called fillInStackTrace while kind was still 0, so this second
        // call is what captures the trace for nonzero kinds.
        fillInStackTrace();
    }
}
