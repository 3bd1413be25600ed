/*
 * Saves and restores per-thread state held by an execution context's elements. updateThreadContext
 * returns a token: a sentinel, a snapshot of several elements, or one element's old value.
 * restoreThreadContext takes that token back, so the two are called as a pair with the same
 * context.
 */
package unnamed;

public abstract class ThreadContexts {
    public static final Sentinel noThreadElements = new Sentinel("NO_THREAD_ELEMENTS", 11);

    public static final void restoreThreadContext(ExecutionContext context, Object obj) {
        if (obj != noThreadElements) {
            if (obj instanceof ThreadStateSnapshot) {
                ThreadStateSnapshot snapshot = (ThreadStateSnapshot) obj;
                // Restore elements in reverse order
                for (int length = snapshot.elements.length - 1; -1 < length; length--) {
                    ThreadElement element = snapshot.elements[length];
                    element.restore(snapshot.values[length]);
                }
                return;
            }
            // A token that is neither the sentinel nor a snapshot came from a single element's
            // updateState, so that element is looked up again by folding with elementKey.
            Object element = context.fold(elementKey, null);
            ((ThreadElement) element).restore(obj);
        }
    }

    public static final Object initialThreadState(ExecutionContext context) {
        Object state = context.fold(indexKey, 0);
        return state;
    }

    public static final Object updateThreadContext(ExecutionContext context, Object obj) {
        if (obj == null) {
            obj = initialThreadState(context);
        }
        // A zero count from the initial fold means there are no elements to update, so the
        // sentinel is returned and the later restore does nothing.
        if (obj == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            return context.fold(updateKey, new ThreadStateSnapshot(((Number) obj).intValue(), context));
        }
        return ((ThreadElement) obj).updateState();
    }

    public static final ContextFold indexKey = new ContextFold(1);
    public static final ContextFold elementKey = new ContextFold(2);
    public static final ContextFold updateKey = new ContextFold(3);
}
