/*
 * Continuation for DemoAccountLoader.seedAllData that keeps its working values in fields across
 * suspension. On resume it stores the result, sets the sign bit of resumeFlags and calls
 * seedAllData again with null arguments and itself, so progress must be read back from these
 * fields.
 */
package unnamed;

import java.util.Map;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation16 extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public String account;
    public Map cacheMap;
    public DataCache cache;
    public DemoAccount session;
    public SignIn signIn;
    public final DemoAccountLoader owner;

    public SignInContinuation16(DemoAccountLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.seedAllData(null, null, this);
    }
}
