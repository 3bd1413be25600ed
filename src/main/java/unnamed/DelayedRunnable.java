/*
 * Pairs a delay, handed to mf3, with a Runnable that run forwards to; toString appends the
 * runnable's text right after mf3's text, with no separator.
 */
package unnamed;

public final class DelayedRunnable extends mf3 {
    public final Runnable runnable;

    public DelayedRunnable(long delay, Runnable runnable) {
        super(delay);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(this.runnable);
        return sb.toString();
    }
}
