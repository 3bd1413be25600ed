/*
 * Saved-state frame for ClassRefreshController.scheduleClassReminders. Its fields hold that
 * function's locals across suspension: course name and id, pending and result maps, an iterator
 * with its current item, a cached calendar result and two flags. On resumption it stores the
 * result, flags the label and calls back in.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public String courseName;
    public Long courseId;
    public LinkedHashMap pendingItems;
    public Iterator itemIterator;
    public Object currentItem;
    public LinkedHashMap resultMap;
    public Object lastValue;
    public Object resultValue;
    public int resumeLabel;
    public Map values;
    public AcademicCalendarResult cache;
    public Set keys;
    public boolean loading;
    public boolean failed;
    public final ClassRefreshController resumer;

    public ResumeState(ClassRefreshController resumer, Continuation completion) {
        super(completion);
        this.resumer = resumer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // The sign bit on the label lets scheduleClassReminders tell a resume apart from a fresh
        // call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return resumer.scheduleClassReminders(false, false, null, null, null, null, this);
    }
}
