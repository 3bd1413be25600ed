/*
 * Zero-argument callback with two behaviors, picked by the constructor used. Kind 0 turns the word
 * around an offset into a selection position, clamped to a given line and chosen by handle
 * direction. Kind 1 records an index in a MutableState int array, then either finishes or advances
 * to the next index.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class IndexRangeLambda implements Function0 {
    public final byte kind;
    public final int index;
    public final int limit;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 1; first, second and third hold the done callback, the next-step callback and
     * the visited-array state.
     */
    public IndexRangeLambda(int index, int limit, Function0 onDone, Function1 onNext, MutableState visited) {
        this.kind = 1;
        this.index = index;
        this.limit = limit;
        this.first = onDone;
        this.second = onNext;
        this.third = visited;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectionInfo info = (SelectionInfo) first;
                SelectionLayoutInfo layout = (SelectionLayoutInfo) second;
                int line = ((Number) ((CacheValueHolder) third).getValue()).intValue();
                boolean startHandle = layout.isStartHandle();
                boolean crossed = layout.getCrossStatus() == CrossState.CROSSED;
                // The word boundary is packed into a long, with the start in the high 32 bits and
                // the end in the low 32 bits.
                long range = info.text.getWordBoundary(index);
                StateValue text = info.text;
                LineMetrics lines = text.lines;
                int defaultIndex = TextRange.DEFAULT_INDEX;
                int start = (int) (range >> 32);
                int lineCount = lines.lineCount;
                // clamp the word start to the requested line
                if (lines.getLineForOffset(start) != line) {
                    if (line >= lineCount) {
                        start = text.getLineStart(lineCount - 1);
                    } else {
                        start = text.getLineStart(line);
                    }
                }
                int end = (int) (range & 0xffffffffL);
                // clamp the word end to the requested line
                if (lines.getLineForOffset(end) != line) {
                    if (line >= lineCount) {
                        end = lines.getLineEnd(lineCount - 1, false);
                    } else {
                        end = lines.getLineEnd(line, false);
                    }
                }
                // If one word edge equals limit, the other edge is used; otherwise the XOR of
                // start-handle and crossed decides. Example: word 4..9, limit 0, index 6 gives 4
                // when the XOR is true (6 > 9 fails) and 9 when it is false (6 >= 4 holds).
                return start == limit ? info.createPosition(end) : end == limit ? info.createPosition(start) : info.createPosition((startHandle ^ crossed ? index > end : index >= start) ? end : start);
            }
            default: {
                Function0 onDone = (Function0) first;
                Function1 onNext = (Function1) second;
                MutableState visited = (MutableState) third;
                // The array is replaced by a copy one element longer rather than changed in place,
                // so the state receives a new value; an index already present is not added twice.
                if (!ArrayOps.contains((int[]) visited.getValue(), index)) {
                    int[] prev = (int[]) visited.getValue();
                    int length = prev.length;
                    int[] intermediate = Arrays.copyOf(prev, length + 1);
                    intermediate[length] = index;
                    visited.setValue(intermediate);
                }
                // Example: visited [0, 1], index 2, limit 2 stores [0, 1, 2] and calls onDone;
                // with limit 5 it calls onNext(3) instead.
                if (index >= limit) {
                    onDone.invoke();
                } else {
                    onNext.invoke(index + 1);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 0 from selection info, layout info and a holder whose value is the line number
     * to clamp to.
     */
    public IndexRangeLambda(SelectionInfo info, int index, int limit, SelectionLayoutInfo layout, CacheValueHolder lineState) {
        this.kind = 0;
        this.first = info;
        this.index = index;
        this.limit = limit;
        this.second = layout;
        this.third = lineState;
    }
}
