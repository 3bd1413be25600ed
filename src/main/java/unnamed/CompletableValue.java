/*
 * Completes at most once by compare-and-set from null; a null value is stored as NULL_SENTINEL so
 * it differs from unset, and only the winning call notifies listeners.
 */
package unnamed;

public final class CompletableValue extends AbstractFuture {

    public final boolean complete(Object value) {
        Object wrapped = (value == null) ? AbstractFuture.NULL_SENTINEL : value;
        if (AbstractFuture.VALUE_UPDATER.compareAndSet(this, null, wrapped)) {
            AbstractFuture.notifyListeners(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean completeExceptionally(Throwable throwable) {
        throw null;
    }
}
