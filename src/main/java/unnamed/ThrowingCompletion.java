/*
 * ds3 implementation whose d method always throws the stored throwable, whatever its arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ThrowingCompletion implements ds3 {

    public final Throwable throwable;

    public ThrowingCompletion(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object d(Object obj, Continuation continuation) {
        try {
            throw this.throwable;
        } catch (Throwable undeclared) {
            // The generic cast is erased, so a checked throwable leaves d unchanged without a
            // throws clause; a null throwable raises NullPointerException instead.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
