/*
 * Callback set for a selection controller: the byte given at construction picks which behaviour
 * invoke runs against owner. The cases react to selectable ids in the dispatcher's cache changing,
 * being removed or unregistering, compute bounds relative to a layout scope, and respond to layout
 * position and focus changes. Others set touch mode and, for any unlisted byte, apply a new
 * selection. All of them share the owner's mutable state, such as hasFocus, layoutScope,
 * lastPosition and the handle states.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final byte actionType;
    public final SelectionController owner;

    public StateUpdateAction(SelectionController owner, byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        byte localActionType = actionType;
        SelectionController localOwner = owner;
        UnitValue unit = UnitValue.INSTANCE;
        switch (localActionType) {

            // The argument is ignored, and the result is a DisposeAction bound to owner.
            case 0: {
                ActionOwner s = (ActionOwner) value;
                return new DisposeAction(localOwner, (byte) (21));
            }

            case 1: {
                long pointerId = (Long) value;

                // Only ids currently in the dispatcher's cache signal a change and refresh handles
                // and toolbar; unknown ids are ignored.
                if (localOwner.dispatcher.getCache().contains(pointerId)) {
                    localOwner.changeSignal.setValue(unit);

                    localOwner.updateHandles();
                    localOwner.updateToolbar();
                }
                return unit;
            }

            case 2: {
                long pointerId = (Long) value;
                if (localOwner.dispatcher.getCache().contains(pointerId)) {
                    // For a cached id, the owner is released and then the selection is cleared.
                    localOwner.release();
                    localOwner.updateSelection(null);
                }
                return unit;
            }

            case 3: {
                long pointerId = (Long) value;

                // Clear handle state whose anchor belongs to this selectable
                SelectionState mn = localOwner.getSelection();
                if (mn != null) {
                    SelectionAnchor start = mn.start;
                    if (start != null) {
                        if (pointerId == start.selectableId) {
                            localOwner.startHandleState.setValue(null);
                        }
                    }
                }

                SelectionState mn2 = localOwner.getSelection();
                if (mn2 != null) {
                    SelectionAnchor end = mn2.end;
                    if (end != null) {
                        if (pointerId == end.selectableId) {
                            localOwner.endHandleState.setValue(null);
                        }
                    }
                }

                if (localOwner.dispatcher.getCache().contains(pointerId)) {
                    localOwner.updateToolbar();
                }

                // Any pending task for the id is removed and cancelled even when the id was not in
                // the cache.
                CancellableTask g = (CancellableTask) localOwner.pendingTasks.remove(pointerId);

                if (g != null) {
                    g.cancel();
                }
                return unit;
            }

            case 4: {
                LayoutScope scope = (LayoutScope) value;

                Rect2 bounds = (Rect2) localOwner.containerBounds.getValue();

                // The result is null when no container bounds are known; with bounds but no
                // layoutScope, Logger2.fail is reached.
                if (bounds != null) {
                    LayoutScope minuend = localOwner.layoutScope;
                    if (minuend != null) {
                        return ByteHashes.relativeBounds(bounds, minuend, scope);
                    }
                    Logger2.fail("Required value was null.");
                    ThreadYield.unreachable();
                }
                return null;
            }

            case 5: {
                LayoutScope scope = (LayoutScope) value;

                EventDispatcher dispatcher = localOwner.dispatcher;

                // The new scope, possibly null, is stored before any check so later bounds queries
                // use it.
                localOwner.layoutScope = scope;

                if (scope != null && scope.isAttached()) {
                    SelectionState selectionContainer = localOwner.getSelection();
                    // The segment cache is rebuilt only when the scope is attached, a selection
                    // exists and the cache is empty; focusEvent is triggered even when no items
                    // were found.
                    if (selectionContainer != null && dispatcher.getCache().size == 0) {
                        ArrayList items = dispatcher.getSortedItems(localOwner.currentScope());
                        if (!items.isEmpty()) {
                            OpenHashMap opH = CommonHelpers.collectSegmentsBetween(
                                    selectionContainer,
                                    items,
                                    new ValueMapper((byte) 17),
                                    new IdComparator((byte) 16),
                                    new AnchorResolver(selectionContainer, (byte) (1))
                            );
                            dispatcher.cacheLazy.setValue(opH);
                        }
                        PlaybackEvent.trigger(localOwner.focusEvent);
                    }
                }

                MutableState2 focusState = localOwner.hasFocus;
                boolean focused =
                        (boolean) focusState.getValue();

                if (focused) {
                    if (localOwner.getSelection() != null) {
                        DelayDuration positionOrNull = null;
                        if (scope != null) {
                            // This is the window position of the scope's origin. A null scope
                            // gives a null position, so losing the scope counts as a change
                            // against a non-null lastPosition.
                            long position = scope.localToWindow(0L);
                            positionOrNull = new DelayDuration(position);
                        }
                        DelayDuration current = localOwner.lastPosition;
                        // Handles and toolbar are refreshed only when the position differs from
                        // the last one stored.
                        if (!Intrinsics.areEqual(current, positionOrNull)) {
                            localOwner.lastPosition = positionOrNull;
                            localOwner.updateHandles();
                            localOwner.updateToolbar();
                        }
                    }
                }

                return unit;
            }

            case 6: {
                MutableState2 guardSelection = localOwner.hasFocus;

                LockState pointerEvent = (LockState) value;
                if (!pointerEvent.isFocused()) {
                    // The old focus value must be read before it is overwritten below. A switch
                    // from focused to unfocused releases the owner, while staying unfocused does
                    // not.
                    boolean guard = (boolean) guardSelection.getValue();
                    if (guard) {
                        localOwner.release();
                    }
                }

                LockState s2 = (LockState) value;
                guardSelection.setValue(Boolean.valueOf(s2.isFocused()));
                return unit;
            }

            case 7: {
                Boolean guardValue = (Boolean) value;

                localOwner.setInTouchMode(guardValue);

                return unit;
            }

            default: {

                // Any byte not matched by the cases above lands here and applies the value as the
                // new selection.
                SelectionState selection = (SelectionState) value;

                localOwner.updateSelection(selection);

                return unit;
            }
        }
    }
}
