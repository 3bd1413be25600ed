/*
 * Links a Choreographer frame callback to a suspended coroutine. On the frame it runs the block
 * with the frame time in nanoseconds and resumes the continuation with the block's result, or with
 * a failure that wraps whatever the block threw.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameResumer(CancellableContinuation continuation, FrameAwaiter awaiter, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long j) {
        Object result;
        Function1 function1 = this.block;
        try {
            result = function1.invoke(j);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // resumeWith sits outside the try, so an exception it throws is not turned into a failure
        // result.
        this.continuation.resumeWith(result);
    }
}
