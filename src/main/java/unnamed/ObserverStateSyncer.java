/*
 * Moves one observer entry toward its owner's state, one event at a time. Mode 0 steps down while
 * the entry is above the owner's state, and any other mode steps up while it is below. Each step
 * pushes a state onto the owner's events list, dispatches the event, then pops that state. A pass
 * ends when the states no longer differ in that direction, when the owner is adding an observer,
 * or when the key is no longer in the owner's observer set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ObserverStateSyncer implements Function1 {
    public final CourseMenuHolder $observer;
    public final StateOwner $owner;
    public final int mode;

    public ObserverStateSyncer(StateOwner stateOwner, CourseMenuHolder courseMenuHolder, int mode) {
        this.mode = mode;
        this.$owner = stateOwner;
        this.$observer = courseMenuHolder;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CourseMenuHolder courseMenuHolder = this.$observer;
        StateOwner stateOwner = this.$owner;
        Map.Entry entry = (Map.Entry) obj;
        switch (i) {
            case 0:
                entry.getClass();
                ObserverKey observerKey = (ObserverKey) entry.getKey();
                ObserverEntry observerEntry = (ObserverEntry) entry.getValue();
                // Stops as soon as the owner starts adding an observer, so this pass does not
                // dispatch while that is in progress.
                while (observerEntry.state.compareTo(stateOwner.state) > 0 && !stateOwner.addingObserver) {
                    ObserverMapHolder holder = stateOwner.context;
                    holder.getClass();
                    observerKey.getClass();
                    // An observer removed during a dispatch is skipped for the rest of the pass.
                    if (!((ObserverSet) holder.set).contains(observerKey)) {
                        return unit;
                    }
                    ArrayList arrayList = stateOwner.events;
                    EventCompanion eventCompanion = StateEvent.Companion;
                    StateLevel stateLevel = observerEntry.state;
                    eventCompanion.getClass();
                    stateLevel.getClass();
                    int ordinal = stateLevel.ordinal();
                    // Maps the entry's state ordinal to a downward event: 2 gives ON_DESTROY, 3
                    // gives ON_STOP and 4 gives ON_PAUSE. Any other ordinal has no event below it.
                    StateEvent stateEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : StateEvent.ON_PAUSE : StateEvent.ON_STOP : StateEvent.ON_DESTROY;
                    if (stateEvent == null) {
                        StateChecks.throwIllegalStateWithObject(observerEntry.state, "no event down from ");
                        return null;
                    }
                    // Going down, the pushed value is the event's target state. Going up, the
                    // entry's current state is pushed instead.
                    arrayList.add(stateEvent.targetState());
                    observerEntry.dispatchEvent(courseMenuHolder, stateEvent);
                    MutableListOps.removeLast(arrayList);
                }
                return unit;
            default:
                entry.getClass();
                ObserverKey observerKey2 = (ObserverKey) entry.getKey();
                ObserverEntry observerEntry2 = (ObserverEntry) entry.getValue();
                // Upward branch: it repeats while the entry's state orders below the owner's.
                while (observerEntry2.state.compareTo(stateOwner.state) < 0 && !stateOwner.addingObserver) {
                    ObserverMapHolder holder2 = stateOwner.context;
                    holder2.getClass();
                    observerKey2.getClass();
                    if (!((ObserverSet) holder2.set).contains(observerKey2)) {
                        return unit;
                    }
                    ArrayList arrayList2 = stateOwner.events;
                    arrayList2.add(observerEntry2.state);
                    EventCompanion eventCompanion2 = StateEvent.Companion;
                    StateLevel stateLevel2 = observerEntry2.state;
                    eventCompanion2.getClass();
                    stateLevel2.getClass();
                    int ordinal2 = stateLevel2.ordinal();
                    // Ordinal 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME. Any other
                    // ordinal throws the error below.
                    StateEvent stateEvent2 = ordinal2 != 1 ? ordinal2 != 2 ? ordinal2 != 3 ? null : StateEvent.ON_RESUME : StateEvent.ON_START : StateEvent.ON_CREATE;
                    if (stateEvent2 == null) {
                        StateChecks.throwIllegalStateWithObject(observerEntry2.state, "no event up from ");
                        return null;
                    }
                    observerEntry2.dispatchEvent(courseMenuHolder, stateEvent2);
                    MutableListOps.removeLast(arrayList2);
                }
                return unit;
        }
    }
}
