/*
 * Suspension frame for ClubSubscriptionsSync.requestSync, holding one saved local, the resumed
 * result and the resume label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWrapper extends ContinuationImpl {
    public Object L$1;
    public Object result;
    public int label;
    public final ClubSubscriptionsSync this$0;

    public SuspendCallWrapper(ClubSubscriptionsSync clubSubscriptionsSync, Continuation continuation) {
        super(continuation);
        this.this$0 = clubSubscriptionsSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so requestSync continues from this frame; its null
        // argument is unused then.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestSync(null, this);
    }
}
