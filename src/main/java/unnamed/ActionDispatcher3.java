/*
 * Runs one of many small single-argument actions, picked by the kind byte fixed at construction.
 * The actions include integer arithmetic, null checks that return their argument, logging, marking
 * or releasing transactions, parsing sync responses and reading composition locals. Kinds 10 and
 * 12 are element predicates. Kind 11 uses them through GlanceModifier.any to decide whether a
 * Glance node must be rewrapped. That rewrap moves its background and clickable modifiers onto a
 * surrounding box, with optional background and ripple images around the node.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.NextClassResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.glance.BackgroundModifier;
import androidx.glance.ImageProvider;
import androidx.glance.ImageKt;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases, and any other value falls to the
     * default finish check.
     */
    public final byte kind;

    /**
     * The function argument is not stored; instances built here always run kind 2.
     */
    public ActionDispatcher3(Function0 function) {
        kind = 2;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Only the predicate cases 10 and 12 set this; they break out of the switch and return
        // result != 0 as a Boolean.
        int result = 0;
        Object output = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Integer division truncates toward zero, so 10 gives 2 and -5 gives -1.
                return ((Integer) arg).intValue() / 4;
            case 1:
                {
                    // The cast only checks the argument's type; nothing else is done with it.
                    Transaction transaction = (Transaction) arg;
                    return unit;
                }
            case 2:
                ((FloatTarget) arg).set(1.0F);
                return unit;
            case 3:
                {
                    ValueHolder holder = (ValueHolder) arg;
                    // getClass makes a null holder fail with NullPointerException before value is
                    // read.
                    holder.getClass();
                    return holder.value;
                }
            case 4:
                return NextClassResolver.isResolveDaySkipped((Integer) arg);
            case 5:
                return NextClassResolver.isBoundariesDaySkipped((Integer) arg);
            case 6:
                {
                    // With no binding set, the cleanup is a no-op.
                    Callback binding = ((CleanupHolder) arg).binding;
                    if (binding != null) {
                        binding.invoke();
                    }
                    return unit;
                }
            case 7:
                {
                    CoordinatorNode node = (CoordinatorNode) arg;
                    ErrorRelay errorHandler = node.errorHandler;
                    try {
                        // Layer parameters are updated only while the node is attached; any
                        // failure is first passed to the node's error relay, and the branch then
                        // ends by throwing.
                        if (node.isAttached()) {
                            node.updateLayerParameters(true);
                        }
                        return unit;
                    } catch (Throwable e) {
                        errorHandler.report(e);
                        throw null;
                    }
                }
            case 8:
                {
                    // A node without a layer is left alone.
                    Layer layer = ((CoordinatorNode) arg).layer;
                    if (layer != null) {
                        ((DrawLayer) layer).invalidate();
                    }
                    return unit;
                }
            case 9:
                {
                    ((Long) arg).getClass();
                    return unit;
                }
            case 10:
                {
                    ModifierElement element = (ModifierElement) arg;
                    // Predicate used by kind 11: true only for sizing, spacer and image elements,
                    // which decides whether the remaining modifier is split into outer and inner
                    // parts.
                    if (!(element instanceof SizingElement) && !(element instanceof SpacerElement)
                            && !(element instanceof ImageElement)) {
                        break;
                    }
                    result = 1;
                    break;
                }
            case 11:
                {
                    ModifierNode2 node = (ModifierNode2) arg;
                    // Only nodes that are not containers and carry a padding-layout or clickable
                    // element (the kind 12 predicate) are rewrapped; every other node is returned
                    // unchanged.
                    if (!(node instanceof NodeContainer) && node.getModifier().any(new ActionDispatcher3((byte) 12))) {
                        ArrayList modifiers = new ArrayList<>();
                        ArrayList childModifiers = new ArrayList<>();
                        GlanceModifier modifier = node.getModifier();
                        boolean hasBackground = modifier.any(ModifierFlags.isBackground);
                        GlanceModifier empty = GlanceModifier.Companion;
                        Pair2 backgroundSplit;
                        if (hasBackground) {
                            Pair2 initial = new Pair2(null, empty);
                            // Folding with takeBackground from (null, empty) pulls the background
                            // element into first and leaves everything else in second.
                            backgroundSplit = (Pair2) modifier.foldIn(initial, ModifierKeys.takeBackground);
                        } else {
                            backgroundSplit = new Pair2(null, modifier);
                        }
                        LayoutModifier background = (LayoutModifier) backgroundSplit.first;
                        GlanceModifier rest = (GlanceModifier) backgroundSplit.second;
                        WidgetImage backgroundImage;
                        if (background != null) {
                            // An image-backed background becomes a separate image sized to fill,
                            // with contentScale 2 and the tint's parameters. A plain
                            // BackgroundModifier stays on the child instead. Any other type is
                            // logged and the branch returns null.
                            if (background instanceof PaddingLayoutModifier) {
                                backgroundImage = new WidgetImage();
                                backgroundImage.modifier = SizeModifiers.toSize(empty);
                                PaddingLayoutModifier image = (PaddingLayoutModifier) background;
                                backgroundImage.provider = image.provider;
                                backgroundImage.contentScale = 2;
                                TintSpec tint = image.tint;
                                backgroundImage.colorFilterParams = tint != null ? tint.params : null;
                                backgroundImage.contentDescription = null;
                            } else {
                                if (!(background instanceof BackgroundModifier)) {
                                    PlatformLogger.logUnexpected();
                                    return output;
                                }
                                childModifiers.add(background);
                                backgroundImage = null;
                            }
                        } else {
                            backgroundImage = null;
                        }
                        Integer zero = 0;
                        // OperatorFunction kind 0 counts clickable elements starting from 0; a
                        // count of 2 or more only logs the warning.
                        if (((Number) rest.foldIn(zero, new OperatorFunction((byte) 0))).intValue() > 1) {
                            Log.w("GlanceAppWidget",
                                    "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        Pair2 clickableSplit;
                        if (rest.any(ModifierFlags.isClickable)) {
                            Pair2 initial = new Pair2(null, empty);
                            clickableSplit = (Pair2) rest.foldIn(initial, ModifierKeys.takeClickable);
                        } else {
                            clickableSplit = new Pair2(null, rest);
                        }
                        Clickable clickable = (Clickable) clickableSplit.first;
                        GlanceModifier remaining = (GlanceModifier) clickableSplit.second;
                        // The clickable may be null here; null entries are skipped when the box
                        // modifier is combined below.
                        modifiers.add(clickable);
                        WidgetImage ripple;
                        if (clickable != null) {
                            // A clickable node also gets a ripple image, sized to fill, placed
                            // after the node.
                            ImageProvider rippleProvider = ImageKt.ImageProvider(R.drawable.glance_ripple);
                            ripple = new WidgetImage();
                            ripple.modifier = SizeModifiers.toSize(empty);
                            ripple.provider = rippleProvider;
                        } else {
                            ripple = null;
                        }
                        ModifierPair split;
                        // When sizing, spacer or image elements remain, OperatorFunction kind 1
                        // folds them into an outer and an inner modifier; otherwise the whole
                        // remainder is taken as the outer part.
                        if (remaining.any(new ActionDispatcher3((byte) 10))) {
                            ModifierPair initial = new ModifierPair(null, 3);
                            split = (ModifierPair) remaining.foldIn(initial, new OperatorFunction((byte) 1));
                        } else {
                            split = new ModifierPair(remaining, 1);
                        }
                        GlanceModifier outer = split.first;
                        GlanceModifier inner = split.second;
                        // The outer part goes on the box after the clickable; the inner part,
                        // passed through toSize, goes on the child after any plain background.
                        modifiers.add(outer);
                        childModifiers.add(SizeModifiers.toSize(inner));
                        ModifierBuilder box = new ModifierBuilder();
                        output = box;
                        int size = modifiers.size();
                        int index = 0;
                        GlanceModifier combined = empty;
                        // Chains elements in list order with then, skipping null entries and null
                        // results, so the box modifier is clickable followed by outer.
                        while (index < size) {
                            Object item = modifiers.get(index);
                            index++;
                            GlanceModifier element = (GlanceModifier) item;
                            if (element != null) {
                                GlanceModifier next = combined.then(element);
                                if (next != null) {
                                    combined = next;
                                }
                            }
                        }
                        box.modifier = combined;
                        int childSize = childModifiers.size();
                        int childIndex = 0;
                        GlanceModifier childModifier = empty;
                        while (childIndex < childSize) {
                            Object item = childModifiers.get(childIndex);
                            childIndex++;
                            GlanceModifier element = (GlanceModifier) item;
                            if (element != null) {
                                GlanceModifier next = childModifier.then(element);
                                if (next != null) {
                                    childModifier = next;
                                }
                            }
                        }
                        // The node's own modifier is replaced by the child combination, so the
                        // clickable and the outer sizing no longer sit on it.
                        node.setModifier(childModifier);
                        ArrayList elements = box.elements;
                        // The box holds the background image first, then the node, then the
                        // ripple, each image only when present.
                        if (backgroundImage != null) {
                            elements.add(backgroundImage);
                        }
                        elements.add(node);
                        if (ripple != null) {
                            elements.add(ripple);
                        }
                    } else {
                        output = node;
                    }
                    return output;
                }
            case 12:
                {
                    ModifierElement element = (ModifierElement) arg;
                    // Predicate used by kind 11 to spot padding-layout or clickable elements.
                    if (!(element instanceof PaddingLayoutModifier) && !(element instanceof Clickable)) {
                        break;
                    }
                    result = 1;
                    break;
                }
            case 13:
                {
                    Transaction transaction = (Transaction) arg;
                    transaction.getClass();
                    // Marks the non-null transaction ready with the argument 0.
                    ReadyCallbackKt.markReady(transaction, 0);
                    return unit;
                }
            case 14:
                {
                    Throwable error = (Throwable) arg;
                    error.getClass();
                    // The error is null-checked and its description is appended to the warning.
                    Log.w("Push.NotifSettings", "pulling live_activity settings failed: ".concat(Errors.describe(error)));
                    return unit;
                }
            case 15:
                {
                    String text = (String) arg;
                    text.getClass();
                    return text;
                }
            case 16:
                {
                    ((String) arg).getClass();
                    // The key string is only null-checked; each call returns a new empty list.
                    return new CopyOnWriteArrayList<>();
                }
            case 17:
                {
                    Transaction transaction = (Transaction) arg;
                    transaction.getClass();
                    ReadyCallbackKt.release(transaction);
                    return unit;
                }
            case 18:
                {
                    RetainedTask task = (RetainedTask) arg;
                    if (task.isActive()) {
                        // Only an active task is stopped; an inactive one is left alone.
                        task.task.stop();
                    }
                    return unit;
                }
            case 19:
                {
                    String message = (String) arg;
                    message.getClass();
                    Log.w("ClassroomUsage", message);
                    return unit;
                }
            case 20:
                {
                    Transaction transaction = (Transaction) arg;
                    transaction.getClass();
                    ClassroomTracker.INSTANCE.getClass();
                    ReadyCallbackKt.track(transaction, TrackingTarget.DEFAULT);
                    return unit;
                }
            case 21:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) arg;
                    args[0] = value;
                    value.byteValue();
                    // Formats the byte as two lowercase hex digits: 10 gives "0a", and -1 gives
                    // "ff" because negative bytes are shown as their unsigned value.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 22:
                {
                    arg.getClass();
                    // Any non-null argument yields TRUE; null throws.
                    return Boolean.TRUE;
                }
            case 23:
                {
                    List list = (List) arg;
                    list.getClass();
                    return list;
                }
            case 24:
                // Cases 24 to 27 differ only in the operation label and the optional field name
                // passed to the parser.
                return SyncWriteAnswers.parseSyncResponse((HttpResponse) arg, "patchCourseOverride", null);
            case 25:
                return SyncWriteAnswers.parseSyncResponse((HttpResponse) arg, "patchCourseIgnore", null);
            case 26:
                return SyncWriteAnswers.parseSyncResponse((HttpResponse) arg, "patchAssignmentOverride", "local_status");
            case 27:
                return SyncWriteAnswers.parseSyncResponse((HttpResponse) arg, "holiday override", "notify");
            case 28:
                {
                    LocalConsumer consumer = (LocalConsumer) arg;
                    int level = CompatLevel.value;
                    ProvidableCompositionLocal contextKey = CompositionLocals.localHaptic;
                    consumer.getClass();
                    // Context, density and session come from composition locals through the
                    // consumer; without a session the result is null.
                    Context context = (Context) SettingsNavigator.resolveProvidedValue(consumer, contextKey);
                    Density density = (Density) SettingsNavigator.resolveProvidedValue(consumer, FontLocals.density);
                    SessionState session = (SessionState) SettingsNavigator.resolveProvidedValue(consumer, SessionLocals.session);
                    return session != null ? new ContextBinding(context, density, session.value) : output;
                }
            default:
                {
                    arg.getClass();
                    // Default kind: true while the argument is not finished.
                    return !((Finishable) arg).isFinished();
                }
        }
        // Reached only from the predicate cases 10 and 12.
        return result != 0;
    }

    /**
     * Main constructor; the kind chosen here fixes the behavior of every later invoke.
     */
    public ActionDispatcher3(byte kind) {
        this.kind = kind;
    }
}
