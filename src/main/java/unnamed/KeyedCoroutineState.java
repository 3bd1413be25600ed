/*
 * Suspension frame for j21.g that holds a RequestCloseById and a String key across suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedCoroutineState extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public RequestCloseById cache;
    public String key;
    public final j21 outer;

    public KeyedCoroutineState(j21 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed, then re-enters g with null as its first argument.
        stateFlags |= 0x80000000;
        return outer.g(null, this);
    }
}
