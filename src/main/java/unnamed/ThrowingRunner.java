/*
 * Base for runnable work whose invokeUnchecked never returns normally, rethrowing any Throwable,
 * checked ones included, without wrapping it.
 */
package unnamed;

public abstract class ThrowingRunner {
    public abstract void run();

    public void invokeUnchecked(Throwable error) {
        throw ThrowingRunner.<RuntimeException>sneakyThrow(error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
