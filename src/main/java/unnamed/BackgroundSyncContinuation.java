/*
 * Saves the locals and progress label of a suspended BackgroundSyncWorker.refreshAssignments call
 * so the call can go on later. invokeSuspend stores the resumed value in result, sets the sign bit
 * of label and calls refreshAssignments again with this same object.
 */
package unnamed;

import java.util.ArrayList;

import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackgroundSyncContinuation extends ContinuationImpl {
    public ArrayList buffer;
    public int label;
    public ClassroomStore state;
    public Object result;
    public Object job;
    public CourseAssignmentFilter session;

    public final BackgroundSyncWorker worker;

    public BackgroundSyncContinuation(BackgroundSyncWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.refreshAssignments(this);
    }
}
