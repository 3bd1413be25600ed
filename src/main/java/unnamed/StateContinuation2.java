/*
 * Coroutine continuation for OverscrollState.animateOnFling: it keeps the resume label and the
 * latest result, and each resumption stores the result and calls animateOnFling again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final OverscrollState viewModel;

    public StateContinuation2(OverscrollState viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        label |= 0x80000000;
        return viewModel.animateOnFling(this);
    }
}
