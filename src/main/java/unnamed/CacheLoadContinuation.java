/*
 * Keeps the locals and result of a suspended `loadCourseNumbersByTag` call so the loader can
 * resume where it stopped. `invokeSuspend` stores the incoming result and sets the sign bit of
 * `continuationState`. It then calls the loader again with this object as its continuation, and
 * the other three arguments null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
    public Object resultData;
    public Iterator keyIterator;
    public DataCache cache;
    /**
     * The high bit is set on each resume; the remaining bits are kept as they were.
     */
    public int continuationState;
    public LinkedHashMap pendingEntries;
    public SignIn account;
    public Collection entryValues;
    public Set keySet;
    public LinkedHashMap cachedMap;
    public Object loadedValue;

    @Override
    public final Object invokeSuspend(final Object resultData) {
        this.resultData = resultData;
        // Mark the call as resumed before re-entering the suspended loader
        this.continuationState |= Integer.MIN_VALUE;
        // The three null arguments are passed on each resume; the call proceeds only with what the
        // fields of this object hold.
        return DeletedCourseKeys.INSTANCE.loadCourseNumbersByTag(null, null, null, this);
    }

    public CacheLoadContinuation(final Continuation kotlinContinuation) {
        super(kotlinContinuation);
    }
}
