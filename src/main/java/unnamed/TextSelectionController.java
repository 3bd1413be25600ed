/*
 * Computes cursor moves over a text value whose selection is a packed long, with the start in the
 * high 32 bits and the end in the low 32. Layout-facing methods decode the selection through the
 * IndexMapper into layout offsets, query the StateValue layout or its TextPainter, and encode the
 * answer back; most return null when no layout was given. The move methods clear or use
 * CursorMemory.cachedX, the shared column kept for vertical moves, and write selection through
 * setSelection. startOffset and textState2 keep the selection the controller was built with, while
 * selection changes with each move.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.style.TextDirection;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextPainter;

public final class TextSelectionController {
    public final Client textState;
    /**
     * Same object as textState; both come from source.text.
     */
    public final Client text;
    /**
     * getOffsetForPosition reads this value's selection, which nothing here changes, rather than
     * the moving selection field.
     */
    public final TextValue textState2;
    public final LayoutProxy layoutResult;
    public final long startOffset;
    public final StateValue textLayout;
    /**
     * Starts equal to startOffset, and each move overwrites it.
     */
    public long selection;
    public final IndexMapper offsetMapping;
    public final CursorMemory selectionState;

    public TextSelectionController(TextValue source, IndexMapper indexMapping, LayoutProxy layout, CursorMemory selectionState) {
        this.textState2 = source;
        this.layoutResult = layout;
        Client v = source.text;
        long u = source.selection;
        StateValue s0 = layout != null ? layout.layout : null;
        this.textState = v;
        this.startOffset = u;
        this.textLayout = s0;
        this.offsetMapping = indexMapping;
        this.selectionState = selectionState;
        this.selection = u;
        this.text = v;
    }

    /**
     * A collapsed selection yields lz's item as a one-item list, or null. Otherwise the result is
     * an empty insertion at 0 plus a collapsed selection at the smaller selection offset.
     */
    public final List createHighlights(Function1 lz) {
        if (TextRange.isCollapsed(this.selection)) {
            EditCommand item = (EditCommand) lz.invoke(this);
            if (item != null) {
                return CollectionUtils.listOfOne(item);
            }
            return null;
        }
        // Both SelectionChange arguments are the same smaller bound, e.g. a selection from 7 to 3
        // yields SelectionChange(3, 3).
        return CollectionUtils.listOfAll(new EditCommand[]{new TextInsertion("", 0), new SelectionChange(Math.min(TextRange.start(this.selection), TextRange.end(this.selection)), Math.min(TextRange.start(this.selection), TextRange.end(this.selection)))});
    }

    /**
     * Returns the end of the line holding the selection end: end offset, decode, lineOf, lineEnd
     * with visibility true, then encode; null without a layout.
     */
    public final Integer getStartOffset() {
        StateValue tl = this.textLayout;
        if (tl != null) {
            TextPainter tp = tl.painter;
            int l = TextRange.end(this.selection);
            IndexMapper offsetMap = this.offsetMapping;
            int decoded2 = offsetMap.decode(l);
            int lineIndex = tp.lineOf(decoded2);
            int offsetForPosition = tp.lineEnd(lineIndex, true);
            return offsetMap.encode(offsetForPosition);
        }
        return null;
    }

    /**
     * Returns the start of the line holding the selection start, mapped back through the
     * IndexMapper; null without a layout.
     */
    public final Integer getEndOffset() {
        StateValue tl = this.textLayout;
        if (tl != null) {
            int l = TextRange.start(this.selection);
            IndexMapper um = this.offsetMapping;
            int decoded = um.decode(l);
            int c = tl.painter.lineOf(decoded);
            int i = tl.lineStart(c);
            return um.encode(i);
        }
        return null;
    }

    /**
     * Walks forward from the decoded cursor until a word boundary ends past the current offset,
     * and returns that end encoded; if the walk reaches the text length, that raw length is
     * returned without encoding.
     */
    public final Integer findNextWordEnd() {
        int intValue;
        StateValue tl = this.textLayout;
        if (tl != null) {
            int offset = getCursorOffset();
            while (true) {
                if (offset >= this.textState.value.length()) {
                    intValue = this.textState.value.length();
                    break;
                }
                // look up the word at the offset, clamped to the last character
                int clamped = this.text.value.length() - 1;
                if (offset <= clamped) {
                    clamped = offset;
                }
                long wordRange = tl.wordBoundary(clamped);
                int origin = TextRange.ORIGIN;
                // The low 32 bits of the packed range are the word end.
                int wordEnd = (int) (wordRange & 4294967295L);
                // A word ending at or before the offset cannot move the cursor, so the walk steps
                // one character and retries; the length check above ends the loop.
                if (wordEnd <= offset) {
                    offset++;
                } else {
                    int encoded = this.offsetMapping.encode(wordEnd);
                    intValue = encoded;
                    break;
                }
            }
            return Integer.valueOf(intValue);
        }
        return null;
    }

    /**
     * Mirror of findNextWordEnd walking backwards; reaching offset 0 returns 0.
     */
    public final Integer findPreviousWordStart() {
        int intValue;
        StateValue tl = this.textLayout;
        if (tl != null) {
            int offset = getCursorOffset();
            while (true) {
                if (offset <= 0) {
                    intValue = 0;
                    break;
                }
                // look up the word at the offset, clamped to the last character
                int clamped = this.text.value.length() - 1;
                if (offset <= clamped) {
                    clamped = offset;
                }
                long wordRange = tl.wordBoundary(clamped);
                int origin = TextRange.ORIGIN;
                // The high 32 bits are the word start; a start at or after the offset steps back
                // one character.
                int wordStart = (int) (wordRange >> 32);
                if (wordStart >= offset) {
                    offset--;
                } else {
                    int encoded = this.offsetMapping.encode(wordStart);
                    intValue = encoded;
                    break;
                }
            }
            return Integer.valueOf(intValue);
        }
        return null;
    }

    /**
     * Returns true unless the layout reports Rtl at the cursor; with no layout the direction is
     * null, so the result is true.
     */
    public final boolean isRtlAtCursor() {
        TextDirection direction;
        StateValue tl = this.textLayout;
        if (tl != null) {
            int offset = getCursorOffset();
            direction = tl.directionAt(offset);
        } else {
            direction = null;
        }
        return direction != TextDirection.Rtl;
    }

    /**
     * Offset amount lines above (negative) or below the cursor, at the remembered x; a target
     * before the first line gives 0 and one past the last gives the text length, neither encoded.
     */
    public final int getVerticalOffset(StateValue textReference, int amount) {
        int offset = getCursorOffset();
        CursorMemory state = this.selectionState;
        // remember the horizontal position so repeated vertical moves keep the column
        if (state.cachedX == null) {
            state.cachedX = textReference.cursorRect(offset).left;
        }
        TextPainter fallback = textReference.painter;
        int nextLine = fallback.lineOf(offset) + amount;
        if (nextLine < 0) {
            return 0;
        }
        if (nextLine >= fallback.lineCount) {
            return this.text.value.length();
        }
        // One unit above the bottom of the target line, so the query point falls inside that line.
        float highestLineEnd = fallback.lineBottom(nextLine) - 1.0f;
        // Despite its name this holds the cached x, which was filled above if it was null.
        Number yPos = state.cachedX;
        yPos.getClass();
        float floatValue = yPos.floatValue();
        // When the remembered x lies past the target line's edge, on the side chosen by
        // isRtlAtCursor, the line end is returned directly without a hit test or encoding.
        if ((isRtlAtCursor() && floatValue >= textReference.lineRight(nextLine)) || (!isRtlAtCursor() && floatValue <= textReference.lineLeft(nextLine))) {
            return fallback.lineEnd(nextLine, true);
        }
        // pack x and y into one long position
        long packedX = (long) Float.floatToRawIntBits(yPos.floatValue()) << 32;
        // E.g. x 12.5 and y 39.0 become floatToRawIntBits(12.5) << 32 | floatToRawIntBits(39.0);
        // the mask stops a negative y's sign extension from overwriting the x half.
        long packedY = ((long) Float.floatToRawIntBits(highestLineEnd)) & 4294967295L;
        long floatToRawIntBits = packedX | packedY;
        int lineIndex = fallback.offsetAt(floatToRawIntBits);
        int decoded2 = this.offsetMapping.encode(lineIndex);
        return decoded2;
    }

    /**
     * Offset reached by shifting the cursor vertically by lineDelta container heights and
     * hit-testing at the cursor's x, e.g. top 120, height 400 and lineDelta 1 give y 520. Missing
     * inner or outer coordinates fall back to Rect2.ZERO.
     */
    public final int getOffsetForPosition(LayoutProxy fromTextLayout, int lineDelta) {
        Rect2 containerPos;
        LayoutScope from = fromTextLayout.innerCoordinates;
        StateValue textLayoutResult = fromTextLayout.layout;
        if (from == null) {
            containerPos = Rect2.ZERO;
        } else {
            LayoutScope containerCoords = fromTextLayout.outerCoordinates;
            Rect2 s = containerCoords != null ? containerCoords.boundsOf(from, true) : null;
            if (s == null) {
                containerPos = Rect2.ZERO;
            } else {
                containerPos = s;
            }
        }
        long j = this.textState2.selection;
        int origin = TextRange.ORIGIN;
        IndexMapper offsetMap = this.offsetMapping;
        // The cursor rectangle comes from the decoded end of the source selection, not the current
        // one.
        Rect2 line = textLayoutResult.cursorRect(offsetMap.decode((int) (j & 4294967295L)));
        float left = line.left;
        float top = line.top;
        // move down by lineDelta container heights
        float intBitsToFloat2 = Float.intBitsToFloat((int) (containerPos.size() & 4294967295L)) * lineDelta + top;
        long mask = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
        int lineIndex = textLayoutResult.painter.offsetAt(mask);
        int decoded2 = offsetMap.encode(lineIndex);
        return decoded2;
    }

    /**
     * Clears cachedX and does nothing on empty text; when isRtlAtCursor is true it delegates to
     * moveToNextChar, otherwise it moves to the boundary that follows the selection end.
     */
    public final void selectAll() {
        CursorMemory state = this.selectionState;
        state.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            if (isRtlAtCursor()) {
                moveToNextChar();
                return;
            }
            state.cachedX = null;
            Client textState = this.text;
            if (textState.value.length() > 0) {
                String str = textState.value;
                long l = this.selection;
                int origin = TextRange.ORIGIN;
                int length = (int) (l & 4294967295L);
                int followingBoundary = DateFormatKt.findFollowingBoundary(length, str);
                // -1 means there is no following boundary, and the selection stays as it is.
                if (followingBoundary != -1) {
                    setSelection(followingBoundary, followingBoundary);
                }
            }
        }
    }

    /**
     * Collapses the cursor at the line end that AppUtils.indexOfLineEnd finds from the selection
     * end; when that equals the current end and is not the text end, it searches again from one
     * past it, so repeated calls keep advancing.
     */
    public final void moveToNextWord() {
        this.selectionState.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            Client lineEnds = this.text;
            int l = TextRange.end(this.selection);
            int highestLineEnd = AppUtils.indexOfLineEnd(lineEnds.value, l);
            if (highestLineEnd == TextRange.end(this.selection) && highestLineEnd != lineEnds.value.length()) {
                int l2 = highestLineEnd + 1;
                highestLineEnd = AppUtils.indexOfLineEnd(lineEnds.value, l2);
            }
            setSelection(highestLineEnd, highestLineEnd);
        }
    }

    /**
     * Collapses onto the boundary preceding the selection end; -1 leaves the selection unchanged,
     * and empty text does nothing.
     */
    public final void moveToNextChar() {
        CursorMemory state = this.selectionState;
        state.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            Client textState = this.text;
            String str = textState.value;
            long l = this.selection;
            int origin = TextRange.ORIGIN;
            int length = (int) (l & 4294967295L);
            int precedingBoundary = DateFormatKt.findPrecedingBoundary(length, str);
            if (precedingBoundary != -1) {
                setSelection(precedingBoundary, precedingBoundary);
            }
        }
    }

    /**
     * Mirror of moveToNextWord using indexOfLineStart from the selection start; when already at a
     * line start other than 0, it searches again from one before.
     */
    public final void moveToPreviousWord() {
        this.selectionState.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            Client lineEnds = this.text;
            int l = TextRange.start(this.selection);
            int highestLineStart = AppUtils.indexOfLineStart(lineEnds.value, l);
            if (highestLineStart == TextRange.start(this.selection) && highestLineStart != 0) {
                int l2 = highestLineStart - 1;
                highestLineStart = AppUtils.indexOfLineStart(lineEnds.value, l2);
            }
            setSelection(highestLineStart, highestLineStart);
        }
    }

    /**
     * When isRtlAtCursor is true, moves to the boundary following the selection end; otherwise it
     * delegates to moveToNextChar, which moves to the preceding boundary.
     */
    public final void moveToPreviousChar() {
        CursorMemory state = this.selectionState;
        state.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            if (isRtlAtCursor()) {
                state.cachedX = null;
                Client textState = this.text;
                if (textState.value.length() > 0) {
                    String str = textState.value;
                    long l = this.selection;
                    int origin = TextRange.ORIGIN;
                    int length = (int) (l & 4294967295L);
                    int followingBoundary = DateFormatKt.findFollowingBoundary(length, str);
                    if (followingBoundary != -1) {
                        setSelection(followingBoundary, followingBoundary);
                        return;
                    }
                }
            } else {
                moveToNextChar();
            }
        }
    }

    /**
     * Moves to getStartOffset, the end of the line holding the selection end; stays put when there
     * is no layout.
     */
    public final void moveToLineEnd() {
        this.selectionState.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            Number l = getStartOffset();
            if (l != null) {
                int l2 = l.intValue();
                setSelection(l2, l2);
            }
        }
    }

    /**
     * Moves to getEndOffset, the start of the line holding the selection start; stays put without
     * a layout.
     */
    public final void moveToLineStart() {
        this.selectionState.cachedX = null;
        Client texts = this.text;
        if (texts.value.length() > 0) {
            Number hm = getEndOffset();
            if (hm != null) {
                int hm2 = hm.intValue();
                setSelection(hm2, hm2);
            }
        }
    }

    public final void extendSelection() {
        Client textState = this.text;
        if (textState.value.length() > 0) {
            // Does nothing on empty text; otherwise the new value is built from the high half of
            // startOffset and the low half of the current selection.
            int origin = TextRange.ORIGIN;
            // keep the original start, move the end to the current cursor
            this.selection = com.google.crypto.tink.shaded.protobuf.n.m((int) (this.startOffset >> 32), (int) (this.selection & 4294967295L));
        }
    }

    /**
     * Equal arguments give the collapsed selection that every move method writes.
     */
    public final void setSelection(int startOffset, int endOffset) {
        this.selection = com.google.crypto.tink.shaded.protobuf.n.m(startOffset, endOffset);
    }

    /**
     * The low 32 bits are the selection end; decoding yields a layout offset, which callers encode
     * again before storing it.
     */
    public final int getCursorOffset() {
        long l = this.selection;
        int origin = TextRange.ORIGIN;
        int lsb = (int) (l & 4294967295L);
        int decoded = this.offsetMapping.decode(lsb);
        return decoded;
    }
}
