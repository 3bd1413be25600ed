/*
 * Keeps the suspended state of ImageDataLoader.resolveDataSource between its suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public Object request;
    public final ImageDataLoader owner;
    public int label;

    public ResultContinuation2(ImageDataLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumed call, so resolveDataSource continues from
        // the saved state instead of treating its null and false arguments as new input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDataSource(null, false, this);
    }
}
