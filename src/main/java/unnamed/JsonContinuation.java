/*
 * Stores the resume state for BulletinApiClient.attachAuthorization. invokeSuspend saves the
 * resumed value in result and sets the sign bit of labelBits, marking a resumption, then re-enters
 * attachAuthorization with a null first argument and this continuation.
 */
package unnamed;

import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonContinuation extends ContinuationImpl {

    public RequestBuilder owner;
    public Object result;
    public int labelBits;
    public final BulletinApiClient source;

    public JsonContinuation(BulletinApiClient source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object input) throws JSONException {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.attachAuthorization(null, this);
    }
}
