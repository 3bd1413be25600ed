/*
 * Suspension frame for DemoAccountLoader.registerPassiveGroupMappings: the L$ fields keep its
 * locals across suspension points, and label records where to resume. invokeSuspend stores the
 * resumed result and calls back into that method with null arguments, so the method then reads its
 * state from this frame.
 */
package unnamed;

import java.util.ArrayList;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInSuspendState extends ContinuationImpl {
    public SignIn L$0;
    public String L$1;
    public DataCache L$2;
    public Map L$3;
    public ArrayList L$4;
    public Object result;
    public int label;
    public final DemoAccountLoader this$0;

    public SignInSuspendState(DemoAccountLoader demoAccountLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = demoAccountLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so the called method reuses this frame
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerPassiveGroupMappings(null, null, this);
    }
}
