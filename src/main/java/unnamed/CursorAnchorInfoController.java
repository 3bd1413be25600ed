/*
 * Builds a CursorAnchorInfo for the input method from the text field value, offset mapping, text
 * layout and bounds held in its fields, then sends it with
 * InputMethodManager.updateCursorAnchorInfo. Callers fill textFieldValue, offsetMapping,
 * textLayout, innerBounds and viewOffset and set the show flags before calling updateInfo. While
 * any of these five is null, or the input method is not active for the view, updateInfo does
 * nothing and leaves dirty as it was. The builder, matrix array and Matrix are reused across
 * calls, so each call resets them first.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.text.input.TextFieldValue;

public final class CursorAnchorInfoController {

    public final CombinedLambda editorState;
    public final CompatHolder inputService;
    public final Object lock = new Object();
    /**
     * Cleared only after an update has been sent; an early return leaves it unchanged.
     */
    public boolean dirty;
    public TextFieldValue textFieldValue;
    /**
     * decode turns a text-field offset into the offset used to query textLayout.
     */
    public IndexMapper offsetMapping;
    public StateValue textLayout;
    public Rect2 innerBounds;
    /**
     * Its left and top are negated into the transform's translation; on API 33 and above it is
     * also passed as the editor bounds.
     */
    public Rect2 viewOffset;
    public boolean monitoring;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    /**
     * Gates CursorAnchorCompat.setEditorBounds with viewOffset, on API 33 and above only.
     */
    public boolean showCharacterBounds;
    /**
     * Gates CourseComposeHelpers.addCursorAnchorInfo with the layout and innerBounds, on API 34
     * and above only.
     */
    public boolean showEditorBounds;
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = Mat4.identity();
    public final Matrix transformMatrix = new Matrix();

    public CursorAnchorInfoController(CombinedLambda editorState, CompatHolder inputService) {
        this.editorState = editorState;
        this.inputService = inputService;
    }

    public final void updateInfo() {
        CompatHolder compatHolder = this.inputService;
        InputMethodManager imm = compatHolder.getInputMethodManagerLazy();
        View view = (View) compatHolder.primary;
        if (imm.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayout != null && this.innerBounds != null && this.viewOffset != null) {
            float[] matrixValues = this.matrixValues;
            Mat4.setIdentity(matrixValues);
            TextInputState state = (TextInputState) this.editorState.target;
            LayoutScope layoutScope = (LayoutScope) state.layoutScope.getValue();
            // The layout scope's screen transform is applied only when it exists and is attached;
            // otherwise the matrix stays identity before the view-offset translation.
            if (layoutScope != null) {
                if (!layoutScope.isAttached()) {
                    layoutScope = null;
                }
                if (layoutScope != null) {
                    layoutScope.transformToScreen(matrixValues);
                }
            }
            Rect2 viewOffset = this.viewOffset;
            viewOffset.getClass();
            float offsetX = -viewOffset.left;
            Rect2 viewOffset2 = this.viewOffset;
            viewOffset2.getClass();
            Mat4.translate(matrixValues, offsetX, -viewOffset2.top);
            Matrix matrix = this.transformMatrix;
            ByteUtils.setFrom(matrix, matrixValues);
            TextFieldValue value = this.textFieldValue;
            value.getClass();
            long selection = value.selection;
            IndexMapper indexMapping = this.offsetMapping;
            indexMapping.getClass();
            StateValue textLayoutHolder = this.textLayout;
            textLayoutHolder.getClass();
            Rect2 innerBounds = this.innerBounds;
            innerBounds.getClass();
            Rect2 viewOffset3 = this.viewOffset;
            viewOffset3.getClass();
            boolean insertionMarker = this.showInsertionMarker;
            boolean composingText = this.showComposingText;
            boolean characterBounds = this.showCharacterBounds;
            boolean editorBounds = this.showEditorBounds;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            PackedRange composition = value.composition;
            // A negative selection start skips the insertion marker entirely.
            int start = PackedRange.start(selection);
            builder.setSelectionRange(start, PackedRange.end(selection));
            BidiDirection rtl = BidiDirection.Rtl;
            if (insertionMarker && start >= 0) {
                int offset = indexMapping.decode(start);
                Rect2 cursorRect = textLayoutHolder.getCursorRect(offset);
                // The cursor's x is clamped between 0 and the value in the high 32 bits of size; a
                // cursor at x = -3 is placed at 0.
                float x = ComposeUiUtils.coerceInFloat(cursorRect.left, 0.0f, (int) (textLayoutHolder.size >> 32));
                boolean topVisible = androidx.glance.appwidget.protobuf.o.y(innerBounds, x, cursorRect.top);
                boolean bottomVisible = androidx.glance.appwidget.protobuf.o.y(innerBounds, x, cursorRect.bottom);
                boolean isRtl = textLayoutHolder.getDirection(offset) == rtl;
                // These bits are CursorAnchorInfo's visible-region (1), invisible-region (2) and
                // right-to-left (4) flags: 1 when the top or bottom check passes, 2 when at least
                // one fails, 4 for right-to-left text; one pass and one fail gives 3, or 7 when
                // right-to-left.
                int flags = (topVisible || bottomVisible) ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                int markerFlags = isRtl ? flags | 4 : flags;
                builder.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, markerFlags);
            }
            if (composingText) {
                int composeStart;
                int composeEnd;
                // Without a composition both ends are -1, so the block below is skipped; an empty
                // composition with start equal to end is skipped too.
                if (composition != null) {
                    long packed = composition.packed;
                    composeStart = PackedRange.start(packed);
                    composeEnd = PackedRange.end(packed);
                } else {
                    composeStart = -1;
                    composeEnd = -1;
                }
                if (composeStart >= 0 && composeStart < composeEnd) {
                    builder.setComposingText(composeStart, value.text.content.subSequence(composeStart, composeEnd));
                    int firstOffset = indexMapping.decode(composeStart);
                    int lastOffset = indexMapping.decode(composeEnd);
                    // Four floats (left, top, right, bottom) per layout offset from firstOffset up
                    // to lastOffset; offsets 5 to 8 need 12 floats.
                    float[] bounds = new float[(lastOffset - firstOffset) << 2];
                    textLayoutHolder.paragraphs.fillBoundingBoxes(com.google.crypto.tink.shaded.protobuf.n.m(firstOffset, lastOffset), bounds);
                    for (int index = composeStart; index < composeEnd; index++) {
                        int charOffset = indexMapping.decode(index);
                        // Offset 7 with firstOffset 5 starts at index 8 of bounds.
                        int base = (charOffset - firstOffset) << 2;
                        float left = bounds[base];
                        float top = bounds[base + 1];
                        float right = bounds[base + 2];
                        float bottom = bounds[base + 3];
                        // Bit 1 is set only when the character's box overlaps innerBounds on both
                        // axes, as an AND of four strict comparisons.
                        int boundsFlags = (innerBounds.left < right ? 1 : 0) & (left < innerBounds.right ? 1 : 0) & (innerBounds.top < bottom ? 1 : 0) & (top < innerBounds.bottom ? 1 : 0);
                        // Bit 2 is added when either corner check fails, bit 4 below when the
                        // character is right-to-left.
                        if (!androidx.glance.appwidget.protobuf.o.y(innerBounds, left, top) || !androidx.glance.appwidget.protobuf.o.y(innerBounds, right, bottom)) {
                            boundsFlags |= 2;
                        }
                        if (textLayoutHolder.getDirection(charOffset) == rtl) {
                            boundsFlags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, boundsFlags);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 33 && characterBounds) {
                CursorAnchorCompat.setEditorBounds(builder, viewOffset3);
            }
            if (Build.VERSION.SDK_INT >= 34 && editorBounds) {
                CourseComposeHelpers.addCursorAnchorInfo(builder, textLayoutHolder, innerBounds);
            }
            CursorAnchorInfo info = builder.build();
            InputMethodManager inputMethodManager = compatHolder.getInputMethodManagerLazy();
            inputMethodManager.updateCursorAnchorInfo(view, info);
            this.dirty = false;
        }
    }
}
