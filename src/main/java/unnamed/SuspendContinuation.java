/*
 * Resumes HomeViewModel2.syncAll. invokeSuspend saves the result, marks label and calls syncAll
 * again with this object, returning whatever syncAll returns. The remaining fields store values
 * for syncAll across suspensions.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.data.cache.DataCache$CourseSync;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of HomeViewModel2.syncAll.
public final class SuspendContinuation extends ContinuationImpl {
    public ValueThreshold threshold;
    public List items;
    public Object result;
    public int label;
    public Serializable serialized;
    public boolean flagA;
    public boolean flagB;
    public SignIn signIn;
    public PendingRequest2 request;
    public Map courseMap;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public LinkedHashMap orderedMap;
    public Map entryMap;
    public Map rosterMap;
    public DataCache$CourseSync courseSync;
    public Map lookupMap;

    public final HomeViewModel2 outer;

    public SuspendContinuation(HomeViewModel2 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label, so 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        // Only the continuation argument carries data; the other arguments are null or false.
        return this.outer.syncAll(null, this, null, null, null, false);
    }
}
