/*
 * Implements a one-argument function object whose behaviour is picked by a stored branch number.
 * That number and three captured objects are fixed at construction, and each call to invoke casts
 * them to the types its branch expects. The branches cover unrelated jobs: placing layout
 * children, routing drag deltas, choosing scale origins, swapping draw contexts, registering
 * lifecycle observers, tracking task progress, merging assignment overrides and updating keyed
 * maps. Several branches touch state owned elsewhere: a progress tracker's job map and state flow,
 * an override cache keyed by sign-in, and a draw scope's current target. Every throwable from a
 * branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.internal.AnchoredDraggableUninitializedException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

public final class ResumableLambda2 implements UnaryFunction {

    /**
     * Picks the switch branch in invoke; a value with no case of its own, such as 25, 26 or
     * anything above 28, falls to the default branch.
     */
    public final byte stateIndex;
    /**
     * Untyped here; each branch casts it to a different type, so it must match the type the chosen
     * branch expects or invoke throws ClassCastException.
     */
    public final Object receiver;
    /**
     * Like receiver, their real types depend on the branch, and either may hold a list, a
     * callback, a state or another captured value.
     */
    public final Object capture1, capture2;

    /**
     * Always selects branch 7, which places the two child lists; the boolean parameter is not
     * stored.
     */
    public ResumableLambda2(
            MutableObservableState state, ArrayList placeables, List extraPlaceables, boolean unused) {
        this.stateIndex = 7;
        this.receiver = state;
        this.capture1 = placeables;
        this.capture2 = extraPlaceables;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            byte index = this.stateIndex;
            // Sign used only by branch 0 to mirror horizontal offsets.
            float reversedSign = -1.0F;
            // Starts at zero and serves as a default in two branches: the vertical offset when
            // branch 0 is horizontal, and the result of branch 9 for features it does not list.
            float fraction = 0.0F;
            // Shared counter that branch 4 uses as its found flag and branch 28 uses as its loop
            // index; it starts at zero for both.
            int counter = 0;
            PackedOrigin origin = null;
            Object result = null;
            switch (index) {
                case 0:
                    {
                        Unit unit = Unit.INSTANCE;
                        Axis horizontal = Axis.Horizontal;
                        MeasuringScope scope = (NodeMeasureScope) this.receiver;
                        AnchorOffsetNode node = (AnchorOffsetNode) capture1;
                        PlaceableItem placeable = (PlaceableItem) capture2;
                        PlacementContext placement = (PlacementContext) argument;
                        // In a lookahead pass the offset is the resting position of the target
                        // value, so the lookahead layout sees where the drag will settle rather
                        // than where it is now.
                        boolean lookingAhead = scope.isLookingAhead();
                        AnchoredState state = node.state;
                        float offset;
                        if (lookingAhead) {
                            offset = state.anchors().positionOf(((ValueState) node.state.targetValueState).getValue());
                        } else {
                            offset = ((FloatStateHolder) state.offsetState).getFloat();
                        }
                        boolean lookingAheadNow = scope.isLookingAhead();
                        // A NaN offset means no anchor position exists for the value, so placement
                        // stops with an exception that carries the anchors and the target value.
                        if (Float.isNaN(offset)) {
                            throw new AnchoredDraggableUninitializedException(lookingAheadNow, node.anchorSource,
                                    node.state.anchors(), ((ValueState) node.state.targetValueState).getValue());
                        }
                        // Horizontal offsets are mirrored in right-to-left layouts
                        float sign = NodeTree.layoutNodeOf(node).layoutDirection != LayoutDirection.Rtl
                                || node.orientation != horizontal ? 1.0F : reversedSign;
                        Axis orientation = node.orientation;
                        // Only the axis matching the orientation gets the offset; for example, an
                        // offset of 40 on a horizontal node in a right-to-left layout places at x
                        // = -40, y = 0.
                        float offsetX = orientation == horizontal ? sign * offset : 0.0F;
                        float offsetY = orientation == Axis.Vertical ? offset : fraction;
                        // The flag is set only around this one place call and cleared right after,
                        // so later placements in the same block are not affected.
                        placement.inFrameOfReference = true;
                        PlacementContext.place(placement, placeable, MathHelpers.roundToInt(offsetX),
                                MathHelpers.roundToInt(offsetY));
                        placement.inFrameOfReference = false;
                        return unit;
                    }
                case 1:
                    {
                        DragDelegate delegate = (DragDelegate) this.receiver;
                        DraggableNode node = (DraggableNode) capture1;
                        Axis axis = (Axis) capture2;
                        // Packed offset: the x float sits in the high 32 bits and the y float in
                        // the low 32 bits, which is how amount below reads one axis.
                        long delta = ((PackedOffset) argument).value;
                        long scaled;
                        // Reversed direction multiplies the whole delta by -1 before the axis is
                        // picked, so both components flip.
                        if (node.reverseDirection) {
                            scaled = OffsetMath.scale(-1.0F, delta);
                        } else {
                            scaled = OffsetMath.scale(1.0F, delta);
                        }
                        ScrollConfig config = ScrollConfigs.DEFAULT;
                        // Vertical reads the low half as float bits and horizontal reads the high
                        // half; the other component of the delta is dropped.
                        float amount = Float.intBitsToFloat((int) (axis == Axis.Vertical ? scaled & 0xffffffffL
                                : scaled >> 32));
                        // Kind 0 targets carry a plain delta callback; every other kind gets the
                        // amount through dispatch with a null second argument.
                        switch (delegate.kind) {
                            case 0:
                                {
                                    ((DragCallbackHolder) delegate.target).onDelta.invoke(amount);
                                    break;
                                }
                            default:
                                ((DeltaConsumer) delegate.target).dispatch(amount, null);
                                break;
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        PackedOrigin fallback = (PackedOrigin) this.receiver;
                        EnterTransitionSpec enter = (EnterTransitionSpec) capture1;
                        TransitionData exitData = ((ExitTransitionSpec) capture2).data;
                        // Ordinal 0 prefers the enter scale origin and falls back to the exit one,
                        // ordinal 1 takes the receiver origin as is, and ordinal 2 uses the exit
                        // origin or the centre point.
                        int ordinal = ((TransitionPhase) argument).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // An ordinal above 2 has no branch; if the failure call
                                    // returns, null comes back.
                                    WhenFailures.noBranch();
                                    return result;
                                }
                                ScaleSpec scale = exitData.scale;
                                long packed = scale != null ? scale.origin : OriginMath.pack(0.5F, 0.5F);
                                origin = new PackedOrigin(packed);
                                result = origin;
                            } else {
                                // The fallback origin may be null, and then the final step below
                                // substitutes the centre point.
                                origin = fallback;
                                result = origin;
                            }
                        } else {
                            ScaleSpec scale = enter.data.scale;
                            if (scale != null) {
                                long packed = scale.origin;
                                origin = new PackedOrigin(packed);
                                result = origin;
                            } else {
                                ScaleSpec exitScale = exitData.scale;
                                if (exitScale != null) {
                                    long packed = exitScale.origin;
                                    origin = new PackedOrigin(packed);
                                    result = origin;
                                }
                            }
                        }
                        // Whatever branch ran, a missing origin becomes the packed centre (0.5,
                        // 0.5), so callers always get a non-null origin.
                        long packed = result != null ? origin.value : OriginMath.pack(0.5F, 0.5F);
                        result = new PackedOrigin(packed);
                        return result;
                    }
                case 3:
                    {
                        ActionOwner owner = (ActionOwner) this.receiver;
                        ActionContext context = (ActionContext) capture1;
                        ActionTarget target = (ActionTarget) capture2;
                        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                        // Sets the node's role and then a click action that wraps the owner,
                        // context and target captured at construction.
                        SemanticsHelpers.applyRole(semantics, 6);
                        SemanticsHelpers.applyAction(semantics, new ClickAction(owner, context, target));
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        FocusTarget origin4 = (FocusTarget) this.receiver;
                        FocusOwnerState owner = (FocusOwnerState) capture1;
                        UnaryFunction onFound = (UnaryFunction) capture2;
                        FocusTarget current = (FocusTarget) argument;
                        // Reaching the origin again yields false without calling onFound; reaching
                        // the root target is reported as a failure instead of returning a result.
                        if (!Equality.same(current, origin4)) {
                            if (Equality.same(current, owner.rootTarget)) {
                                StateFailures.fail("Focus search landed at the root.");
                                return result;
                            }
                            // Any other target defers to onFound, whose Boolean becomes the
                            // result.
                            counter = ((Boolean) onFound.invoke(current)).booleanValue() ? 1 : 0;
                        }
                        result = counter != 0;
                        return result;
                    }
                case 5:
                    {
                        UnaryFunction factory = (UnaryFunction) this.receiver;
                        HomeSection section = (HomeSection) capture1;
                        ArrayList list = (ArrayList) capture2;
                        int position = (Integer) argument;
                        // Wraps the section, the item position and the shared list into one entry,
                        // and the factory turns that entry into the section content.
                        return (SectionContent) factory.invoke(new SectionEntryLambda(section, position, list, (byte) 5));
                    }
                case 6:
                    {
                        ContentDrawingScope scope = (ContentDrawingScope) this.receiver;
                        CanvasDrawScope canvasScope = scope.canvasScope;
                        DrawTarget target = (DrawTarget) capture1;
                        UnaryFunction block = (UnaryFunction) capture2;
                        RecordingScope recording = (RecordingScope) argument;
                        // The previous target is kept so it can be put back on every exit path,
                        // including each failure path below.
                        DrawTarget previousTarget = scope.currentTarget;
                        scope.currentTarget = target;
                        DensityInfo density;
                        LayoutDirection direction;
                        CanvasHandle canvas;
                        long size;
                        LayerHandle layer;
                        DensityInfo savedDensity;
                        LayoutDirection savedDirection;
                        CanvasHandle savedCanvas;
                        long savedSize;
                        DrawContextState context;
                        Throwable error;
                        try {
                            // Values from the recording context are read before any change, so a
                            // failure here leaves both the scope and its draw context as they
                            // were, apart from restoring currentTarget.
                            density = recording.drawContext().getDensity();
                            direction = recording.drawContext().getLayoutDirection();
                            canvas = recording.drawContext().getCanvas();
                            size = recording.drawContext().getSize();
                            layer = (LayerHandle) recording.drawContext().layer;
                            // The scope's own density, direction, canvas and size are saved so
                            // they can be put back after the block runs.
                            savedDensity = canvasScope.drawContext.getDensity();
                            savedDirection = canvasScope.drawContext.getLayoutDirection();
                            savedCanvas = canvasScope.drawContext.getCanvas();
                            savedSize = canvasScope.drawContext.getSize();
                            context = canvasScope.drawContext;
                        } catch (Throwable thrown) {
                            error = thrown;
                            scope.currentTarget = previousTarget;
                            throw error;
                        }
                        LayerHandle savedLayer;
                        try {
                            savedLayer = (LayerHandle) context.layer;
                            // From here the scope draws into the recording's canvas with the
                            // recording's density, direction, size and layer; canvas.save pairs
                            // with the restore calls below.
                            context.setDensity(density);
                            context.setLayoutDirection(direction);
                            context.setCanvas(canvas);
                            context.setSize(size);
                            context.layer = layer;
                            canvas.save();
                        } catch (Throwable thrown) {
                            error = thrown;
                            scope.currentTarget = previousTarget;
                            throw error;
                        }
                        try {
                            block.invoke(scope);
                        } catch (Throwable thrown) {
                            // If the block throws, the canvas is restored and the saved context
                            // values are written back before the original throwable is rethrown.
                            try {
                                canvas.restore();
                                DrawContextState restored = canvasScope.drawContext;
                                restored.setDensity(savedDensity);
                                restored.setLayoutDirection(savedDirection);
                                restored.setCanvas(savedCanvas);
                                restored.setSize(savedSize);
                                restored.layer = savedLayer;
                                throw thrown;
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                scope.currentTarget = previousTarget;
                                throw error;
                            }
                        }
                        try {
                            // The success path repeats the same restore as the failure path, so
                            // the draw context is never left pointing at the recording.
                            canvas.restore();
                            DrawContextState restored = canvasScope.drawContext;
                            restored.setDensity(savedDensity);
                            restored.setLayoutDirection(savedDirection);
                            restored.setCanvas(savedCanvas);
                            restored.setSize(savedSize);
                            restored.layer = savedLayer;
                        } catch (Throwable thrown) {
                            error = thrown;
                            scope.currentTarget = previousTarget;
                            throw error;
                        }
                        // currentTarget is restored last, after the draw context, on the normal
                        // return.
                        scope.currentTarget = previousTarget;
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        Unit unit = Unit.INSTANCE;
                        ObservableState state = (MutableObservableState) this.receiver;
                        ArrayList placeables = (ArrayList) capture1;
                        List extraPlaceables = (List) capture2;
                        PlacementContext placement = (PlacementContext) argument;
                        // All children are placed with the flag on, main list first and then the
                        // extra list, and the flag is cleared only after both loops.
                        placement.inFrameOfReference = true;
                        int size = placeables.size();
                        for (int i = 0; i < size; i++) {
                            ((PlacedChild) placeables.get(i)).placeIn(placement);
                        }
                        int extraSize = extraPlaceables.size();
                        for (int i = 0; i < extraSize; i++) {
                            ((PlacedChild) extraPlaceables.get(i)).placeIn(placement);
                        }
                        placement.inFrameOfReference = false;
                        // The state value is read after placement and then discarded.
                        state.getValue();
                        return unit;
                    }
                case 8:
                    {
                        List items = (List) this.receiver;
                        ItemActions actions = (ItemActions) capture1;
                        ItemStyle style = (ItemStyle) capture2;
                        ListContentScope scope = (ListContentScope) argument;
                        // Null check on the scope; the call has no other use.
                        scope.getClass();
                        KeyLambda keyLambda = new KeyLambda((byte) 14);
                        KeyLambda typeLambda = new KeyLambda((byte) 15);
                        int size = items.size();
                        // Keys and content types are both derived from the same items list by two
                        // selector lambdas, and the item count passed with them is read from that
                        // list.
                        ListLambda keys = new ListLambda(keyLambda, items, (byte) 23);
                        ListLambda contentTypes = new ListLambda(typeLambda, items, (byte) 24);
                        ItemLambda itemContent = new ItemLambda(items, actions, style, (byte) 2);
                        // The numeric argument is passed with the item content into the composable
                        // block unchanged.
                        scope.addItems(size, keys, contentTypes, new ComposableBlock(802480018, true, itemContent));
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        NullaryFunction first = (NullaryFunction) this.receiver;
                        NullaryFunction second = (NullaryFunction) capture1;
                        NullaryFunction third = (NullaryFunction) capture2;
                        AppFeature feature = (AppFeature) argument;
                        feature.getClass();
                        // Each feature gets a weight from the three suppliers; for first 0.2,
                        // second 0.7, third 0.1 the result is 0.7 for LIBRARY, 0.1 for MORE and 1
                        // - 0.7 = 0.3 for HOME.
                        switch (feature) {
                            case LIBRARY:
                                fraction = Math.max(((Number) first.invoke()).floatValue(),
                                        ((Number) second.invoke()).floatValue());
                                break;
                            case MORE:
                                fraction = ((Number) third.invoke()).floatValue();
                                break;
                            case HOME:
                                fraction = 1.0F - Math.max(((Number) first.invoke()).floatValue(),
                                        Math.max(((Number) third.invoke()).floatValue(),
                                        ((Number) second.invoke()).floatValue()));
                                break;
                            default:
                                // Any other feature keeps the zero set before the switch.
                                break;
                        }
                        return fraction;
                    }
                case 10:
                    {
                        ScreenController controller = (ScreenController) this.receiver;
                        LifecycleOwner source = (LifecycleOwner) capture1;
                        Activity activity = (Activity) capture2;
                        ((EffectScope) argument).getClass();
                        ActivityLambda activityLambda = new ActivityLambda(activity, (byte) 5);
                        // The observer wraps the controller's listener registry together with an
                        // activity callback.
                        ListenerRegistry registry = controller.listenerRegistry;
                        registry.getClass();
                        ObserverLambda observer = new ObserverLambda(registry, controller, activityLambda, (byte) 0);
                        // The returned handle keeps the source and the observer, so disposing it
                        // can detach this observer from the same lifecycle.
                        source.lifecycle().addObserver(observer);
                        return new DisposeLambda(source, observer, (byte) 11);
                    }
                case 11:
                    {
                        ContextConsumer consumer = (ContextConsumer) this.receiver;
                        ConfigTarget target = (ConfigTarget) capture1;
                        Context context = (Context) capture2;
                        Void nothing = (Void) argument;
                        // Applies a wrapped form of the captured context to the target and returns
                        // the Void argument, which is always null.
                        consumer.apply(target, ContextHelpers.wrap(context));
                        return nothing;
                    }
                case 12:
                    {
                        LifecycleOwner source = (LifecycleOwner) this.receiver;
                        LifecycleBinding binding = (LifecycleBinding) capture1;
                        UnaryFunction callback = (UnaryFunction) capture2;
                        EffectScope scope = (EffectScope) argument;
                        // The reference is shared between the observer and the removal handle, so
                        // both read and write the same slot across the effect's life.
                        Ref.ObjectRef ref = new Ref.ObjectRef();
                        ObserverLambda observer = new ObserverLambda(binding, ref, callback, (byte) 1);
                        source.lifecycle().addObserver(observer);
                        return new RemoveObserverLambda(source, observer, ref, (byte) 6);
                    }
                case 13:
                    {
                        LifecycleOwner source = (LifecycleOwner) this.receiver;
                        LifecycleCallback callback = (LifecycleCallback) capture1;
                        MutableObservableState state = (MutableObservableState) capture2;
                        EffectScope scope = (EffectScope) argument;
                        // Unlike branches 12 and 14, this observer needs no shared reference; it
                        // holds just the callback and the state.
                        ObserverAdapter observer = new ObserverAdapter(callback, state, (byte) 2);
                        source.lifecycle().addObserver(observer);
                        return new DisposeLambda(source, observer, (byte) 13);
                    }
                case 14:
                    {
                        LifecycleOwner source = (LifecycleOwner) this.receiver;
                        LifecycleHook hook = (LifecycleHook) capture1;
                        UnaryFunction callback = (UnaryFunction) capture2;
                        EffectScope scope = (EffectScope) argument;
                        // Same pattern as branch 12: one reference shared by the observer and the
                        // handle that later removes it.
                        Ref.ObjectRef ref = new Ref.ObjectRef();
                        ObserverLambda observer = new ObserverLambda(hook, ref, callback, (byte) 2);
                        source.lifecycle().addObserver(observer);
                        return new RemoveObserverLambda(source, observer, ref, (byte) 5);
                    }
                case 15:
                    {
                        DensityInfo density = (DensityInfo) this.receiver;
                        OutlineShape shape = (OutlineShape) capture1;
                        AnimatedValue elevation = (AnimatedValue) capture2;
                        LayerProperties layer = (LayerProperties) argument;
                        // The elevation is an animated dp value, converted to pixels with the
                        // captured density on each call, so the shadow follows the animation.
                        layer.setShadowElevation(density.toPx(((DpValue) elevation.getValue()).value));
                        layer.setShape(shape);
                        // Shape is set for the outline, and clip stays off so content may draw
                        // outside the shape.
                        layer.setClip(false);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        Context context = (Context) this.receiver;
                        UnaryFunction onChange = (UnaryFunction) capture1;
                        FloatStateHolder current = (FloatStateHolder) capture2;
                        Float boxedValue = (Float) argument;
                        float newValue = boxedValue;
                        // Haptic feedback fires only when the value differs from the stored one;
                        // for example, stored 3 and new 3 gives no feedback, while new 4 stores 4
                        // and vibrates.
                        if (newValue != current.getFloat()) {
                            current.setFloat(newValue);
                            context.getClass();
                            HapticPattern pattern = HapticPatterns.DEFAULT_PATTERN;
                            Haptics.perform(context, 60, 6);
                        }
                        // The change callback runs on every call, changed or not.
                        onChange.invoke(boxedValue);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        ScreenScope screenScope = (ScreenScope) this.receiver;
                        CourseRef course = (CourseRef) capture1;
                        MutableObservableState state = (MutableObservableState) capture2;
                        ListContentScope scope = (ListContentScope) argument;
                        scope.getClass();
                        CourseItemLambda content = new CourseItemLambda(screenScope, course, state, (byte) 1);
                        // Adds one item with a null key, built from the screen scope, course and
                        // state.
                        ListContentScope.addItem(scope, null, new ComposableBlock(1329951673, true, content), 3);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        List assignments = (List) this.receiver;
                        RouteNavigator navigator = (RouteNavigator) capture1;
                        CourseRef course = (CourseRef) capture2;
                        ListContentScope scope = (ListContentScope) argument;
                        scope.getClass();
                        ContentLambda content = new ContentLambda(assignments, navigator, course, (byte) 21);
                        // Adds one item keyed "assignments", whose content lists the assignments
                        // and navigates within the course.
                        ListContentScope.addItem(scope, "assignments", new ComposableBlock(-441510379, true, content), 2);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        ProgressTracker tracker = (ProgressTracker) this.receiver;
                        String key = (String) capture1;
                        TaskJob job = (TaskJob) capture2;
                        // Completion handler; the cause is not inspected, so finishing and failing
                        // are handled alike.
                        Throwable cause = (Throwable) argument;
                        // All job map reads and writes happen under this lock, shared with branch
                        // 20, so checking and removing a job cannot interleave with a progress
                        // update.
                        synchronized (tracker.activeJobs) {
                            // Removes the key only if it still maps to this job; a newer job
                            // started under the same key stays registered.
                            if (tracker.activeJobs.get(key) == job) {
                                tracker.activeJobs.remove(key);
                            }
                            // Progress for the key is dropped only when no job remains for it; the
                            // compare-and-set loop retries on the current value until its copy
                            // without the key is swapped in.
                            if (tracker.activeJobs.get(key) == null) {
                                StateFlowCell flow = tracker.stateFlow;
                                Object current;
                                ProgressState state;
                                do {
                                    current = flow.getValue();
                                    state = (ProgressState) current;
                                } while (!flow.compareAndSet(current,
                                        ProgressState.copy(state, MapHelpers.without(state.progress, key), null, null, 6)));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        ProgressTracker tracker = (ProgressTracker) this.receiver;
                        String key = (String) capture1;
                        TaskHandle handle = (TaskHandle) capture2;
                        float rawProgress = (Float) argument;
                        key.getClass();
                        // Clamp to [0, 1] and floor to whole percent
                        float progress = (float) Math.floor(RangeHelpers.clamp(rawProgress, 0.0F, 1.0F) * 100.0F) / 100.0F;
                        synchronized (tracker.activeJobs) {
                            // Updates from a handle whose job was replaced or removed are ignored.
                            if (tracker.activeJobs.get(key) == handle.job) {
                                StateFlowCell flow = tracker.stateFlow;
                                Object current;
                                ProgressState state;
                                do {
                                    current = flow.getValue();
                                    state = (ProgressState) current;
                                    // Only keys already present in the progress map get updated,
                                    // so an update cannot re-add a key that branch 19 removed.
                                    if (state.progress.containsKey(key)) {
                                        Float previous = (Float) state.progress.get(key);
                                        // Leaves the state unchanged when the stored value already
                                        // equals the new one, so the compare-and-set writes back
                                        // the same object.
                                        if ((previous != null && previous.floatValue() == progress ? 1 : 0) == 0) {
                                            Map progressMap = state.progress;
                                            Float boxedProgress = progress;
                                            progressMap.getClass();
                                            Map updated;
                                            // The progress map is never changed in place; a new
                                            // map is built, a singleton map when the old one is
                                            // empty or a full copy otherwise.
                                            if (progressMap.isEmpty()) {
                                                updated = Collections.singletonMap(key, boxedProgress);
                                                updated.getClass();
                                            } else {
                                                AbstractMap copy = new LinkedHashMap<>(progressMap);
                                                copy.put(key, boxedProgress);
                                                updated = copy;
                                            }
                                            state = ProgressState.copy(state, updated, null, null, 6);
                                        }
                                    }
                                } while (!flow.compareAndSet(current, state));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        RouteNavigator navigator = (RouteNavigator) this.receiver;
                        CourseRef course = (CourseRef) capture1;
                        MoodleForum forum = (MoodleForum) capture2;
                        MoodleDiscussion discussion = (MoodleDiscussion) argument;
                        discussion.getClass();
                        int courseId = course.id;
                        int forumId = forum.getId();
                        int discussionId = discussion.getId();
                        // Builds the route from the course id, forum id and discussion id,
                        // appended in that order between the fixed path segments.
                        navigator.invoke(StringHelpers.builder("courseMoodle/", courseId, "/forums/", forumId,
                                "/discussions/").append(discussionId).toString());
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        UnaryFunction function1 = (UnaryFunction) this.receiver;
                        Context context = (Context) capture1;
                        ObservableState mutableState = (MutableObservableState) capture2;
                        String email = (String) argument;
                        email.getClass();
                        // When the state is true the address goes to the supplied callback;
                        // otherwise a mail app is opened with a mailto URI.
                        if ((Boolean) mutableState.getValue()) {
                            function1.invoke(email);
                        } else {
                            try {
                                context.startActivity(new Intent("android.intent.action.SENDTO",
                                        Objects.requireNonNull(Uri.parse("mailto:".concat(email)))).addFlags(268435456));
                            } catch (Throwable unused) {
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        AssignmentOverlayCache cache = (AssignmentOverlayCache) this.receiver;
                        Iterable assignments = (List) capture1;
                        AssignmentBundle snapshot = (AssignmentBundle) capture2;
                        ((List) argument).getClass();
                        LinkedHashMap records = snapshot.byAssignmentId;
                        SignIn signIn = snapshot.signIn;
                        ArrayList list;
                        // The whole merge runs under the cache lock, so the cached sign-in and the
                        // override map are read and updated together.
                        synchronized (cache) {
                            signIn.getClass();
                            HashMap overrides = (HashMap) cache.overrides;
                            SignIn cachedSignIn = (SignIn) cache.signIn;
                            // Overrides from a missing or no longer current sign-in are cleared
                            // before use.
                            if (cachedSignIn == null || !cachedSignIn.isCurrent()) {
                                overrides.clear();
                            }
                            // For a sign-in that is not current, overrides are neither read nor
                            // written in this pass, and the cached sign-in is left as is.
                            if (!signIn.isCurrent()) {
                                overrides = null;
                            } else {
                                cache.signIn = signIn;
                            }
                            // The result list has one entry per input assignment in input order;
                            // the sizing uses the collection size, or 10 when the size is not
                            // known.
                            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignments, 10));
                            for (Assignment assignment : (Iterable<Assignment>) assignments) {
                                String assignmentId = assignment.getAssignmentId();
                                SubmissionRecord record = (SubmissionRecord) records.get(assignmentId);
                                // A stored record counts only if it belongs to this same sign-in.
                                if (record == null || !Equality.same(record.signIn, signIn)) {
                                    record = null;
                                }
                                AssignmentOverride override;
                                if (overrides != null) {
                                    override = (AssignmentOverride) overrides.get(assignmentId);
                                } else {
                                    override = null;
                                }
                                // A cached override wins unless the fresh record is newer
                                if (override != null && (record == null || override.timestamp > record.timestamp)) {
                                    assignment = override.applyTo(assignment);
                                } else if (record != null && overrides != null) {
                                    AssignmentOverride created = new AssignmentOverride(record);
                                    overrides.put(assignmentId, created);
                                    assignment = created.applyTo(assignment);
                                }
                                list.add(assignment);
                            }
                        }
                        return list;
                    }
                case 24:
                    {
                        Set watchedKeys = (Set) this.receiver;
                        ScopeMap scopeMap = (ScopeMap) capture1;
                        Ref.ObjectRef collected = (Ref.ObjectRef) capture2;
                        // Only keys in the watched set are looked up; each hit adds one scope or a
                        // set of scopes to the shared list.
                        if (watchedKeys.contains(argument)) {
                            Object entry = scopeMap.map.get(argument);
                            if (entry != null) {
                                if (entry instanceof PackedSet) {
                                    PackedSet set = (PackedSet) entry;
                                    Object[] elements = set.elements;
                                    long[] metadata = set.metadata;
                                    // Each metadata long covers 8 slots, and the last group index
                                    // is two below the array length.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Scan each metadata word for occupied slots
                                        while (true) {
                                            long word = metadata[group];
                                            // A word that fails this mask comparison is skipped
                                            // whole without scanning its slots.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Evaluates to 8 before the last group and 7 on it;
                                                // for metadata length 3, group 0 scans 8 slots and
                                                // group 1 scans 7 and then ends the loop.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A low byte under 128 marks a slot whose element,
                                                    // at index group times 8 plus slot, is collected.
                                                    if ((0xffL & word) < 128L) {
                                                        ObservedScope scope = (ObservedScope) elements[(group << 3) + slot];
                                                        if (collected.element == null) {
                                                            // The list is created only when the first scope is
                                                            // found, so the reference stays null when nothing
                                                            // matches.
                                                            collected.element = new ArrayList<>();
                                                        }
                                                        ((List) collected.element).add(scope);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    // A single scope is stored as is rather than in a set, and is
                                    // added the same way.
                                    ObservedScope scope = (ObservedScope) entry;
                                    if (collected.element == null) {
                                        collected.element = new ArrayList<>();
                                    }
                                    ((List) collected.element).add(scope);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        SizeSupplier indicatorSize = (SizeSupplier) this.receiver;
                        EdgePadding padding = (EdgePadding) capture1;
                        HorizontalAlign alignment = (HorizontalAlign) capture2;
                        ContentDrawingScope scope = (ContentDrawingScope) argument;
                        long size = ((MeasuredSize) indicatorSize.get()).packed;
                        // The high half of the packed size is the indicator width and the low half
                        // its height.
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        // With no indicator width, content is drawn without clipping.
                        if (width > 0.0F) {
                            float gap = scope.toPx(4.0F);
                            CanvasDrawScope canvasScope = scope.canvasScope;
                            float start = scope.toPx(padding.start(scope.getLayoutDirection()));
                            float end = scope.toPx(padding.end(scope.getLayoutDirection()));
                            // Alignment places the indicator within the width left after both
                            // paddings, then the start padding is added back.
                            float left = alignment.align(MathHelpers.roundToInt(width),
                                    MathHelpers.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - start - end),
                                    scope.getLayoutDirection()) + start;
                            float halfWidth = width / 2.0F;
                            float center = left + halfWidth;
                            // The clip spans the indicator plus a 4 dp gap on each side, clamped
                            // to the canvas; with width 100, left 16, gap 8 px and canvas 400, it
                            // runs from 8 to 124.
                            float clipStart = center - halfWidth - gap;
                            float clipLeft = clipStart < 0.0F ? 0.0F : clipStart;
                            float clipEnd = center + halfWidth + gap;
                            float canvasWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                            float clipRight = clipEnd > canvasWidth ? canvasWidth : clipEnd;
                            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                            // Vertically the clip is centred on the top edge, from minus half the
                            // height to plus half; a height of 20 gives -10 to 10.
                            float clipTop = -height / 2.0F;
                            float clipBottom = height / 2.0F;
                            DrawContextState context = canvasScope.drawContext;
                            long savedSize = context.getSize();
                            context.getCanvas().save();
                            try {
                                // Cut out the area around the indicator before drawing the content
                                ((DrawTransform) context.transform).clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                                scope.drawContent();
                            } finally {
                                // Runs in finally so the canvas state and size saved above are put
                                // back even if drawing throws.
                                DrawContextHelpers.finishTransform(context, savedSize);
                            }
                        } else {
                            scope.drawContent();
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        SyncStore store = (SyncStore) this.receiver;
                        SyncRow extraRow = (SyncRow) capture1;
                        UnaryFunction transform = (UnaryFunction) capture2;
                        List rows = (List) argument;
                        rows.getClass();
                        // The store is updated with a map built from the incoming rows before the
                        // merged map is built.
                        LinkedHashMap map = CollectionHelpers.toLinkedMap(rows);
                        store.update(map);
                        // The extra row is appended after the incoming rows, so on equal keys it
                        // overwrites them in the keyed map.
                        ArrayList merged = (ArrayList) CollectionsKt.plus(rows, CollectionHelpers.listOfSingle(extraRow));
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(merged, 10));
                        // Capacity never goes below 16; three rows plus the extra row still give
                        // 16.
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        Map keyed = new LinkedHashMap<>(initialCapacity);
                        int size = merged.size();
                        while (counter < size) {
                            Object element = merged.get(counter);
                            counter++;
                            SyncRow row = (SyncRow) element;
                            keyed.put(CollectionHelpers.keyOf(row.keyPart1, row.keyPart2, row.keyPart3), row.value);
                        }
                        // In the returned map, entries from the keyed map replace those with equal
                        // keys from the transformed map.
                        return MapsKt.plus((Map) transform.invoke(map), keyed);
                    }
                default:
                    {
                        // Reached for every branch number without its own case.
                        String outerKey = (String) this.receiver;
                        String innerKey = (String) capture1;
                        SyncStore store = (SyncStore) capture2;
                        Map map = (Map) argument;
                        map.getClass();
                        Map inner = (Map) map.get(outerKey);
                        // Adds the inner key with 0 under the outer key only when it is missing;
                        // otherwise the same map is returned unchanged.
                        return inner == null || !inner.containsKey(innerKey) ? store.withEntry(map, outerKey, innerKey, 0L) : map;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor; the branch number must match the types of the three objects, since
     * invoke only casts them when called.
     */
    public ResumableLambda2(Object receiver, Object capture1, Object capture2, byte stateIndex) {
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    /**
     * Always selects branch 3; only the owner, context and target are stored, and the flag and
     * three strings are dropped.
     */
    public ResumableLambda2(boolean flag, String label, String description, String tag, ActionOwner owner,
            ActionContext context, ActionTarget target) {
        this.stateIndex = 3;
        this.receiver = owner;
        this.capture1 = context;
        this.capture2 = target;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes out unchanged without being declared;
        // the RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
