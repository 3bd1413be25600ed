/*
 * Continuation for MathUtils.syncCourses that keeps the values this call carries across
 * suspensions, such as the refresh flag, semester, URL, caches, data source and token. On resume
 * it records the result, sets label's sign bit, and re-enters syncCourses with three nulls and
 * itself.
 */
package unnamed;

import org.landevia.app.tigerduck.data.cache.DataCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation3 extends ContinuationImpl {
    public boolean forceRefresh;
    public String semester;
    public ScopedStringSets cache;
    public String url;
    public CourseDataSource dataSource;
    public String cacheKey;
    public DataCache courseCache;
    public boolean fromCache;
    public String token;
    public Object result;
    public int label;

    public SyncContinuation3(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MathUtils.syncCourses(null, null, null, this);
    }
}
