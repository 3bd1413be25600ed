/*
 * Continuation frame for ComposeViewModel.fetchMessage, holding the resume label and the resumed
 * result. invokeSuspend calls fetchMessage again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public int label;

    public Object result;

    public final ComposeViewModel this$0;

    public SuspendContinuation10(ComposeViewModel $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMessage(this);
    }
}
