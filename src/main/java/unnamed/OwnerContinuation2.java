/*
 * Resume state for CourseSyncService.reportClientCourse: context, flag and the two strings survive
 * suspension. invokeSuspend saves the resumed value, sets the sign bit of label to mark a
 * resumption and re-enters that method.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public int label;
    public SyncContext context;
    public boolean flag;
    public Object result;
    public String firstText;
    public String secondText;
    public final CourseSyncService service;

    public OwnerContinuation2(CourseSyncService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.reportClientCourse(null, null, this);
    }
}
