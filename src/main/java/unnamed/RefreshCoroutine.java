/*
 * Continuation object for LiveActivityScheduler.updateNotification. Its mutable fields hold that
 * call's working values, and resuming hands control straight back into the scheduler.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshCoroutine extends ContinuationImpl {
    public boolean isForced;
    public Date cacheKey;
    public Object courseLookup;
    public Set keys;
    public LiveActivityState existingState;
    public Object groupSyncOpt;
    public List list;
    public final LiveActivityScheduler scheduler;
    public Object examProvider;
    public List examWeeks;
    public Object result;
    public int stateLevel;
    public int step;

    public RefreshCoroutine(LiveActivityScheduler liveActivityScheduler, Continuation continuation) {
        super(continuation);
        scheduler = liveActivityScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of step and keeps its lower bits. result now holds the value this
        // continuation was resumed with.
        step |= Integer.MIN_VALUE;
        // Re-enters updateNotification with this same object, so the fields set above are what
        // that call sees.
        return scheduler.updateNotification(this);
    }
}
