/*
 * Keeps a map, shared with whoever built the collector, from each original start event to its
 * shifted copy so that later end events can be matched. Whenever a delegate emit suspends, emit
 * returns the suspension marker at once; otherwise it returns Unit.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Forwards events, shifting each start event by countdownBudget and mapping its
// matching end events to the shifted copy.
public final class TrackedEventCollector implements FlowCollector {

    public final long countdownBudget;
    public final LinkedHashMap pendingByKey;
    public final FocusCallback delegate;

    public TrackedEventCollector(long countdownBudget, LinkedHashMap hostedChannels, FocusCallback delegate) {
        this.countdownBudget = countdownBudget;
        this.pendingByKey = hostedChannels;
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        ChatEvent chatEvent = (ChatEvent) event;
        boolean isTimestamp = chatEvent instanceof TimestampHolder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Map pending = this.pendingByKey;
        FocusCallback target = delegate;
        if (isTimestamp) {
            TimestampHolder registeredTimestamp = new TimestampHolder(
                    OffsetMath.plusMillisDuration(((TimestampHolder) chatEvent).attempt, countdownBudget));
            // Entries are keyed by the original event, so lookups rely on its equals and hashCode,
            // and a repeated equal start event replaces the earlier entry.
            pending.put(chatEvent, registeredTimestamp);
            Object result = target.emit(registeredTimestamp, continuation);
            // Returning the marker unchanged passes the delegate's suspension on to the caller.
            if (result == coroutineSingletons) {
                return result;
            }
        } else if (chatEvent instanceof CounterDecrement) {
            // remove makes each pairing one-shot: a second end event for the same start, or one
            // whose start never arrived, is dropped without being emitted.
            TimestampHolder registeredTimestamp = (TimestampHolder) pending.remove(((CounterDecrement) chatEvent).key);
            if (registeredTimestamp != null) {
                Object result = target.emit(new CounterDecrement(registeredTimestamp), continuation);
                if (result == coroutineSingletons) {
                    return result;
                }
            }
        } else if (chatEvent instanceof CounterDecrementOther) {
            // Uses the same one-shot lookup for the other end-event type.
            TimestampHolder registeredTimestamp = (TimestampHolder) pending.remove(((CounterDecrementOther) chatEvent).key);
            if (registeredTimestamp != null) {
                Object result = target.emit(new CounterDecrementOther(registeredTimestamp), continuation);
                if (result == coroutineSingletons) {
                    return result;
                }
            }
        } else {
            // Events of any other type reach the delegate unchanged and leave the map untouched.
            Object result = target.emit(chatEvent, continuation);
            if (result == coroutineSingletons) {
                return result;
            }
        }
        return UnitValue.INSTANCE;
    }
}
