/*
 * Kotlin coroutine frame for AppUtils.runKeyedSync: its fields hold the locals saved across
 * suspension points, and label records where execution resumes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class LoadContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Iterator L$0;
    public String L$1;
    public String L$2;
    public KeyedEntry L$3;
    public KeyedEntry L$4;
    public Map L$5;
    public Function0 L$6;
    public Transform L$7;
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as being resumed, so the re-entered
        // runKeyedSync restores its state from this frame and continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.runKeyedSync(null, null, null, null, this);
    }
}
