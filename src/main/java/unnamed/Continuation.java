package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Interface representing a continuation after a suspension point that returns
 * a value of type `T`.
 */
public interface Continuation<T> {

    /**
     * Returns the context this continuation runs in.
     */
    CoroutineContext getContext();
    /**
     * Receives the outcome of the suspension as an untyped Object.
     */
    void resumeWith(Object result);
}
