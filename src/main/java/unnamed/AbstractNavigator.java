/*
 * Base for navigators that turn back-stack entries into pushes and pops on a NavigatorState. The
 * state field must be set before getState, navigateTo or popBackStackTo is used. navigateTo pushes
 * the entries that survive a lazy transform-and-filter chain, and popBackStackTo walks the current
 * back stack from its end to the requested entry.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavigatorState;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;

public abstract class AbstractNavigator {
    public NavigatorState state;

    public boolean attached;

    public Destination createDestination() {
        return new DefaultDestination(this);
    }

    public final NavigatorState getState() {
        // The field is read once into a local so the check and the return see the same value; when
        // it is unset, CoroutineErrors.illegalState is called with the message.
        NavigatorState state = this.state;
        if (state != null) return state;
        CoroutineErrors.illegalState("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public Destination transform(Destination entry) {
        return entry;
    }

    public void navigateTo(List entries, NavigationOptions navOptions) {
        // Lazy chain: ClosureDispatch transforms each entry with this navigator and navOptions
        // only as the iterator pulls it, and a FilteringSequence built with false keeps the
        // elements for which ValueMapper returns false.
        FilteringIterator iterator = new FilteringIterator(new FilteringSequence(new TransformingSequence(new MultiIterable(entries, (byte) (1)), new ClosureDispatch(this, navOptions, (byte) (2)), (byte) (1)), false, new ValueMapper((byte) (21))));
        while (iterator.hasNext()) {
            BackStackOwner entry = (BackStackOwner) iterator.next();
            getState().push(entry);
        }
    }

    public void popBackStackTo(BackStackOwner popUpTo, boolean saveState) {
        StateFlowValue stateFlow = (StateFlowValue) this.getState().backStack.flow;
        List backStackList = (List) stateFlow.getValue();

        if (!backStackList.contains(popUpTo)) {
            Clock.failWith("popBackStack was called with ", popUpTo, " which does not exist in back stack ", backStackList);
            return;
        }

        // Starting past the last element makes previous() yield the newest entry first. Because
        // popUpTo is known to be present, the loop stops on it while isPopAllowed holds; if
        // isPopAllowed is false at once, entry stays null and nothing is popped.
        ListIterator iterator = backStackList.listIterator(backStackList.size());
        BackStackOwner entry = null;
        while (this.isPopAllowed()) {
            entry = (BackStackOwner) iterator.previous();
            if (Intrinsics.areEqual(entry, popUpTo)) {
                break;
            }
        }
        if (entry != null) {
            this.getState().pop(entry, saveState);
        }
    }

    public boolean isPopAllowed() {
        return true;
    }
}
