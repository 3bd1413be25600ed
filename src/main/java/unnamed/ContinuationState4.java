/*
 * Continuation frame for a suspending input-await routine. Its fields hold that routine's locals
 * between suspensions, and label records the point reached. invokeSuspend stores the resumed value
 * and calls SharedBase.awaitInput again, passing this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public long startTime;
    public long deadline;
    public byte stage;
    public byte mode;
    public float distance;
    public Object result;
    public int label;
    public PointerChange event;
    public MotionTracker tracker;
    public PointerPosition position;
    public PointerSession session;
    public SlopState slop;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed
        label |= 0x80000000;
        // The frame is the only argument carrying state; the other arguments are fixed null or
        // zero values on every resumption.
        return SharedBase.awaitInput(null, 0L, 0, null, this);
    }

    public ContinuationState4(Continuation completion) {
        super(completion);
    }
}
