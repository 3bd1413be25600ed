/*
 * Suspension frame for AuthTokenProvider.fetchToken, keeping the result, label, pending request
 * and start time across suspension; resuming calls fetchToken with this frame.
 */
package unnamed;

import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonParseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthTokenProvider owner;
    public PendingRequest request;
    public long startTime;

    public JsonParseContinuation(AuthTokenProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed for fetchToken.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
