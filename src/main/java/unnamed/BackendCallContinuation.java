/*
 * Holds the state of a suspended CourseSyncService.addCourse call. The five text fields and
 * stateBits keep their values across the suspension. On resumption the result is stored and the
 * sign bit of stateBits is set. addCourse is then re-entered with nulls for its other arguments
 * and this object as the continuation.
 */
package unnamed;

import org.landevia.app.tigerduck.network.backend.BackendException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackendCallContinuation extends ContinuationImpl {
    public Object result;
    public final CourseSyncService owner;
    public String secondText;
    public String firstText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public int stateBits;

    public BackendCallContinuation(CourseSyncService courseSyncService, Continuation continuation) {
        super(continuation);
        this.owner = courseSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws BackendException {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.addCourse(null, null, null, null, null, null, this);
    }
}
