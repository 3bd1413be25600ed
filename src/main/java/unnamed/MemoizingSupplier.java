/*
 * Calls the wrapped Supplier once and caches the result. The first get stores the result in
 * cachedValue and replaces the volatile delegate with the shared SENTINEL, after which get returns
 * the cached value without locking.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {

    public static final Sentinel SENTINEL;
    public volatile Supplier delegate;
    public Object cachedValue;
    public final Object lock;

    static {
        SENTINEL = new Sentinel((byte) 5);
    }

    public MemoizingSupplier(Supplier delegateSupplier) {
        this.lock = new Object();
        this.delegate = delegateSupplier;
    }

    @Override
    public final Object get() {
        Object localResult;
        Supplier localDelegate = this.delegate;

        if (localDelegate != SENTINEL) {
            Object synchronizedLock = this.lock;
            synchronized (synchronizedLock) {
                // The delegate is checked again under the lock so that a caller that waited behind
                // the first one returns the cached value instead of calling the delegate. If the
                // delegate throws, it stays in place and the next get tries it again.
                if (this.delegate != SENTINEL) {
                    localResult = this.delegate.get();
                    this.cachedValue = localResult;
                    // This write comes after cachedValue is set, so any thread that reads SENTINEL
                    // also sees the stored result.
                    this.delegate = SENTINEL;
                    return localResult;
                }
            }
        }

        return this.cachedValue;
    }

    @Override
    public final String toString() {
        Object supplierLabel;
        Object resolvedDelegate = this.delegate;

        if (resolvedDelegate == SENTINEL) {
            supplierLabel = new StringBuilder()
                    .append("<supplier that returned ")
                    .append(this.cachedValue)
                    .append(">").toString();
        } else {
            supplierLabel = resolvedDelegate;
        }

        return new StringBuilder()
                .append("Suppliers.memoize(")
                .append(supplierLabel)
                .append(")").toString();
    }
}
