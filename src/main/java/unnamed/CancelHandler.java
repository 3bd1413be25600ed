/*
 * Cancels the HttpCall it was built with when its TimeoutTask times out.
 */
package unnamed;

public final class CancelHandler extends TimeoutTask {
    public final HttpCall job;

    public CancelHandler(HttpCall job) {
        super();
        this.job = job;
    }

    @Override
    public final void onTimeout() {
        this.job.cancel();
    }
}
