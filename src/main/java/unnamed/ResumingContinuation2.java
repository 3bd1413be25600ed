package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TimetableView.scrollInternal; the L$ fields hold values across suspension, and
 * each resume re-enters scrollInternal with this object.
 */
public final class ResumingContinuation2 extends ContinuationImpl {
    public int label;
    public SuspendLambda2 L$2;
    public Object result;
    public TimetableView L$0;
    public DispatcherTypes L$1;
    public final TimetableView this$0;

    public ResumingContinuation2(TimetableView timetableView, Continuation continuation2) {
        super(continuation2);
        this.this$0 = timetableView;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return TimetableView.scrollInternal(this.this$0, null, null, this);
    }
}
