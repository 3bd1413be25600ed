/*
 * Keeps the state of a suspended pushAssignmentSettings call between resumptions. Its fields hold
 * the result, the resume label and the locals that must survive suspension. invokeSuspend
 * re-enters the function with null and false arguments, so the function restores the real values
 * from these fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import com.google.gson.JsonObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class FetchContinuation3 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public int counter;
    public Function0 source;
    public JsonObject firstState;
    public JsonObject secondState;
    public AssignmentSnapshot owner;
    public SyncStoreHolder store;

    public FetchContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // pushAssignmentSettings reads this value back once it resumes.
        this.result = obj;
        // high bit marks a resumed call so the suspend function continues from its saved state
        this.resumeState |= Integer.MIN_VALUE;
        return ReminderSettingsSyncKt.pushAssignmentSettings(null, null, false, false, false, null, null, this);
    }
}
