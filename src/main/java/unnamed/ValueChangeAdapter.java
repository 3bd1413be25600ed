/*
 * Forwards each progress callback, with its index and fraction, to ProgressTarget.applyProgress
 * for the target given at construction.
 */
package unnamed;

public final class ValueChangeAdapter extends DatabaseFactory {
    public final ProgressTarget owner;

    public ValueChangeAdapter(ProgressTarget target) {
        super(target);
        this.owner = target;
    }

    @Override
    public final void onProgress(int index, float fraction) {
        ProgressTarget.applyProgress(this.owner, index, fraction);
    }
}
