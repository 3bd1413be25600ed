/*
 * Packs many small one-argument callbacks into one class: kind picks the branch, and payload is
 * the captured object, cast to the type that branch needs. Several branches act as completion
 * handlers that ignore the Throwable and cancel, complete or resume their payload. The others
 * place a child, clamp and convert a color, set semantics, store a Boolean, handle a copy key,
 * forward a matrix or pick a selection offset. A kind paired with the wrong payload type fails
 * with ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.view.KeyEvent;

public final class TaggedDispatchLambda implements UnaryFunction {
    public final byte kind;
    public Object payload;

    public TaggedDispatchLambda(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
    /**
     * Builds kind 11 with a null payload until one is assigned, since the field is not final.
     */
    public TaggedDispatchLambda() {
        this.kind = (byte)11;
    }

        @Override
        public final Object invoke(Object arg) {
            switch (kind) {
                case 0: {
                    // Places the captured box at offset (0, 0) in the given placement scope.
                    LayoutPlacer.placeAt((LayoutPlacer) arg, (PlaceableBox) this.payload, 0, 0);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    // Kinds 1, 2, 3 and 8 ignore the Throwable, whether null or not, and always
                    // cancel their payload.
                    Throwable it = (Throwable) arg;
                    ((JobHandleImpl) ((JobHandle) this.payload)).cancelWith(null);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    Throwable it = (Throwable) arg;
                    ((CancelableWork) this.payload).cancel();
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    Throwable it = (Throwable) arg;
                    ((HttpCall) ((RemoteCall) this.payload)).cancel();
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    // Clamps the Oklab components before conversion: lightness and alpha to [0,
                    // 1], chromaA and chromaB to [-0.5, 0.5]. Example: lightness 1.2 and chromaA
                    // -0.7 become 1.0 and -0.5, and the result is then converted into the
                    // payload's color model.
                    LabColor color = (LabColor) arg;
                    float lightness = (color.lightness < 0.0f) ? 0.0f : color.lightness;
                    if (lightness > 1.0f) lightness = 1.0f;
                    float chromaA = (color.chromaA < -0.5f) ? -0.5f : color.chromaA;
                    if (chromaA > 0.5f) chromaA = 0.5f;
                    float chromaB = (color.chromaB < -0.5f) ? -0.5f : color.chromaB;
                    if (chromaB > 0.5f) chromaB = 0.5f;
                    float alpha = (color.alpha < 0.0f) ? 0.0f : color.alpha;
                    if (alpha > 1.0f) alpha = 1.0f;

                    long fullColor = InlineColor.convert(ColorMath.fromComponents(lightness, chromaA, chromaB, alpha, ColorSpaceSet.oklab), (ColorModel) this.payload);
                    return new InlineColor(fullColor);
                }
                case 5: {
                    // The looked-up element is dropped and null is returned.
                    int index = ((Number) arg).intValue();
                    ((EntryList2) ((EntryList) this.payload)).get(index);
                    return null;
                }
                case 6: {
                    Throwable it = (Throwable) arg;
                    StatefulTask jobState = (StatefulTask) this.payload;
                    // Both fields change under the payload's lock, so another holder of that lock
                    // never sees state 5 while pending is still set.
                    synchronized (jobState.lock) {
                        jobState.state = 5;
                        jobState.pending = null;
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Throwable it = (Throwable) arg;
                    // Completes the payload with Unit whether or not a Throwable was passed.
                    CompletionTarget target = (CompletionSignal) this.payload;
                    target.complete(UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    Throwable it = (Throwable) arg;
                    ((HttpCall) this.payload).cancel();
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // getClass throws NullPointerException on a null receiver before any property
                    // is set.
                    receiver.getClass();
                    SemanticsSetters.setContentDescription(receiver, (String) this.payload);
                    SemanticsSetters.setRole(receiver, 3);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    Throwable it = (Throwable) arg;
                    ((PendingContinuation) this.payload).resumeWith(UnitValue.INSTANCE);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    boolean granted = (Boolean) arg;
                    SwitchState switchState = (SwitchState) this.payload;
                    // A null payload, as left by the no-arg constructor, makes this branch a
                    // no-op.
                    if (switchState != null) {
                        switchState.checked = granted;
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    KeyEvent event = ((KeyInput) arg).nativeEvent;
                    SelectionController controller = (SelectionController) this.payload;
                    // Copies only for a key that maps to COPY; the Boolean result tells the caller
                    // whether the key was used.
                    boolean copied = TextFieldSupport.keyMapping.map(event) == KeyCommand.COPY;
                    if (copied) {
                        controller.copy();
                    }
                    return copied;
                }
                case 13: {
                    Throwable it = (Throwable) arg;
                    TimeoutPointerScope scope = (TimeoutPointerScope) this.payload;
                    PendingContinuation cc = scope.pendingContinuation;
                    // The pending continuation is cancelled with the same Throwable, and the field
                    // is cleared either way, so a later call finds nothing left to cancel.
                    if (cc != null) {
                        cc.cancel(it);
                    }
                    scope.pendingContinuation = null;
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    float[] copiedChildWorld = ((Mat4) arg).values;
                    MatrixNode lookaheadNode = (MatrixNode) this.payload;
                    // Matrix values reach the owner only while the node is attached; a detached
                    // node drops the update.
                    if (lookaheadNode.isAttached()) ModifierHelpers.requireOwner(lookaheadNode).onMatrixChanged(lookaheadNode, copiedChildWorld);
                    return UnitValue.INSTANCE;
                }
                default: {
                    HandleType handleType = (HandleType) arg;
                    SelectionNode snap = (SelectionNode) this.payload;
                    // Maps the handle ordinal to an offset. Ordinal 0 gives the start of the start
                    // range, and ordinal 1 gives the end of the start range or, if there is none,
                    // the start of the end range. Ordinal 2 gives the end of the end range. A
                    // missing range yields 0, and any other ordinal goes to noBranch. Example:
                    // ordinal 1 with no start range and an end range of 10..20 gives 10.
                    int i = handleType.ordinal();
                    long color = 0;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                WhenErrors.noBranch();
                                return null;
                            }
                            OffsetRange h = snap.endState.value.range;
                            if (h != null) color = h.end;
                        } else {
                            OffsetRange h2 = snap.startState.value.range;
                            if (h2 != null) color = h2.end;
                            else {
                                OffsetRange h = snap.endState.value.range;
                                if (h != null) color = h.start;
                            }
                        }
                    } else {
                        OffsetRange h = snap.startState.value.range;
                        if (h != null) color = h.start;
                    }
                    return new InlineColor(color);
                }
            }
        }
    }
