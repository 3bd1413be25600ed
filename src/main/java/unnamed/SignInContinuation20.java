/*
 * Suspension frame for CachedTaskRunner.runThrottled. invokeSuspend saves the resumed result, sets
 * the label's sign bit and calls runThrottled again with this frame, so the call picks up from its
 * saved state instead of starting over.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation20 extends ContinuationImpl {
    public final CachedTaskRunner runner;
    public Object result;
    public int label;
    public Mutex account;
    public SignIn signIn;
    public SuspendLambda2 session;
    public String token;
    public Pair2 pair;
    public Function2 callback;
    public boolean isDone;
    public long timestamp;

    public SignInContinuation20(CachedTaskRunner runner, Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The other arguments are passed as null and false, so this frame is the only carrier of
        // state into the resumed call.
        return this.runner.runThrottled(null, null, false, null, null, this);
    }
}
