/*
 * Builds a CursorAnchorInfo that describes the text field's geometry on screen and passes it to
 * the InputMethodManager. sendCursorAnchorInfo reads the state fields that callers set: value,
 * layout, offset mapping, visible and editor bounds, and the four include flags. It converts the
 * local transform to screen coordinates, then adds the insertion marker, the boxes of the
 * composing characters, the editor bounds and the visible line bounds, as the flags and the SDK
 * level allow. One builder, matrix and float array are kept and reused, so the builder is reset at
 * the start of every send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final Object lock;
    public final Matrix matrix;
    /**
     * Writes the matrix values in local coordinates. The constructor starts it as the identity
     * transform.
     */
    public UnaryFunction matrixTransform;
    public final float[] matrixValues;
    public final OwnerView platformView;
    public boolean sentUpdates;
    public final InputMethodHost textInputService;
    /**
     * Cleared after each successful send. It keeps its value when the send returns early because
     * the input method isn't active.
     */
    public boolean updateScheduled;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public EditorValue textFieldValue;
    public LayoutResult layoutResult;
    public OffsetMap offsetMapping;
    public BoundsRect visibleBounds;
    public BoundsRect editorBounds;

    public final void sendCursorAnchorInfo() {
        InputMethodHost host = this.textInputService;
        LazyHolder immHolder = (LazyHolder) host.imm;
        InputMethodManager inputMethodManager = (InputMethodManager) immHolder.getValue();
        View view = (View) host.view;
        // Nothing is built or sent unless the input method is active for this view.
        if (!inputMethodManager.isActive(view)) {
            return;
        }
        float[] fArr = this.matrixValues;
        // The order matters: the transform writes local values into the array, localToScreen
        // converts them in place, and only then are they copied into the Matrix.
        this.matrixTransform.apply(new MatrixValues(fArr));
        this.platformView.localToScreen(fArr);
        Matrix matrix = this.matrix;
        ComposeHelpers2.setFromValues(matrix, fArr);
        EditorValue value = this.textFieldValue;
        long selection = value.selection;
        OffsetMap offsetMap = this.offsetMapping;
        LayoutResult layout = this.layoutResult;
        ParagraphLayout paragraphs = layout.multiParagraph;
        BoundsRect bounds = this.visibleBounds;
        float bottom = bounds.bottom;
        float top = bounds.top;
        BoundsRect decorationBounds = this.editorBounds;
        boolean sendInsertionMarker = this.includeInsertionMarker;
        boolean sendCharacterBounds = this.includeCharacterBounds;
        boolean sendEditorBounds = this.includeEditorBounds;
        boolean sendLineBounds = this.includeLineBounds;
        CursorAnchorInfo.Builder builder2 = this.anchorInfoBuilder;
        builder2.reset();
        builder2.setMatrix(matrix);
        SelectionRange composition = value.composition;
        int selectionStart = SelectionRange.startOf(selection);
        builder2.setSelectionRange(selectionStart, SelectionRange.endOf(selection));
        ResolvedDirection rtl = ResolvedDirection.Rtl;
        // A negative selection start leaves no position to put a marker at, so the marker is
        // skipped.
        if (sendInsertionMarker && selectionStart >= 0) {
            int offset = offsetMap.toTransformed(selectionStart);
            BoundsRect cursorRect = layout.getCursorRect(offset);
            // x is clamped into [0, width], where width is the upper 32 bits of the packed layout
            // size; for example, a cursor left of -3 becomes 0.
            float x = RangeUtil.coerceInFloat(cursorRect.left, 0.0F, (int) (layout.size >> 32));
            boolean topVisible = RectMath.containsPoint(bounds, x, cursorRect.top);
            boolean bottomVisible = RectMath.containsPoint(bounds, x, cursorRect.bottom);
            boolean isRtl = layout.directionAt(offset) == rtl;
            // 1: has visible region, 2: has invisible region, 4: right-to-left
            int flags;
            // The caret counts as visible if either end lies in the visible bounds, and gets the
            // invisible bit if either end lies outside, so a half-clipped caret gets both bits.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            float markerBottom = cursorRect.bottom;
            // The caret bottom is passed as both the baseline and the bottom.
            builder2.setInsertionMarkerLocation(x, cursorRect.top, markerBottom, markerBottom, flags);
        }
        if (sendCharacterBounds) {
            int composingEnd = -1;
            int composingStart;
            if (composition != null) {
                composingStart = SelectionRange.startOf(composition.value);
            } else {
                composingStart = -1;
            }
            if (composition != null) {
                composingEnd = SelectionRange.endOf(composition.value);
            }
            // Only a non-empty composing range is reported. With no composition both ends stay -1
            // and this check fails.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder2.setComposingText(composingStart, value.annotated.text.subSequence(composingStart, composingEnd));
                int transformedStart = offsetMap.toTransformed(composingStart);
                int transformedEnd = offsetMap.toTransformed(composingEnd);
                // The array holds four floats (left, top, right, bottom) per transformed
                // character; for example, the transformed range 3..5 gives 8 floats, and
                // transformed offset 4 reads from index 4.
                float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                paragraphs.fillBoundingBoxes(RangePacker.pack(transformedStart, transformedEnd), boxes);
                for (int index = composingStart; index < composingEnd; index++) {
                    int transformed = offsetMap.toTransformed(index);
                    int boxIndex = (transformed - transformedStart) * 4;
                    float boxLeft = boxes[boxIndex];
                    float boxTop = boxes[boxIndex + 1];
                    float boxRight = boxes[boxIndex + 2];
                    float boxBottom = boxes[boxIndex + 3];
                    // Bit 1 needs the box to overlap the visible bounds strictly on both axes. Bit
                    // 2 is added below when the top-left or the bottom-right corner falls outside.
                    int flags = (bounds.left < boxRight ? 1 : 0) & (boxLeft < bounds.right ? 1 : 0)
                            & (top < boxBottom ? 1 : 0) & (boxTop < bottom ? 1 : 0);
                    if (!RectMath.containsPoint(bounds, boxLeft, boxTop) || !RectMath.containsPoint(bounds, boxRight, boxBottom)) {
                        flags |= 2;
                    }
                    if (layout.directionAt(transformed) == rtl) {
                        flags |= 4;
                    }
                    builder2.addCharacterBounds(index, boxLeft, boxTop, boxRight, boxBottom, flags);
                }
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        // Editor bounds are only sent on API 33 or later. Visible line bounds need API 34 and
        // non-empty visible bounds.
        if (sdk >= 33 && sendEditorBounds) {
            Api33Helper.setEditorBounds(builder2, decorationBounds);
        }
        if (sdk >= 34 && sendLineBounds && !bounds.isEmpty()) {
            // lastLine is held at 0 when the layout has no lines, so the clamps below still get a
            // valid range.
            int lastLine = paragraphs.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            // The lines at the top and at the bottom of the visible bounds are clamped into [0,
            // lastLine], and every line from the first to the last, both included, is added.
            int firstVisibleLine = RangeUtil.coerceInInt(paragraphs.lineForVerticalPosition(top), 0, lastLine);
            int lastVisibleLine = RangeUtil.coerceInInt(paragraphs.lineForVerticalPosition(bottom), 0, lastLine);
            if (firstVisibleLine <= lastVisibleLine) {
                while (true) {
                    Api34Helper.addVisibleLineBounds(builder2, layout.lineLeft(firstVisibleLine), paragraphs.lineTop(firstVisibleLine),
                            layout.lineRight(firstVisibleLine), paragraphs.lineBottom(firstVisibleLine));
                    if (firstVisibleLine == lastVisibleLine) {
                        break;
                    }
                    firstVisibleLine++;
                }
            }
        }
        CursorAnchorInfo info = builder2.build();
        ((InputMethodManager) immHolder.getValue()).updateCursorAnchorInfo(view, info);
        this.updateScheduled = false;
    }

    /**
     * Starts with an identity transform and identity matrix values. The other state fields must be
     * set before sendCursorAnchorInfo, which dereferences them.
     */
    public CursorAnchorUpdater(OwnerView ownerView, InputMethodHost host) {
        this.platformView = ownerView;
        this.textInputService = host;
        this.lock = new Object();
        this.matrixTransform = LambdaSingletons.identityTransform;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.identity();
        this.matrix = new Matrix();
    }
}
