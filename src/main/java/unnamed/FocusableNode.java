/*
 * Compose modifier node that makes its element focusable and clickable and reports press, drag,
 * hover and key-press interactions to an owner SharedFlow through coroutines launched in the
 * node's scope. The indication is built lazily by updateIndication and delegated to.
 * focusEventNode is delegated while the node is enabled. Pointer events record the element size
 * and create a PressInteractionNode on demand, while key events track each pressed key in
 * keyPressedInteractions. updateFocusable compares new parameters with the current ones,
 * invalidating semantics or rebuilding the indication as needed. disposeInteractions emits
 * releases for everything outstanding and runs before the owner is replaced, on reset and on
 * disable.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public abstract class FocusableNode extends ModifierNodeBase
        implements PointerInputNode, SemanticsNode, DrawModifierNode,
        CompositionLocalConsumer, ObserverNode, SessionListener, Labeled {
    /**
     * Interaction sink actually in use. When the caller supplies none, updateIndication may create
     * one here, so it can differ from initialOwner.
     */
    public SharedFlow owner;
    /**
     * Owner exactly as supplied by the caller; it is compared in updateFocusable and tells onReset
     * whether owner was created lazily.
     */
    public SharedFlow initialOwner;
    public Indication unfocusedIndication;
    public boolean focused;
    public String description;
    public Role role;
    public boolean enabled;
    public Action onClick;
    public final ScrollControllerState focusEventNode;
    /**
     * Maps each key id from ComposeUtilKt.toKeyId to the LongKey emitted when that key went down,
     * so the matching release can be emitted on key up or on dispose.
     */
    public final LongObjectMap keyPressedInteractions;
    public LongKey pressInteraction;
    public LongKey dragInteraction;
    public HoverInteraction hoverInteraction;
    public String currentState;
    /**
     * Two floats packed into a long (first value in the high 32 bits), written by onPointerEvent
     * and used as the position of new key-press interactions.
     */
    public long size;
    public ValueSupplier2 indicationInstance;
    public PressInteractionNode pressInteractionNode;
    public Indication focusedIndication;
    /**
     * Job of the delayed press coroutine started when a parent delays child pressed state; the
     * cancel and release methods check it first.
     */
    public ErrorLoggingHandler pendingJob;
    /**
     * Tracks whether initialOwner is null; updateFocusable uses a change in it to decide whether
     * the indication must be rebuilt.
     */
    public boolean ownerMissing;

    public FocusableNode(SharedFlow owner, Indication unfocusedIndication, boolean focused, boolean enabled, String description, Role role, Action onClick) {
        this.owner = owner;
        this.unfocusedIndication = unfocusedIndication;
        this.focused = focused;
        this.description = description;
        this.role = role;
        this.enabled = enabled;
        this.onClick = onClick;
        // The function reference points focus callbacks from focusEventNode back to this node's
        // onFocusChange.
        this.focusEventNode = new ScrollControllerState(owner, 0,
                new FunctionReference(1, this, FocusableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 0));
        this.currentState = "idle";

        int defaultFlags = FocusDefaults.VALUE;

        this.keyPressedInteractions = new LongObjectMap(6);
        this.size = 0L;

        SharedFlow ownerFlow = this.owner;
        this.initialOwner = ownerFlow;
        // A null starting owner means no indication can be created until updateIndication supplies
        // a flow.
        this.ownerMissing = ownerFlow == null;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onObserverReady() {
        // Focus notification runs first; the indication is created immediately only when the
        // caller gave an owner, otherwise its creation waits for the first pointer or key event.
        notifyFocusChange();
        if (!ownerMissing) {
            updateIndication();
        }
        if (enabled) {
            delegate(focusEventNode);
        }
    }

    @Override
    public final void onReset() {
        // Releases are emitted before owner is cleared so they still reach the flow that saw the
        // presses.
        disposeInteractions();
        // Only a lazily created owner is dropped; a caller-supplied owner stays for reuse.
        if (initialOwner == null) {
            owner = null;
        }
        if (indicationInstance != null) {
            undelegate(indicationInstance);
        }
        indicationInstance = null;
        if (pressInteractionNode != null) {
            undelegate(pressInteractionNode);
        }
        pressInteractionNode = null;
    }

    @Override
    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        // Halve the packed size and store it as a packed pair of floats
        long packedSize = (size << 32) >> 33 & 0xFFFFFFFFL | (size >> 33) << 32;
        // Each halved int is widened to float and stored as raw bits. For example, a packed size
        // of 200 by 100 becomes 100 by 50 and is stored as 100.0f and 50.0f.
        long wInt = Float.floatToRawIntBits((int) (packedSize >> 32));
        long newSize = Float.floatToRawIntBits((int) (packedSize & 0xFFFFFFFFL)) & 0xFFFFFFFFL | wInt << 32;
        this.size = newSize;

        updateIndication();

        if (enabled) {
            // The press node is created once and reused for later events; updateFocusable removes
            // it on disable.
            if (pressInteractionNode == null) {
                PressInteractionNode node = new PressInteractionNode(this);
                delegate(node);
                pressInteractionNode = node;
            }

            // Only the Main pass launches PressCoroutine: event type 4 uses mode 0 and type 5 uses
            // mode 1, and other types launch nothing.
            if (pass == PointerEventPass.Main) {
                int pointerEventType = event.type;
                if (pointerEventType == 4) {
                    CoroutineScope scope = getCoroutineScope();
                    ComposeHelpers2.launch(scope, null, null, new PressCoroutine(this, null, 0), 3);
                } else if (pointerEventType == 5) {
                    CoroutineScope scope = getCoroutineScope();
                    ComposeHelpers2.launch(scope, null, null, new PressCoroutine(this, null, 1), 3);
                }
            }
        }
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Returning false leaves every key event for onKeyEvent rather than consuming it in the
        // pre-pass.
        return false;
    }

    @Override
    public final boolean isFocusTarget() {
        return true;
    }

    @Override
    public final String getLabel() {
        return currentState;
    }

    @Override
    public final void onApplySemantics(ValueSink sink) {
        Role role = this.role;
        if (role != null) {
            SemanticsProperties.setRole(sink, role.value);
        }

        String text = description;
        // The description is emitted together with an IndicationUpdater action in mode 1.
        IndicationUpdater updater = new IndicationUpdater(this, 1);
        PropertyReference[] delegatedProperties = SemanticsProperties.delegatedProperties;
        sink.emit(SemanticsActions.DESCRIPTION, new LabeledAction(text, updater));

        // Enabled nodes contribute focusEventNode's semantics; disabled ones only emit the
        // DISABLED marker.
        if (enabled) {
            focusEventNode.applySemantics(sink);
        } else {
            sink.emit(SemanticsPropertyKeys.DISABLED, Unit.INSTANCE);
        }

        // Subclass hook, called after the base properties so it can add to them.
        applySemantics(sink);
    }

    /**
     * Empty by default; subclasses override it to add semantics.
     */
    public void applySemantics(ValueSink sink) {
    }

    public final boolean isChildPressDelayed() {
        // PointerInputUtils.detect visits nodes under PRESS_KEY with a PressCheck that can store
        // into ref. A non-null ref.value makes the method return true without checking views.
        MutableStateRef ref = new MutableStateRef();
        PressCheck cb = new PressCheck(ref, 1);
        PressCheckFunction delegate = new PressCheckFunction(cb, 0);

        PointerInputUtils.detect(this, PressInteractionNode.PRESS_KEY, delegate);

        if (ref.value == null) {
            int r = PointerConstants.VALUE;
            // Walk up the view hierarchy looking for a parent that delays pressed state
            ViewParent parent = ComposeHelpers3.requireViewFromNode(this).getParent();
            boolean delayed = false;
            // Walks outward through ViewGroup parents and stops at the first one that delays child
            // pressed state, or at the first parent that is not a ViewGroup.
            while (parent != null && parent instanceof ViewGroup) {
                ViewGroup parentVg = (ViewGroup) parent;
                if (parentVg.shouldDelayChildPressedState()) {
                    delayed = true;
                    break;
                }
                parent = parentVg.getParent();
            }
            return delayed;
        } else {
            return true;
        }
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Key events can create the indication before any pointer event arrives.
        updateIndication();

        long keyId = ComposeUtilKt.toKeyId(keyEvent);
        // Action 2 on a press key while enabled takes the key-down path below. Action 1 on a press
        // key while enabled takes the key-up path. Every other event returns false.
        if (!enabled || ComposeUtilKt.mapKeyAction(keyEvent) != 2 || !ModifierFactory.isPressKey(keyEvent)) {
            if (!enabled || ComposeUtilKt.mapKeyAction(keyEvent) != 1 || !ModifierFactory.isPressKey(keyEvent)) {
                return false;
            }
            // Removing the entry means a second key-up for the same key finds nothing, emits
            // nothing and returns false.
            LongKey existing = (LongKey) keyPressedInteractions.remove(keyId);
            if (existing != null) {
                SharedFlow ownerObj = owner;
                if (ownerObj != null) {
                    CoroutineScope scope = getCoroutineScope();
                    // The release coroutine uses mode 3 and runs only when an owner exists.
                    // onKeyReleased is still called when there is no owner.
                    ComposeHelpers2.launch(scope, null, null, new KeyInteractionCoroutine(this, existing, null, 3), 3);
                }
                onKeyReleased(keyEvent);
            }
            return existing != null;
        }

        // A key already in the map is a repeat of a held key, so no second interaction is created
        // for it.
        boolean contains = keyPressedInteractions.containsKey(keyId);
        if (!contains) {
            // The new interaction is positioned at the last recorded size from onPointerEvent.
            LongKey newInteraction = new LongKey(size);
            keyPressedInteractions.put(keyId, newInteraction);
            SharedFlow ownerObj = owner;
            if (ownerObj != null) {
                CoroutineScope scope = getCoroutineScope();
                ComposeHelpers2.launch(scope, null, null, new KeyInteractionCoroutine(this, newInteraction, null, 2), 3);
            }
        }

        // The result is false only when onKeyPressed declines a repeat. A first key-down returns
        // true even if onKeyPressed returns false.
        if (!onKeyPressed(keyEvent)) {
            if (contains) {
                return false;
            }
        }
        return true;
    }

    public abstract boolean onKeyPressed(KeyEvent keyEvent);

    public abstract void onKeyReleased(KeyEvent keyEvent);

    public final void disposeInteractions() {
        // Without an owner nothing is emitted, but the fields and the map are still cleared below.
        SharedFlow emitter = owner;
        if (emitter != null) {
            LongKey press = pressInteraction;
            if (press != null) {
                emitter.emit(new EmitterWrapper(press));
            }

            LongKey drag = dragInteraction;
            if (drag != null) {
                emitter.emit(new EmitterWrapper(drag));
            }

            HoverInteraction hover = hoverInteraction;
            if (hover != null) {
                emitter.emit(new HoverExitWrapper(hover));
            }

            // Emit a release for every key press still stored in the map
            Object[] values = keyPressedInteractions.values;
            long[] meta = keyPressedInteractions.keys;
            int i = 0;
            int n = meta.length - 2;
            if (n >= 0) {
                int j;
                while (true) {
                    long word = meta[i];
                    // Each long holds eight control bytes. The group is skipped when none of its
                    // bytes has the high bit clear, and a clear high bit marks an occupied slot.
                    if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        long loBlock = 0xFFL;
                        // Yields 8 for every group before the last one and 7 when i equals n, so
                        // the final scanned group checks only seven slots.
                        int blocksToCheck = 8 - (~(i - n) >>> 31);
                        for (j = 0; j < blocksToCheck; j++) {
                            if ((word & loBlock) < 128L) {
                                // Slot index is group times eight plus the byte position; for
                                // example, byte 3 of group 2 is slot 19.
                                int idx = (i << 3) + j;
                                LongKey key = (LongKey) values[idx];
                                emitter.emit(new EmitterWrapper(key));
                            }
                            word >>= 8;
                        }
                        if (blocksToCheck != 8) {
                            break;
                        }
                    }
                    if (i == n) {
                        break;
                    }
                    i++;
                }
            }
        }

        // Cleared unconditionally so later releases cannot emit these interactions a second time.
        pressInteraction = null;
        dragInteraction = null;
        hoverInteraction = null;
        keyPressedInteractions.clear();
    }

    public final long calculateCenterOffset(long offset) {
        long providedSize = ((BoundsProvider) ComposeUtilKt.readCompositionLocal(this, ComposeLocals.LocalBounds)).getBounds();
        long componentSize = ColorMath.requireLayoutNode(this).density.toSize(providedSize);

        // Each axis is the component size minus the offset's integer component, floored at 0 and
        // halved. For example, a width of 300 and an offset x of 100 give 100. The result packs x
        // in the high 32 bits and y in the low.
        float centerX = Math.max(0.0f, Float.intBitsToFloat((int) (componentSize >> 32)) - (int) (offset >> 32)) / 2.0f;
        float centerY = Math.max(0.0f, Float.intBitsToFloat((int) (componentSize & 0xFFFFFFFFL)) - (int) (offset & 0xFFFFFFFFL)) / 2.0f;

        long fx = Float.floatToRawIntBits(centerX);
        return Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | fx << 32;
    }

    /**
     * Ends a press (isDrag false, pressInteraction) or drag (isDrag true, dragInteraction) without
     * a click. It does nothing at all when there is no owner.
     */
    public final void cancelPressInteraction(boolean isDrag) {
        SharedFlow flow = owner;
        if (flow != null) {
            JobHandle job = pendingJob;
            if (job != null) {
                boolean isActive = job.isActive();
                // If the delayed press coroutine is still running, cancelling it is enough: its
                // interaction was never emitted, so only the field is cleared.
                if (isActive) {
                    JobHandle activeJob = pendingJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    if (!isDrag) {
                        pressInteraction = null;
                    } else {
                        dragInteraction = null;
                    }
                    return;
                }
            }

            LongKey existing;
            if (!isDrag) {
                existing = pressInteraction;
            } else {
                existing = dragInteraction;
            }
            if (existing != null) {
                EmitterWrapper release = new EmitterWrapper(existing);
                CoroutineScope scope = getCoroutineScope();
                // A completion handler on the scope's parent job, when one exists, is passed into
                // the emitting continuation together with the release wrapper.
                CoroutineJob parentJob = (CoroutineJob) ((CoroutineScopeHolder) scope).context.get(AnimationDefaults.JOB_KEY);

                CollectBlockAlt handle = null;
                if (parentJob != null) {
                    handle = parentJob.invokeOnCompletion(new SuspendLambda(0, flow, release));
                }

                CoroutineContinuation cont = new CoroutineContinuation(flow, release, handle, null, 0);
                scope = getCoroutineScope();
                ComposeHelpers2.launch(scope, null, null, cont, 3);
            }

            // The field is cleared whether or not a release was sent.
            if (!isDrag) {
                pressInteraction = null;
            } else {
                dragInteraction = null;
            }
        }
    }

    /**
     * Like cancelPressInteraction, but it ends the interaction as a release at pressPosition.
     */
    public final void releasePressInteraction(long pressPosition, boolean isDrag) {
        SharedFlow flow = owner;
        if (flow != null) {
            JobHandle emitter = pendingJob;
            if (emitter != null) {
                boolean isActive = emitter.isActive();
                // A press still waiting in the delayed coroutine is cancelled, and
                // ReleaseCoroutine is given that job and the position so it can handle the press
                // that never started.
                if (isActive) {
                    emitter.cancel(null);
                    CoroutineScope scope = getCoroutineScope();
                    ComposeHelpers2.launch(scope, null, null, new ReleaseCoroutine(emitter, pressPosition, flow, null, 0), 3);
                    if (!isDrag) {
                        pressInteraction = null;
                    } else {
                        dragInteraction = null;
                    }
                    return;
                }
            }

            LongKey existing;
            if (!isDrag) {
                existing = pressInteraction;
            } else {
                existing = dragInteraction;
            }
            // A started interaction gets its release emitted by InteractionEmitCoroutine.
            if (existing != null) {
                CoroutineScope scope = getCoroutineScope();
                ComposeHelpers2.launch(scope, null, null, new InteractionEmitCoroutine(existing, flow, null), 3);
            }

            if (!isDrag) {
                pressInteraction = null;
            } else {
                dragInteraction = null;
            }
        }
    }

    /**
     * Creates an interaction at the event position and either defers it behind a delay-aware
     * coroutine, or stores it in dragInteraction and emits it at once.
     */
    public final void handlePress(PressEvent pressEvent) {
        SharedFlow flow = owner;
        if (flow != null) {
            long pressPosition = pressEvent.position;
            LongKey press = new LongKey(pressPosition);

            // Inside views that delay child pressed state, emission is deferred and the job is
            // kept in pendingJob for the cancel and release methods.
            if (isChildPressDelayed()) {
                CoroutineScope scope = getCoroutineScope();
                pendingJob = ComposeHelpers2.launch(scope, null, null, new DelayedPressCoroutine(flow, press, this, null, 0), 3);
            } else {
                dragInteraction = press;
                CoroutineScope scope = getCoroutineScope();
                ComposeHelpers2.launch(scope, null, null, new InteractionEmitCoroutine(flow, press, null, 1), 3);
            }
        }
    }

    /**
     * Same flow as handlePress, but an immediate interaction is stored in pressInteraction and
     * uses emit mode 2; the delayed coroutine uses mode 1.
     */
    public final void handleHoverEnter(ContentScope hoverEvent) {
        SharedFlow flow = owner;
        if (flow != null) {
            long hoverPosition = hoverEvent.position;
            LongKey hover = new LongKey(hoverPosition);

            if (isChildPressDelayed()) {
                CoroutineScope scope = getCoroutineScope();
                pendingJob = ComposeHelpers2.launch(scope, null, null, new DelayedPressCoroutine(flow, hover, this, null, 1), 3);
            } else {
                pressInteraction = hover;
                CoroutineScope scope = getCoroutineScope();
                ComposeHelpers2.launch(scope, null, null, new InteractionEmitCoroutine(flow, hover, null, 2), 3);
            }
        }
    }

    public final void updateIndication() {
        // Runs at most once until indicationInstance is cleared by onReset or updateFocusable.
        if (indicationInstance == null) {
            Indication indication;
            // The focused flag selects which of the two indications is used; nothing is created
            // when the selected one is null.
            if (focused) {
                indication = focusedIndication;
            } else {
                indication = unfocusedIndication;
            }
            if (indication != null) {
                SharedFlow ownerObj = owner;
                // An indication needs an interaction source, so a flow is created here when the
                // caller gave none; onReset later drops it.
                if (ownerObj == null) {
                    ownerObj = new SharedFlow();
                    owner = ownerObj;
                }
                focusEventNode.attach(ownerObj);
                ValueSupplier2 instance = indication.createInstance(owner);
                delegate(instance);
                indicationInstance = instance;
            }
        }
    }

    public void onIndicationChanged() {
    }

    public final void cancelPendingInput() {
        // Any pending input handler from the composition local is cancelled before onClick runs.
        PendingInputHandler handler = (PendingInputHandler) ComposeUtilKt.readCompositionLocal(this, ComposeLocals.LocalInputHandler);
        if (handler != null) {
            handler.cancel();
        }
        onClick.run();
    }

    @Override
    public final void notifyFocusChange() {
        // Nothing happens while unfocused; otherwise an IndicationUpdater in mode 0 runs if the
        // node is attached.
        if (!focused) {
            return;
        }
        ContentHelper.runIfAttached(this, new IndicationUpdater(this, 0));
    }

    /**
     * Applies new parameters in a fixed order: owner, indication, focus, enabled state,
     * description and role, then the click action. changed collects the edits that require a new
     * indication instance.
     */
    public final void updateFocusable(SharedFlow newOwner, Indication newFocusedIndication, boolean newFocused, boolean newEnabled,
                                      String newDescription, Role newRole, Action newOnClick) {
        boolean changed = false;

        SharedFlow currentInitialOwner = initialOwner;
        // Compared with initialOwner rather than owner, because owner may hold a flow that
        // updateIndication created.
        boolean ownersEqual = Objects2.equals(currentInitialOwner, newOwner);

        if (!ownersEqual) {
            // Releases go to the old owner before it is replaced.
            disposeInteractions();
            initialOwner = newOwner;
            owner = newOwner;
            changed = true;
        }

        // The new indication replaces unfocusedIndication; focusedIndication is not changed by
        // this method.
        if (!Objects2.equals(unfocusedIndication, newFocusedIndication)) {
            unfocusedIndication = newFocusedIndication;
            changed = true;
        }

        if (focused != newFocused) {
            focused = newFocused;
            if (focused) {
                notifyFocusChange();
            }
            changed = true;
        }

        // Disabling removes focus handling, releases interactions, removes the press node and
        // resets currentState to "idle"; semantics are invalidated in both directions.
        if (enabled != newEnabled) {
            if (newEnabled) {
                delegate(focusEventNode);
            } else {
                undelegate(focusEventNode);
                disposeInteractions();
            }
            StateFactory.invalidateSemantics(this);
            if (!newEnabled) {
                if (pressInteractionNode != null) {
                    undelegate(pressInteractionNode);
                }
                pressInteractionNode = null;
                currentState = "idle";
            }
            enabled = newEnabled;
        }

        if (!Objects2.equals(description, newDescription)) {
            description = newDescription;
            StateFactory.invalidateSemantics(this);
        }

        if (!Objects2.equals(role, newRole)) {
            role = newRole;
            StateFactory.invalidateSemantics(this);
        }

        onClick = newOnClick;

        // Gaining a caller-supplied owner while no indication exists also forces a rebuild.
        boolean ownerNull = initialOwner == null;
        if (ownerMissing != ownerNull) {
            ownerMissing = ownerNull;
            // An owner became available and no indication exists yet
            boolean shouldRefresh = !ownerMissing && indicationInstance == null;
            if (shouldRefresh) {
                changed = true;
            }
        }

        if (changed) {
            // Rebuilds when an old instance must be replaced or an owner is available; otherwise
            // creation waits for the next event.
            boolean shouldRefresh = indicationInstance != null || !ownerMissing;
            if (shouldRefresh) {
                if (indicationInstance != null) {
                    undelegate(indicationInstance);
                }
                indicationInstance = null;
                updateIndication();
            }
        }

        // Re-attaches focusEventNode on every update so it follows the current owner, which may be
        // null.
        focusEventNode.attach(owner);
    }
}
