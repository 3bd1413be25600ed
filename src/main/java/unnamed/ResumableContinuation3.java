/*
 * A continuation frame that stores the value it is resumed with and then calls
 * BulletinSyncCoroutine2.resumeSync again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by [BulletinSyncCoroutine2.resumeSync].
 */
public final class ResumableContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final BulletinSyncCoroutine2 this$0;

    public ResumableContinuation3(BulletinSyncCoroutine2 coroutine, Continuation completion) {
        super(completion);
        this.this$0 = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Each resume sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeSync(this);
    }
}
