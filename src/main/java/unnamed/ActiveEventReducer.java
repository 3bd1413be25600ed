/*
 * Tracks which chat events are currently active and reacts when the most recent one changes. Each
 * incoming event goes through d: message events go to the view model or its pending queue, and add
 * or remove events edit activeEvents. The last element of activeEvents is then compared with the
 * one stored in lastEvent. When it differs, a coroutine is launched on scope, either to apply that
 * event or to reset when the list is empty. The new latest event is stored afterwards.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

// Keeps the list of active events up to date and, whenever the latest active event changes,
// launches the matching state update on the view model.
public final class ActiveEventReducer implements ds3 {

    /**
     * Set to true when a CounterIncrementAlt is added; a CounterDecrementAlt clears it only if no
     * CounterIncrementAlt remains in the list.
     */
    public final BooleanHolder flags;
    /**
     * Ordered like a stack: the last element is treated as the latest active event.
     */
    public final ArrayList activeEvents;
    public final ChatViewModel viewModel;
    /**
     * Shared reference that holds the latest event from the previous call, so that d can tell
     * whether it changed.
     */
    public final Ref.ObjectRef lastEvent;
    public final CoroutineScope scope;

    public ActiveEventReducer(BooleanHolder flags, ChatViewModel chatViewModel, ArrayList<ChatEvent> arrayList, Ref.ObjectRef provideDelegate, CoroutineScope coroutineScope) {
        this.flags = flags;
        this.viewModel = chatViewModel;
        this.activeEvents = arrayList;
        this.lastEvent = provideDelegate;
        this.scope = coroutineScope;
    }

    @Override
    public final Object d(Object obj, Continuation continuation) {
        // Any object that is not a ChatEvent fails this cast with ClassCastException.
        ChatEvent event = (ChatEvent) obj;
        if (event instanceof MessageEvent) {
            ChatViewModel chatViewModel = this.viewModel;
            // Until the view model is ready, message events are queued in pendingEvents instead of
            // being handled.
            if (chatViewModel.ready) {
                chatViewModel.handleMessage((MessageEvent) event);
            } else {
                chatViewModel.pendingEvents.add(event);
            }
        }

        // Event types not listed below return early, so lastEvent is left alone and no job is
        // launched.
        UnitValue unitValue = UnitValue.INSTANCE;
        ArrayList<ChatEvent> arrayList = this.activeEvents;
        if (event instanceof FastSpec) {
            arrayList.add(event);
        } else if (event instanceof ItemRemovedEvent) {
            // remove(Object) drops only the first equal occurrence, and does nothing if the item
            // is absent.
            arrayList.remove(((ItemRemovedEvent) event).item);
        } else if (event instanceof CounterIncrementAlt) {
            arrayList.add(event);
            this.flags.value = true;
        } else if (event instanceof CounterDecrementAlt) {
            arrayList.remove(((CounterDecrementAlt) event).item);
            // Linear scan of what remains. For example, [FastSpec, CounterIncrementAlt] stops at
            // index 1 and keeps the flag true, while [FastSpec] reaches the end and clears it.
            int i = 0;
            int size = arrayList.size();
            while (true) {
                if (i >= size) {
                    this.flags.value = false;
                    break;
                }
                if (arrayList.get(i) instanceof CounterIncrementAlt) {
                    break;
                }
                i++;
            }
        } else if (event instanceof MediumSpec) {
            arrayList.add(event);
        } else if (event instanceof ScrollClearEvent) {
            arrayList.remove(((ScrollClearEvent) event).item);
        } else if (event instanceof SourceWrapper) {
            arrayList.remove(((SourceWrapper) event).source);
        } else {
            return unitValue;
        }

        // An empty list gives null here, which selects the reset branch below.
        ChatEvent chatEvent = (ChatEvent) ListUtils.lastOrNull(arrayList);
        ChatViewModel chatViewModel2 = this.viewModel;
        UiState uiState = chatViewModel2.resolveState(false);
        Ref.ObjectRef resultHolder = this.lastEvent;
        // areEqual accepts nulls, so two empty states in a row (null and null) launch nothing.
        if (Intrinsics.areEqual(resultHolder.element, chatEvent)) {
            // The latest active event did not change; nothing to update.
            return unitValue;
        }

        CoroutineScope coroutineScope = this.scope;
        if (chatEvent != null) {
            // The offset stays 0 unless the event type matches its sub-state. For example, a
            // MediumSpec while mediumState is ShownState gives 0.16.
            float f = 0.0f;
            if (chatEvent instanceof FastSpec) {
                if (uiState.fastState instanceof ExpandedState) {
                    f = 0.08f;
                }
            } else if (chatEvent instanceof CounterIncrementAlt) {
                if (uiState.counterState instanceof CollapsedState) {
                    f = 0.1f;
                }
            } else if ((chatEvent instanceof MediumSpec) && (uiState.mediumState instanceof ShownState)) {
                f = 0.16f;
            }

            // FastSpec keeps DefaultSpec, while CounterIncrementAlt and MediumSpec each get a spec
            // built from 45, 0 and Easing2.standard.
            s7a animationSpec = DefaultSpec.spec;
            if (!(chatEvent instanceof FastSpec)) {
                if (chatEvent instanceof CounterIncrementAlt) {
                    animationSpec = new s7a(45, 0, Easing2.standard);
                } else if (chatEvent instanceof MediumSpec) {
                    animationSpec = new s7a(45, 0, Easing2.standard);
                }
            }
            s7a animationSpec2 = animationSpec;
            CoroutineLauncher.launch(coroutineScope, null, null, new PeriodicPollLoop(chatViewModel2, f, animationSpec2, null, (byte) 1), 3);
        } else {
            // With the list empty, the spec depends on the previous latest event: only a
            // MediumSpec yields the spec built from 150.
            ChatEvent chatEvent2 = (ChatEvent) resultHolder.element;
            s7a animationSpec3 = DefaultSpec.spec;
            if (!(chatEvent2 instanceof FastSpec) && !(chatEvent2 instanceof CounterIncrementAlt) && (chatEvent2 instanceof MediumSpec)) {
                animationSpec3 = new s7a(150, 0, Easing2.standard);
            }
            UpdateActiveLoadingIndicatorBinding resetJob = new UpdateActiveLoadingIndicatorBinding(chatViewModel2, animationSpec3, null, (byte) 2);
            CoroutineLauncher.launch(coroutineScope, null, null, resetJob, 3);
        }

        // This extra job runs only when the latest event changed, because an unchanged event
        // returned earlier.
        if (event instanceof DescribedSourceMarker) {
            CoroutineLauncher.launch(coroutineScope, null, null, new SuspendBodyDispatch(chatViewModel2, null, (byte) 12), 3);
        }
        // Stored after the launches so that the next call compares against this event.
        resultHolder.element = chatEvent;
        return unitValue;
    }
}
