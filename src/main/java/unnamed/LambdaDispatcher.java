/*
 * Puts many unrelated one-argument callbacks into a single Function1 class. The kind byte set at
 * construction picks which body invoke runs, and arg0 and arg1 hold that body's two captured
 * values. The bodies cover registering observers and listeners, rebinding a lifecycle observer,
 * placing layout children, updating a keyed list, filtering assignments, ranking search
 * candidates, drawing a ring and dot, shutting down a recompose runner, and settings and mail
 * callbacks. Most bodies return UnitValue.INSTANCE. Others return a disposable, a Boolean filter
 * result, a new list, a ranked pair or null. Any kind without its own case, such as 14 or 24, runs
 * the default body.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.mail.MailErrorMapper;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** Single-argument lambdas sharing one class; [$kind] selects the body. */
public final class LambdaDispatcher implements Function1 {
    /**
     * Fixed per instance and read only by invoke to choose a body.
     */
    public final byte $kind;
    /**
     * arg0 and arg1 change type from kind to kind, and each case casts them back. A wrong type
     * throws ClassCastException when invoked.
     */
    public final Object arg0;
    public final Object arg1;

    public LambdaDispatcher(Object captured1, Object captured2, byte kind) {
        this.$kind = kind;
        this.arg0 = captured1;
        this.arg1 = captured2;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.$kind;
        // These are scratch values shared by the cases. Kind 9 uses flag to mark that the item has
        // already been placed. Kind 19 uses flag as the rank and match as its result, which stays
        // null when there is no match.
        ValuePair match = null;
        int flag = 0;
        switch (kind) {
            case 0:
                {
                    ObserverRegistry registry = (ObserverRegistry) this.arg0;
                    RegisteredObserver observer = (RegisteredObserver) this.arg1;
                    // Registers first, then returns a RemovingDisposable of kind 16 over the
                    // observer for the caller to dispose later.
                    ObserverRegistry.register(registry, observer);
                    return new RemovingDisposable(observer, (byte) 16);
                }
            case 1:
                {
                    StateValue state = (StateValue) this.arg0;
                    EffectKey key = (EffectKey) this.arg1;
                    // Only wraps state and key in a PairDisposable of kind 19. Nothing is
                    // registered at this point.
                    return new PairDisposable(state, key, (byte) 19);
                }
            case 2:
                {
                    LifecycleBinder binder = (LifecycleBinder) this.arg0;
                    LifecycleOwnerRef newOwner = (LifecycleOwnerRef) this.arg1;
                    LifecycleBinderState state = binder.state;
                    LifecycleObserverRef observer = state.observer;
                    // The same owner leaves everything untouched. A new owner moves the shared
                    // observer from the old owner's lifecycle to the new one.
                    if (!newOwner.equals(state.owner)) {
                        LifecycleOwnerRef oldOwner = state.owner;
                        // On the first binding there is no old owner. An old owner without a
                        // lifecycle is simply skipped.
                        if (oldOwner != null) {
                            LifecycleRef lifecycle = oldOwner.getLifecycleRef();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer);
                            }
                        }
                        // The owner is stored before the observer is added, so the state already
                        // points at the new owner when it is attached.
                        state.owner = newOwner;
                        newOwner.getLifecycleRef().addObserver(observer);
                    }
                    // Rebinding needs no cleanup of its own, so an EmptyDisposable is returned.
                    return new EmptyDisposable((byte) 5);
                }
            case 3:
                {
                    Job job = (Job) this.arg0;
                    ResultSink sink = (ResultSink) this.arg1;
                    ResultValue value = (ResultValue) input;
                    // The job is cancelled with no cause before the value reaches the sink.
                    job.cancel(null);
                    ((ResultSinkImpl) sink).deliver(value);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    ToggleController controller = (ToggleController) this.arg0;
                    Function0 onChanged = (Function0) this.arg1;
                    // The input Boolean picks enable or disable. onChanged runs only afterwards,
                    // so it sees the new state.
                    if ((Boolean) input) {
                        controller.enable();
                    } else {
                        controller.disable();
                    }
                    onChanged.invoke();
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    FixedOffsetNode node = (FixedOffsetNode) this.arg0;
                    PlaceableItem placeable = (PlaceableItem) this.arg1;
                    PlacementContext scope = (PlacementContext) input;
                    // rtlAware chooses placeRelative over place. Both x and y are rounded to
                    // pixels by scope.roundToPx.
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        PlacementContext.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    LambdaOffsetNode node = (LambdaOffsetNode) this.arg0;
                    PlaceableItem placeable = (PlaceableItem) this.arg1;
                    PlacementContext scope = (PlacementContext) input;
                    // The offset lambda returns a packed long with x in the high 32 bits and y in
                    // the low 32. For example, 0x0000000500000003 gives x = 5 and y = 3, and the
                    // int cast keeps negative y values.
                    long offset = ((PackedOffset) node.offset.invoke(scope)).packedValue;
                    if (node.rtlAware) {
                        PlacementContext.placeRelativeWithLayerDefault(
                                scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                    } else {
                        PlacementContext.placeWithLayerDefault(
                                scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    SwitchRowState row = (SwitchRowState) this.arg0;
                    MutableStateValue checkedState = (MutableStateValue) this.arg1;
                    Boolean checked = (Boolean) input;
                    boolean booleanValue = checked;
                    // The observed state is updated first, then the same value goes to the row's
                    // controller, keeping the two in step.
                    checkedState.setValue(checked);
                    row.controller.setChecked(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    List licenses = (List) this.arg0;
                    Function1 header = (Function1) this.arg1;
                    LazyListBuilder builder = (LazyListBuilder) input;
                    // The header item is added before the license items, so it comes ahead of them
                    // in the list.
                    HeaderContent content = new HeaderContent(header, (byte) 1);
                    LazyListBuilder.itemDefault(builder, null, new ComposableLambdaImpl(1434463858, true, content), 3);
                    // Adds the license items under this fixed license name.
                    LicenseListKt.addLicenseItems(builder, "GNU Affero General Public License v3.0", licenses);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    KeyedListUpdater updater = (KeyedListUpdater) this.arg0;
                    Object item = this.arg1;
                    List list = (List) input;
                    Function1 keySelector = (Function1) updater.spec.keySelector;
                    String key = (String) keySelector.invoke(item);
                    // The capacity of size + 1 covers the case where the item is appended.
                    ArrayList result = new ArrayList<>(list.size() + 1);
                    // Replace the first element with the same key; append when none matches
                    for (Object element : list) {
                        if (!Intrinsics.areEqual(keySelector.invoke(element), key)) {
                            result.add(element);
                            continue;
                        }
                        // Later elements with the same key are dropped, so the key appears once.
                        // For example, keys [a, b, a] with an item keyed a give [item, b].
                        if (flag == 0) {
                            result.add(item);
                            flag = 1;
                        }
                    }
                    // When no element matched, the item goes at the end. An empty list yields
                    // [item].
                    if (flag == 0) {
                        result.add(item);
                    }
                    return result;
                }
            case 10:
                {
                    Set dismissedIds = (LinkedHashSet) this.arg0;
                    Set set = (Set) this.arg1;
                    Assignment assignment = (Assignment) input;
                    // Returns a Boolean filter that keeps only assignments that are not completed
                    // and whose id is in neither the dismissed set nor the second set.
                    return !assignment.isCompleted()
                            && !dismissedIds.contains(assignment.getAssignmentId())
                            && !set.contains(assignment.getAssignmentId());
                }
            case 11:
                {
                    SizedOffsetNode node = (SizedOffsetNode) this.arg0;
                    PlaceableItem placeable = (PlaceableItem) this.arg1;
                    PlacementContext scope = (PlacementContext) input;
                    // Same placement rule as kind 5, applied to a SizedOffsetNode.
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        PlacementContext.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    Function1 callback = (Function1) this.arg0;
                    FieldStateHolder holder = (FieldStateHolder) this.arg1;
                    // Hands the value from a fresh snapshot of the holder to the callback.
                    callback.invoke(holder.snapshot().value);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    MutableState trigger = (MutableState) this.arg0;
                    ArrayList placeables = (ArrayList) this.arg1;
                    PlacementContext scope = (PlacementContext) input;
                    PlacementLambda placement = new PlacementLambda(placeables, (byte) 5);
                    // inPlacementBlock is true only while the placement lambda runs and is reset
                    // right after.
                    scope.inPlacementBlock = true;
                    placement.invoke(scope);
                    scope.inPlacementBlock = false;
                    // Read so that placement is redone when the state changes
                    trigger.getValue();
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    PointerInteropState state = (PointerInteropState) this.arg0;
                    PointerInteropFilter filter = (PointerInteropFilter) this.arg1;
                    MotionEvent event = (MotionEvent) input;
                    // Only ACTION_DOWN sets dispatchState: a true result from the callback gives
                    // Dispatching and false gives NotDispatching. Later events still reach the
                    // callback but leave the state unchanged.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        state.dispatchState =
                                ((Boolean) ((TouchCallback) filter.getOnTouchEvent()).invoke(event)).booleanValue()
                                        ? TouchDispatchState.Dispatching
                                        : TouchDispatchState.NotDispatching;
                    } else {
                        ((TouchCallback) filter.getOnTouchEvent()).invoke(event);
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    ListenerRegistry registry = (ListenerRegistry) this.arg0;
                    RegistryListener listener = (RegistryListener) this.arg1;
                    // Adds the listener, then returns a PairDisposable of kind 24 over the
                    // registry and listener.
                    registry.add(listener);
                    return new PairDisposable(registry, listener, (byte) 24);
                }
            case 17:
                {
                    EventRelay relay = (EventRelay) this.arg0;
                    EventKey key = (EventKey) this.arg1;
                    SessionEvent event = (SessionEvent) input;
                    // Forwards the event together with the captured key to the relay's target.
                    relay.target.dispatch(event, key);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    State colorState = (State) this.arg0;
                    AnimatedValue innerRadius = (AnimatedValue) this.arg1;
                    DrawContext draw = (DrawContext) input;
                    // Draws an outer ring with a 2-unit stroke at a radius of 10 minus half the
                    // stroke, so the ring's outer edge sits at 10. For example, at 2 px per unit
                    // the stroke is 4 px and the radius is 20 − 2 = 18.
                    float strokeWidth = draw.toPx(2.0F);
                    // The color is read from state on every draw, so it follows color changes.
                    long color = ColorValues.unbox(colorState.getValue());
                    float outerRadius = draw.toPx(10.0F);
                    float halfStroke = strokeWidth / 2.0F;
                    DrawContext.drawCircleDefault(
                            draw, color, outerRadius - halfStroke, 0L,
                            StrokeStyle.of(strokeWidth, 0.0F, 0, 0, null, 30), 0, 108);
                    // The filled inner dot is drawn only while innerRadius is above 0, and its
                    // radius is also reduced by half the stroke.
                    if (DpValue.compare(((DpValue) innerRadius.getValue()).value, 0.0F) > 0) {
                        DrawContext.drawCircleDefault(
                                draw, ColorValues.unbox(colorState.getValue()),
                                draw.toPx(((DpValue) innerRadius.getValue()).value) - halfStroke, 0L,
                                FillStyle.INSTANCE, 0, 108);
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    HashSet excluded = (HashSet) this.arg0;
                    String query = (String) this.arg1;
                    SearchCandidate candidate = (SearchCandidate) input;
                    // Only the title and subtitle are normalized. The query is used as given, and
                    // every match test is case-sensitive.
                    String title = TextNormalizer.normalize(candidate.title);
                    // An excluded title returns null.
                    if (!excluded.contains(title)) {
                        String rawSubtitle = candidate.subtitle;
                        String subtitle;
                        if (rawSubtitle != null) {
                            subtitle = TextNormalizer.normalize(rawSubtitle);
                        } else {
                            subtitle = null;
                        }
                        // A missing subtitle becomes empty, so the subtitle and word tests cannot
                        // match it.
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        // Rank 0 for prefix matches (whole text or a word), 1 for other substring matches
                        prefixMatch: {
                            if (!StringsKt.startsWith(title, query, false)
                                    && !StringsKt.startsWith(subtitle, query, false)) {
                                // Splits on spaces only. A word that starts with the query also
                                // ranks 0.
                                List words = StringsKt.split(subtitle, new char[]{' '}, false, 0);
                                noWordMatch: {
                                    if (!words.isEmpty()) {
                                        Iterator iterator = words.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noWordMatch;
                                            }
                                        } while (!StringsKt.startsWith((String) iterator.next(), query, false));
                                        break prefixMatch;
                                    }
                                }
                                // With no prefix and no substring match, null is returned. For
                                // query "cal", the title "calculus" ranks 0 and the title "local"
                                // ranks 1.
                                if (!TextSearch.contains(title, query, false)
                                        && !TextSearch.contains(subtitle, query, false)) {
                                    return match;
                                }
                                flag = 1;
                            }
                        }
                        // A prefix match leaves flag at 0, and a substring-only match has set it
                        // to 1.
                        Integer rank = flag;
                        match = new ValuePair(rank, candidate);
                    }
                    return match;
                }
            case 20:
                {
                    ValueReceiver receiver = (ValueReceiver) this.arg0;
                    ValueListener listener = (ValueListener) this.arg1;
                    // The receiver always gets the value first. The listener may be null and is
                    // then skipped.
                    receiver.accept(input);
                    if (listener != null) {
                        listener.onValue(input);
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    RecomposeRunner runner = (RecomposeRunner) this.arg0;
                    Throwable cause = (Throwable) this.arg1;
                    Throwable failure = (Throwable) input;
                    // Runs under the runner's state lock. With a cause present, a failure that is
                    // not a CancellationException is added to it as suppressed, and a cancellation
                    // failure is dropped. The possibly null cause is then stored and the run state
                    // set to ShutDown.
                    synchronized (runner.stateLock) {
                        if (cause != null) {
                            if (failure != null) {
                                if (failure instanceof CancellationException) {
                                    failure = null;
                                }
                                if (failure != null) {
                                    ThrowableUtils.addSuppressed(cause, failure);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        runner.closeCause = cause;
                        StateFlowHolder runState = runner.runState;
                        RunState shutDown = RunState.ShutDown;
                        runState.setValue(shutDown);
                    }
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    StoryFeed feed = (StoryFeed) this.arg0;
                    String since = (String) this.arg1;
                    String value = (String) input;
                    return feed.repository.retoldSince(since, value);
                }
            case 23:
                {
                    TransitionHolder holder = (TransitionHolder) this.arg0;
                    ScreenEdges from = (ScreenEdges) this.arg1;
                    ScreenEdges to = (ScreenEdges) input;
                    // Each call stores a new EdgeTransition from the captured edges to the input
                    // edges.
                    EdgeTransition transition = new EdgeTransition(from, to);
                    holder.state.setValue(transition);
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    Activity activity = (Activity) this.arg0;
                    PermissionRequest request = (PermissionRequest) this.arg1;
                    LauncherScope scope = (LauncherScope) input;
                    // Returns an ActivityResultEffect of kind 1 built from the launcher scope,
                    // activity and request.
                    return new ActivityResultEffect(scope, activity, request, (byte) 1);
                }
            case 26:
                {
                    Function0 onChanged = (Function0) this.arg0;
                    SettingsModel settings = (SettingsModel) this.arg1;
                    boolean booleanValue = (Boolean) input;
                    // onChanged runs before the new setting is stored.
                    onChanged.invoke();
                    settings.setEnabled(booleanValue);
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    SignIn signIn = (SignIn) this.arg1;
                    MailError error = (MailError) input;
                    // Maps the mail error to its description using the captured sign-in.
                    return MailErrorMapper.describe(error, signIn);
                }
            case 28:
                {
                    Function0 onSelected = (Function0) this.arg0;
                    ComposeMailState state = (ComposeMailState) this.arg1;
                    MailOption option = (MailOption) input;
                    // onSelected runs before the option is recorded in the state.
                    onSelected.invoke();
                    state.select(option);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Runs for every kind without its own case. It passes the state's source and
                    // target keys plus the input text to the callback.
                    Function3 callback = (Function3) this.arg0;
                    ComposeMailState state = (ComposeMailState) this.arg1;
                    String text = (String) input;
                    callback.invoke(state.sourceKey, state.targetKey, text);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
