/*
 * Suspension frame for SsoClient.retryIfSessionExpired: its fields keep the call's client,
 * session, callback and refresh flag across a suspension. invokeSuspend stores the resumed value,
 * sets the sign bit of stateLabel to mark resumption, and re-enters the call with this frame.
 */
package unnamed;

import org.landevia.app.tigerduck.network.LoginCheck;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkCallContinuation extends ContinuationImpl {
    public int stateLabel;
    public LoginCheck apiClient;
    public SuspendLambdaImpl session;
    public Object result;
    public NoArgFunction onComplete;
    public boolean forceRefresh;

    public NetworkCallContinuation(CallerContinuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return SsoClient.retryIfSessionExpired(false, null, null, null, this);
    }
}
