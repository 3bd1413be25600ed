/*
 * Holds the current PinPolicy in an AtomicReference. update derives the next policy from the
 * current one and, only after its compare-and-set succeeds, calls each listener with the previous
 * and next values.
 */
package org.landevia.app.tigerduck.shared.tls;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lock-free update; listeners fire on the committing thread.
public final class PinState {

    private final AtomicReference<PinPolicy> current;

    /**
     * Copy-on-write lets onChange add a listener while update is iterating over the list.
     */
    private final CopyOnWriteArrayList<Function2> listeners;

    public PinState(PinPolicy initial) {
        this.current = new AtomicReference<>(initial);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public final PinPolicy getPolicy() {
        return this.current.get();
    }

    public final void onChange(Function2 listener) {
        this.listeners.add(listener);
    }

    /**
     * If another thread commits first, the inner loop exits and the outer loop re-reads the value
     * and calls transform again, so transform can run more than once and must tolerate that. A
     * listener that throws propagates after the new value is already committed.
     */
    public final PinPolicy update(Function1 transform) {
        while (true) {
            Object previous = this.current.get();
            PinPolicy next = (PinPolicy) transform.invoke(previous);
            AtomicReference atomicReference = this.current;
            do {
                // compareAndSet compares by reference, so the update commits only if the exact
                // object read earlier is still current.
                if (atomicReference.compareAndSet(previous, next)) {
                    Iterator it = this.listeners.iterator();
                    while (it.hasNext()) {
                        Function2 listener = (Function2) it.next();
                        listener.invoke(previous, next);
                    }
                    return next;
                }
            } while (atomicReference.get() == previous);
        }
    }
}
