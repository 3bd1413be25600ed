/*
 * Resumption object for CourseSyncRepository2.syncCourses. invokeSuspend stores the value it is
 * resumed with in result, sets the high bit of resumeLabel, and calls syncCourses again with null
 * arguments and this continuation. The many typed fields, such as sets, lists, an iterator, a
 * mutex and startedAt, are not read here and are left for syncCourses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncContinuation2 extends ContinuationImpl {
    public ClockSourceData flow;
    public Set keys;
    public PendingRequest2 next;
    public Set visited;
    public Map entries;
    public ArrayList collected;
    public Mutex cursor;
    public ArrayList buffer;
    public Iterator iterator;
    public List items;
    public Set names;
    public ServerIgnores request;
    public PendingRequest2 source;
    public SignIn signIn;
    public Set seen;
    public Set pending;
    public int resumeLabel;
    public long startedAt;
    public final CourseSyncRepository2 owner;
    public Object result;

    public SyncContinuation2(CourseSyncRepository2 owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object actual) {
        this.result = actual;
        // In the usual Kotlin coroutine pattern, the sign bit tells syncCourses that it is being
        // resumed with this continuation.
        this.resumeLabel |= (int) 0x80000000L;
        return owner.syncCourses(null, null, null, null, (Continuation) this);
    }
}
