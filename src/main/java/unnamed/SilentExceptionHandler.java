/*
 * Uncaught-exception handler that discards every exception. The thread still ends, with nothing
 * reported.
 */
package unnamed;

public final class SilentExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
    }
}
