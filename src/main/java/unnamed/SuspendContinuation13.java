/*
 * Holds the state of one suspended SearchBarComposable.invokeSearch call: the L$ fields keep its
 * locals across suspension, and invokeSuspend resumes that call with this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public final SearchBarComposable this$0;
    public ActionRunner2 L$0;
    public Context L$1;
    public AppPreferences L$2;
    public int label;

    public SuspendContinuation13(SearchBarComposable searchbarcomposable, Continuation infra) {
        super(infra);
        this.this$0 = searchbarcomposable;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit in label tells invokeSearch that it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSearch(null, null, null, null, this);
    }
}
