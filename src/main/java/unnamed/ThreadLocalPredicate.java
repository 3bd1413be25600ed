/*
 * Wraps a Predicate so that, while the delegate runs, HtmlAttributeMatcher.pendingState holds a
 * FormState shared by every test that goes through the same AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

public final class ThreadLocalPredicate implements Predicate {

    public final Predicate delegate;
    public final AtomicReference stateRef;
    public final DomElement context;

    public ThreadLocalPredicate(AtomicReference stateRef, DomElement context, Predicate delegate) {
        this.stateRef = stateRef;
        this.context = context;
        this.delegate = delegate;
    }

    // Lazily creates the shared state once, then exposes it through the thread-local while the delegate runs.
    @Override
    public final boolean test(Object obj) {
        Predicate predicate = this.delegate;
        ThreadLocal threadLocal = HtmlAttributeMatcher.pendingState;
        AtomicReference atomicReference = this.stateRef;
        FormState formState = (FormState) atomicReference.get();
        if (formState == null) {
            DomElement domElement = this.context;
            FormState newElement = new FormState(domElement, domElement.snapshot());
            // If compareAndSet loses to another thread, the reference is no longer null, so the
            // loop ends and the winner's FormState is read back; concurrent first calls therefore
            // agree on one state.
            while (!atomicReference.compareAndSet(null, newElement) && atomicReference.get() == null) {
            }
            formState = (FormState) atomicReference.get();
        }
        FormState formState2 = (FormState) threadLocal.get();
        threadLocal.set(formState);
        try {
            return predicate.test(obj);
        } finally {
            // Restoring the previous value in finally keeps nested or reentrant tests correct: an
            // inner call puts the outer state back when it returns, even if the delegate throws.
            threadLocal.set(formState2);
        }
    }
}
