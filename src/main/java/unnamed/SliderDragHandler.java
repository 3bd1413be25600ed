/*
 * Moves a text cursor by dragging its handle. A drag start anchors the position at the handle and
 * clears the running delta, and each drag step adds to that delta. Whenever the text offset under
 * the dragged point changes, the value is updated with a new selection, with haptic feedback when
 * it is enabled. Stop and release clear the dragging state; press and cancel do nothing.
 */
package unnamed;

public final class SliderDragHandler implements DragObserver {
    public final ReceiverOwner sliderState;

    public SliderDragHandler(ReceiverOwner receiverOwner) {
        this.sliderState = receiverOwner;
    }

    @Override
    public final void onDragStart(long j, DragAdjustment adjustment) {
        ReceiverOwner state = this.sliderState;
        // The anchor is the handle's own position, not the touch point j, so the drag moves the
        // handle relative to where it already is.
        long offsetPackedY = SelectionHandles.offsetPackedY(state.handlePosition(true));
        LazyValue lazyValue = state.layoutState;
        // Without a layout result nothing is anchored: the dragging handle is not set and the
        // toolbar stays as it was.
        if (lazyValue != null) {
            LayoutResult layoutResult = lazyValue.layoutResult();
            if (layoutResult != null) {
                long start = layoutResult.toLayoutPosition(offsetPackedY);
                state.dragStartPosition = start;
                state.setDragPosition(new OffsetMath(start));
                state.dragDelta = 0L;
                state.setDraggingHandle(HandleKind.Cursor);
                state.setToolbarShown(false);
            }
        }
    }

    @Override
    public final void onDragStop() {
        ReceiverOwner state = this.sliderState;
        state.setDraggingHandle(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onRelease() {
        ReceiverOwner state = this.sliderState;
        state.setDraggingHandle(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onPress() {
    }

    @Override
    public final void onDrag(long j) {
        ReceiverOwner textState = this.sliderState;
        // The delta accumulates even without a layout. The position is always start plus the total
        // delta, never the previous position plus j.
        textState.dragDelta = OffsetMath.plus(textState.dragDelta, j);
        LazyValue textLayoutState = textState.layoutState;
        if (textLayoutState != null) {
            LayoutResult result = textLayoutState.layoutResult();
            if (result != null) {
                long g = OffsetMath.plus(textState.dragStartPosition, textState.dragDelta);
                textState.setDragPosition(new OffsetMath(g));
                IndexMapper offsetMapping = textState.offsetMapping;
                OffsetMath dragPosition = textState.dragPosition();
                dragPosition.getClass();
                // The layout offset under the dragged point is mapped back to an offset in the
                // original text before it is compared with the selection.
                int offset = offsetMapping.toOriginal(result.offsetAt(dragPosition.packed, true));
                long packedValueInternal = com.google.crypto.tink.shaded.protobuf.n.m(offset, offset);
                // Feedback, onValueChange and previousSelection happen only when the offset
                // actually moved, so drags within one character emit nothing.
                if (!TextRange.packedEquals(packedValueInternal, textState.value().selection)) {
                    LazyValue textLayoutResultProviderOrNull = textState.layoutState;
                    if (textLayoutResultProviderOrNull == null || (Boolean) textLayoutResultProviderOrNull.enabledState.getValue()) {
                        ChangeListener changeListener = textState.hapticFeedback;
                        if (changeListener != null) {
                            ((ListenerImpl) changeListener).perform(9);
                        }
                    }
                    textState.onValueChange.invoke(ReceiverOwner.createValue(textState.value().text, packedValueInternal));
                    textState.previousSelection = new TextRange(packedValueInternal);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
