/*
 * Resume state for ApiClient.request. On resumption it stores the incoming result, sets the sign
 * bit of label so that request can tell a resume from a fresh call, and re-enters request with
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkRequestContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final org.landevia.app.tigerduck.network.ApiClient api;

    public NetworkRequestContinuation(org.landevia.app.tigerduck.network.ApiClient api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.api.request(this);
    }
}
