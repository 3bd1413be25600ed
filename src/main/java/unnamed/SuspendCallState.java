/*
 * Holds the locals of a suspended CourseSyncer2.syncSemester call, such as course lists, the term,
 * the conflict report and its flags, so the call can continue with them. On resume, invokeSuspend
 * stores the result, sets the top bit of resultFlags without touching the lower bits, and calls
 * syncSemester again, passing this object with every other argument null or false.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public List assignments;
    public List sections;
    public List courses;
    public String studentId;
    public String term;
    public LinkedHashMap processed;
    public ConflictReport report;
    public boolean forceRefresh;
    public SignIn signIn;
    public Object courseFilter;
    public Object cachedData;
    public boolean notify;
    public final CourseSyncer2 syncer;
    public Object result;
    public int resultFlags;

    public SuspendCallState(CourseSyncer2 syncer, Continuation completion) {
        super(completion);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.syncer.syncSemester(null, null, null, false, null, this);
    }
}
