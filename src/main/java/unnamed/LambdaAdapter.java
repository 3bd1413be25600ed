/*
 * Packs many small no-argument actions into one Function0. The tag chosen at construction selects
 * a branch in invoke, and the two stored objects, callback and value, are cast to whatever that
 * branch expects. Most branches hand value to a callback and return Unit, while some return a
 * computed value such as a Boolean or Float instead. The two-argument constructor fixes tag 23,
 * which reads the current navigation route. The general constructor accepts any tag, so a tag that
 * does not match the stored types shows up as a ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.AccentGradientDirection;
import org.landevia.app.tigerduck.shared.AccentGradientStyle;
import org.landevia.app.tigerduck.shared.account.SignInSeries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.compose.runtime.MutableState;

public final class LambdaAdapter implements Function0 {
    /**
     * Tags with no case of their own reach the default branch, which compares text selection
     * state.
     */
    public final byte tag;
    public final Object value;
    /**
     * The roles of value and callback vary by branch: sometimes value is the argument and callback
     * the receiver, sometimes value is the receiver, as with tag 3 where callback is the state.
     */
    public final Object callback;

    /**
     * Convenience constructor for tag 23: value is the navigation controller and callback is the
     * tab-switch function.
     */
    public LambdaAdapter(NavHostController helper, Function1 callback) {
        this.tag = (byte) 23;
        this.value = helper;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        // Result for tag 15; it stays false unless both phases are PostExit.
        boolean referenceEquals = false;
        switch (tag) {
            case 0: {
                // Tags 0, 1, 10, 11 and 19 each pass value unchanged to a Function1 callback; only
                // the expected value type differs.
                AccentGradientStyle selected = (AccentGradientStyle) this.value;
                ((Function1) this.callback).invoke(selected);
                return UnitValue.INSTANCE;
            }
            case 1: {
                AccentGradientDirection selected = (AccentGradientDirection) this.value;
                ((Function1) this.callback).invoke(selected);
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Reads the drag state's value at invoke time, not at construction, so the
                // callback gets the value as of the call.
                DragState drag = (DragState) this.value;
                ((Function1) this.callback).invoke(drag.current());
                return UnitValue.INSTANCE;
            }
            case 3: {
                ValueState state = (ValueState) this.callback;
                ColorValue colorValue = (ColorValue) this.value;
                // Clears the state to null first, then resets the colour value to 0.
                state.setValue(null);
                colorValue.setFloatValue(0.0f);
                return UnitValue.INSTANCE;
            }
            // Kind 4 (storing a chosen accent gradient) is AccentGradientUpdate now.
            case 5: {
                // Undoes an accessibility listener registration: it removes the state-change
                // listener, then the touch-exploration listener if one exists, and on API 33 and
                // above the extra callback if one was built.
                AccessibilityListener listener = (AccessibilityListener) this.callback;
                AccessibilityManager manager = (AccessibilityManager) this.value;
                listener.getClass();
                manager.removeAccessibilityStateChangeListener(listener);
                TouchListener touchListener = listener.touchListener;
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener);
                }
                // The extra callback exists only from API 33, so older platforms skip that
                // unregister.
                if (Build.VERSION.SDK_INT >= 33) {
                    CallbackHolder callbackHolder = listener.callbackHolder;
                    if (callbackHolder != null) {
                        AccessibilityCompat.unregister(manager, CallbackFactory.create(callbackHolder));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ApiClient client = (ApiClient) this.callback;
                // Passes value to the client's handler, which must be a Function1.
                Object argument = this.value;
                ((Function1) client.handler).invoke(argument);
                return UnitValue.INSTANCE;
            }
            case 7: {
                SignInAction startDemo = (SignInAction) this.callback;
                SignOutManager signOutManager = (SignOutManager) this.value;
                // Runs the sign-in action before switching the sign-in series to demo mode, then
                // returns the series' current value as it stands after the switch.
                startDemo.invoke();
                SignInSeries series = signOutManager.series;
                series.startDemo();
                return series.getCurrent();
            }
            // Hands the stored camera choice to the camera callback.
            case 8: {
                ((CameraCallback) this.callback).invoke((CameraChoice) this.value);
                return UnitValue.INSTANCE;
            }
            case 9: {
                CancelHandle handle = (CancelHandle) this.callback;
                Function0 block = (Function0) this.value;
                // A null handle is allowed; when present, it is cancelled before block runs.
                if (handle != null) {
                    ((Cancellable) handle).cancel();
                }
                block.invoke();
                return UnitValue.INSTANCE;
            }
            case 10: {
                HomeSection.HomeSectionType homeSectionType = (HomeSection.HomeSectionType) this.value;
                ((Function1) this.callback).invoke(homeSectionType);
                return UnitValue.INSTANCE;
            }
            case 11: {
                AppFeature feature = (AppFeature) this.value;
                ((Function1) this.callback).invoke(feature);
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Returns whatever dispatchKeyEvent yields for the stored key event.
                return ItemSource.dispatchKeyEvent((ItemSource) this.callback, (KeyEvent) this.value);
            }
            case 13: {
                DragTracker dragTracker = (DragTracker) this.callback;
                SelectionHost host = (SelectionHost) this.value;
                // Compares each axis with its last recorded position; a missing provider or a
                // missing last value leaves that axis delta at 0.
                ValueProvider xProvider = dragTracker.xProvider;
                ValueProvider yProvider = dragTracker.yProvider;
                Float lastX = dragTracker.lastX;
                Float lastY = dragTracker.lastY;
                float deltaX = 0.0f;
                if (xProvider != null && lastX != null) {
                    Object xResult = xProvider.provider.invoke();
                    float currentX = ((Number) xResult).floatValue();
                    // The delta is current minus last: with last 10 and current 14, the reverse
                    // delta is -4 and deltaX becomes 4.
                    float reverseDeltaX = lastX.floatValue() - currentX;
                    deltaX = -reverseDeltaX;
                }
                float deltaY = 0.0f;
                if (yProvider != null && lastY != null) {
                    Object yResult = yProvider.provider.invoke();
                    float currentY = ((Number) yResult).floatValue();
                    float reverseDeltaY = lastY.floatValue() - currentY;
                    deltaY = -reverseDeltaY;
                }
                // Only movement on at least one axis triggers the bounds refresh and selection, so
                // a first call with no recorded positions does neither.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int pid = host.findPointer(dragTracker.pointerId);
                    SlotInfo slotInfoX = (SlotInfo) host.getState().get(host.xKey);
                    if (slotInfoX != null) {
                        // An IllegalStateException from computeBounds skips only this node; the
                        // other node's update and the invalidate still run.
                        try {
                            NodeInfo leftInfo = host.leftNode;
                            if (leftInfo != null) {
                                Rect leftRect = host.computeBounds(slotInfoX);
                                leftInfo.info.setBoundsInScreen(leftRect);
                            }
                        } catch (IllegalStateException e) {
                            // Bounds could not be computed; the update is skipped.
                        }
                    }
                    SlotInfo slotInfoY = (SlotInfo) host.getState().get(host.yKey);
                    if (slotInfoY != null) {
                        try {
                            NodeInfo rightInfo = host.rightNode;
                            if (rightInfo != null) {
                                Rect rightRect = host.computeBounds(slotInfoY);
                                rightInfo.info.setBoundsInScreen(rightRect);
                            }
                        } catch (IllegalStateException e) {
                            // Bounds could not be computed; the update is skipped.
                        }
                    }
                    // Invalidates the view after both node bounds are set, so the redraw picks up
                    // the new bounds.
                    host.view.invalidate();
                    SlotInfo pidSlotInfo = (SlotInfo) host.getState().get(pid);
                    if (pidSlotInfo != null) {
                        SlotNode slotNode = pidSlotInfo.node;
                        if (slotNode != null) {
                            TargetNode node = slotNode.target;
                            if (node != null) {
                                // Records the providers against the pointer id before the node is
                                // selected.
                                if (xProvider != null) {
                                    host.xHistory.put(pid, xProvider);
                                }
                                if (yProvider != null) {
                                    host.yHistory.put(pid, yProvider);
                                }
                                host.select(node);
                            }
                        }
                    }
                }
                // Stores fresh positions on every call, moved or not, so the next call measures
                // from here; the providers are invoked a second time and must return Float for the
                // cast to succeed.
                if (xProvider != null) {
                    Object newX = xProvider.provider.invoke();
                    dragTracker.lastX = (Float) newX;
                }
                if (yProvider != null) {
                    Object newY = yProvider.provider.invoke();
                    dragTracker.lastY = (Float) newY;
                }
                return UnitValue.INSTANCE;
            }
            // Runs the supplier and stores its result in the shared reference so the caller can
            // read it after invoke.
            case 14: {
                ((Ref.ObjectRef) this.callback).element = ((Function0) this.value).invoke();
                return UnitValue.INSTANCE;
            }
            case 15: {
                VisibilityTransition transitionState = (MutableVisibilityTransition) this.callback;
                MutableState endState = transitionState.targetState;
                Function2 predicate = (Function2) this.value;
                ObservableHolder holder = transitionState.currentHolder;
                Object currentState = holder.getCurrentValue();
                TransitionPhase postExit = TransitionPhase.PostExit;
                // The predicate runs only when both the current phase and the target phase are
                // PostExit; in every other case the result is false.
                if (currentState == postExit && endState.getValue() == postExit) {
                    Object currentValue = holder.getCurrentValue();
                    Object targetValue = endState.getValue();
                    boolean result = ((Boolean) predicate.invoke(currentValue, targetValue)).booleanValue();
                    referenceEquals = result;
                }
                return referenceEquals;
            }
            case 16: {
                OverscrollPhysics overscrollPhysics = (OverscrollPhysics) this.callback;
                CounterState totalScroll = (CounterState) this.value;
                int total = totalScroll.current();
                // True only when the scroll counter is positive and the overscroll offset is above
                // zero; for example, a total of 3 with offset 0 gives false.
                boolean result = total > 0 && overscrollPhysics.offset.current() > 0.0f;
                return result;
            }
            case 17:
                // Asks the view model whether the refresh request matches the current snapshot and
                // returns that Boolean unchanged.
                boolean isCurrent = ((BulletinViewModel) this.callback).isSnapshotCurrent((RefreshRequest) this.value);
                return isCurrent;
            case 18: {
                IconRequest request = (IconRequest) this.callback;
                Function0 current = (Function0) this.value;
                float result = 0.0f;
                // For the icon that maps to case 1, the result is 1 minus progress, so progress
                // 0.25 gives 0.75. Otherwise the selected icon gets the progress as it is and
                // every other icon gets 0.
                switch (rz.$SwitchMap$unnamed$lz[request.ordinal()]) {
                    case 1:
                        float progress = ((Number) current.invoke()).floatValue();
                        result = 1.0f - progress;
                        break;
                    default:
                        if (request == AppIconPicker.selectedIcon) {
                            result = ((Number) current.invoke()).floatValue();
                        }
                        break;
                }
                return result;
            }
            case 19: {
                IconRequest icon = (IconRequest) this.value;
                ((Function1) this.callback).invoke(icon);
                return UnitValue.INSTANCE;
            }
            case 20: {
                CourseListState courseListState = (CourseListState) this.callback;
                NavHostController helper = (NavHostController) this.value;
                // Sets the settings-opened flag before navigating to the settings route.
                courseListState.settingsOpened.setValue(Boolean.TRUE);
                helper.navigate("settings");
                return UnitValue.INSTANCE;
            }
            case 21: {
                String first = (String) this.callback;
                String second = (String) this.value;
                // Null-safe string equality, in which two nulls compare equal.
                boolean equal = kotlin.jvm.internal.Intrinsics.areEqual(first, second);
                return equal;
            }
            case 22: {
                ClassTableViewModel classTableViewModel = (ClassTableViewModel) this.callback;
                Context context = (Context) this.value;
                // Captures the shown person id before any change so the end of the branch can tell
                // whether the switch changed the person.
                String previousPersonId = ((ImportedClassTables) ((StateSource) classTableViewModel.shownTables.source).getValue()).shownPersonId;
                ProtoWriter debounce = classTableViewModel.switchDebounce;
                debounce.getClass();
                // Taps within 1500 ms of the previous tap count as rapid: with the last tap at
                // 10000 and now at 11200 the gap is 1200, which is rapid, while now at 11600 gives
                // 1600, which is not. The first tap, with no previous time, is never rapid.
                long currentTime = ((Number) ElapsedClock.nowMillis.invoke()).longValue();
                Long lastTime = (Long) debounce.lastValue;
                boolean rapid = (lastTime == null || currentTime - lastTime.longValue() > 1500) ? false : true;
                // Records this tap's time whether it is rapid or not, so a run of taps keeps
                // measuring from the latest tap.
                debounce.lastValue = currentTime;
                ImportedClassTableRepository repository = classTableViewModel.repository;
                // Rapid taps ignore the pending snapshot and advance the rotation directly.
                if (rapid) {
                    // Both paths hold the repository lock, so the rotation or owner change cannot
                    // interleave with other code that holds the same lock.
                    synchronized (repository.lock) {
                        repository.selectNextRotation();
                    }
                } else {
                    synchronized (repository.lock) {
                        // The pending snapshot is applied only if it names no person or its person
                        // is still among the known people; otherwise the rotation advances, as it
                        // also does when nothing is pending.
                        CacheEntry pending = repository.pendingSnapshot;
                        boolean stored = false;
                        if (pending != null) {
                            if (pending.personId != null) {
                                List people = ((ImportedClassTables) repository.stateFlow.getValue()).people;
                                if (people != null && people.isEmpty()) {
                                    stored = false;
                                } else {
                                    stored = false;
                                    Iterator iterator = people.iterator();
                                    while (iterator.hasNext()) {
                                        ImportedPerson importedPerson = (ImportedPerson) iterator.next();
                                        if (importedPerson.id.equals(pending.personId)) {
                                            stored = true;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                stored = true;
                            }
                            if (stored) {
                                repository.updateOwner(pending.personId);
                            } else {
                                repository.selectNextRotation();
                            }
                        } else {
                            repository.selectNextRotation();
                        }
                    }
                }
                String nextPersonId = ((ImportedClassTables) ((StateSource) classTableViewModel.shownTables.source).getValue()).shownPersonId;
                boolean samePerson = kotlin.jvm.internal.Intrinsics.areEqual(nextPersonId, previousPersonId);
                // Gives haptic feedback only when the shown person changed, so a switch that lands
                // on the same person stays silent.
                if (!samePerson) {
                    Haptics.vibrateWithPrefs(context, ThemeEntry.TabSwitch);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                NavHostController helper = (NavHostController) this.value;
                Function1 onSwitchTab = (Function1) this.callback;
                // With no back stack entry or no destination the route is null, which counts as
                // not being on classTable.
                NavBackStackEntry entry = helper.getCurrentBackStackEntry();
                String currentRoute = null;
                if (entry != null) {
                    NavDestination routeState = entry.getDestination();
                    currentRoute = routeState != null ? routeState.getRoute() : null;
                }
                // Switches tabs only when classTable is not already current, so repeated taps do
                // nothing.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, "classTable")) {
                    onSwitchTab.invoke("classTable");
                }
                return UnitValue.INSTANCE;
            }
            // Replaces the holder's callback with the stored function without invoking it.
            case 24:
                ((RetainedHolder) this.callback).callback = (Function0) this.value;
                return UnitValue.INSTANCE;
            case 25: {
                MeasureHost measureHost = (MeasureHost) this.callback;
                LayoutMeasurable measurable = (LayoutMeasurable) this.value;
                // Builds the layout from the measurable's maximum width and layout direction, and
                // keeps the result on the host.
                measureHost.layoutHolder = measureHost.factory.create(measurable.constraints.getMaxWidth(), measurable.getLayoutDirection(), measurable);
                return UnitValue.INSTANCE;
            }
            case 26: {
                ReceiverRegistry registry = (ReceiverRegistry) this.callback;
                ReceiverListener receiverListener = (ReceiverListener) this.value;
                ReceiverHolder holder = registry.holder;
                // Removal and the empty check happen under the holder lock, so only the call that
                // removes the last listener unregisters the receiver.
                synchronized (holder.lock) {
                    boolean wasRegistered = holder.listeners.remove(receiverListener);
                    // Removing a listener that was not registered never unregisters the receiver,
                    // even when the set is already empty.
                    if (wasRegistered && holder.listeners.isEmpty()) {
                        BroadcastManager broadcastManager = BroadcastManager.getInstance();
                        int logTag = ReceiverLog.tag;
                        broadcastManager.getClass();
                        Context receiverContext = holder.context;
                        receiverContext.unregisterReceiver(holder.receiver);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                FlagProvider flags = (FlagProvider) this.callback;
                ValueState visibility = (ValueState) this.value;
                // Packs visibility into two bits, 1 for leading and 2 for trailing: both visible
                // gives mask 3, and only trailing gives 2.
                int leadingBit = flags.isLeadingVisible() ? 1 : 0;
                boolean trailingVisible = flags.isTrailingVisible();
                int trailingBit = trailingVisible ? 2 : 0;
                int mask = trailingBit | leadingBit;
                SplitVisibility splitVisibility = new SplitVisibility(mask);
                visibility.setValue(splitVisibility);
                return UnitValue.INSTANCE;
            }
            case 28: {
                PredicateHolder saveable = (PredicateHolder) this.callback;
                ValueState notifiedDark = (ValueState) this.value;
                boolean isNotifiedDark = ((Boolean) notifiedDark.getValue()).booleanValue();
                // Because && short-circuits, the predicate check runs only when the notified-dark
                // flag is true.
                boolean result = isNotifiedDark && ((Predicate) saveable).check();
                return result;
            }
            default: {
                StateValue candidate = (StateValue) this.callback;
                ValueState inputText = (ValueState) this.value;
                long newValue = ((StateValue) inputText.getValue()).selection;
                long oldValue = candidate.selection;
                // Selections are packed longs compared through RangePacking. The state is replaced
                // only when the selection or the composition differs, so an identical value causes
                // no write.
                boolean packedEquals = RangePacking.packedEquals(oldValue, newValue);
                if (!packedEquals || !kotlin.jvm.internal.Intrinsics.areEqual(candidate.composition, ((StateValue) inputText.getValue()).composition)) {
                    inputText.setValue(candidate);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * General constructor taking callback first, then value, then the tag that picks the branch in
     * invoke.
     */
    public LambdaAdapter(Object callback, Object value, byte tag) {
        this.tag = tag;
        this.callback = callback;
        this.value = value;
    }
}
