/*
 * Continuation frame for a suspending GradeRules call: it stores the resumed result and label,
 * then re-enters rules.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation5 extends ContinuationImpl {
    public Object result;
    public final GradeRules rules;
    public LockHandle flow;
    public int label;

    public ResumableContinuation5(GradeRules rules, final Continuation continuation) {
        super(continuation);
        this.rules = rules;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering and leaves the lower bits as they were.
        this.label |= 0x80000000;
        return this.rules.resume(this);
    }
}
