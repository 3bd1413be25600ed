/*
 * Runnable that drops its dispatcher reference when it runs.
 */
package unnamed;

public final class CleanupHolder extends ThrowingRunner {
    public TaskDispatcher binding;

    @Override
    public final void run() {
        binding = null;
    }
}
