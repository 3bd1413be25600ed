/*
 * Pairs a Throwable with a handled flag kept as 1 or 0 in a volatile int, whose field offset is
 * looked up once so the flag can be updated atomically; toString shows the class name and the
 * exception.
 */
package unnamed;

public class ExceptionState {
    // Offset of the handled flag, for atomic updates.
    public static final long handledOffset;
    public final Throwable exception;

    private volatile int _handled$volatile;

    static {
        try {
            handledOffset = UnsafeAccess.unsafe.objectFieldOffset(ExceptionState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable error) {
            // sneakyThrow rethrows any lookup failure unchecked, so class initialization fails.
            throw sneakyThrow(error);
        }
    }

    public ExceptionState(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('[').append(this.exception).append(']').toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
