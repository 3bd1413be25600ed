/*
 * Kotlin continuation for CourseIgnoreSync.updateAssignmentIgnore, holding the sign-in, mutex,
 * pending ignore, text and flag across suspension.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IgnoreSuspendState extends ContinuationImpl {
    public int additionalRule;
    public boolean categoryItemText;
    public String text;
    public final CourseIgnoreSync owner;
    public SignIn signIn;
    public Mutex sessionState;
    public Object result;
    public PendingCourseIgnore title;

    public IgnoreSuspendState(CourseIgnoreSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label field, then re-enters the owner with null for the other
        // arguments and this object as the continuation.
        this.additionalRule |= Integer.MIN_VALUE;
        return this.owner.updateAssignmentIgnore(null, null, null, this);
    }
}
