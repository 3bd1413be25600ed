/*
 * A Flow that emits nothing and makes every collect fail with the same stored throwable, which is
 * rethrown without wrapping even when it is a checked exception.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingSuspendFunction implements Flow {
    public final Throwable error;

    public ThrowingSuspendFunction(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object collect(FlowCollector obj, Continuation continuation) {
        // Throwing and catching sends the error through sneakyThrow, whose unchecked cast lets the
        // compiler accept any throwable here.
        try {
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the stored failure unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
