/*
 * Resumption object for MemberCourseRepository.loadCourses. invokeSuspend stores the value it is
 * resumed with in result, sets the high bit of resumeLabel, and calls loadCourses(0, this) again.
 * visited and index are not read in this class.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState2 extends ContinuationImpl {
    public Set visited;
    public final MemberCourseRepository owner;
    public int resumeLabel;
    public Object result;
    public int index;

    public ResumableState2(MemberCourseRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object actual) {
        this.result = actual;
        this.resumeLabel |= (int) 0x80000000L;
        return owner.loadCourses(0, (Continuation) this);
    }
}
