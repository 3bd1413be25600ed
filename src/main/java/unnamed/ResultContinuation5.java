/*
 * Frame that resumes HomeViewModel.refresh: invokeSuspend saves the result, sets the label's sign
 * bit and calls refresh(false, this), passing itself so refresh continues from its saved label
 * rather than starting again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public final HomeViewModel owner;
    public Object result;
    public int label;
    public ScopedStringSets stringSets;
    public String text;

    public ResultContinuation5(HomeViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
