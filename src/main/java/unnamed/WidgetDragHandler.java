/*
 * Handles each drag step on a two-column widget grid. While an item is selected it adds the step
 * to the shared drag offset, derives a target slot from that offset divided by the cell size, and
 * reports a move through the handler held in dragEndHandler. After a move it takes the distance
 * between slots off the offset, so later steps are measured from the new slot. All state lives in
 * the MutableState fields, which are read fresh on every call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.WidgetItem;
import androidx.compose.runtime.MutableState;

public final class WidgetDragHandler implements BinaryFunction {
    public final float $spacing;
    public final MutableState $selectedId;
    public final MutableState $dragOffset;
    public final MutableState $itemSize;
    public final MutableState $items;
    public final MutableState $dragEndHandler;

    public WidgetDragHandler(float spacing, MutableState selectedId, MutableState dragOffset, MutableState itemSize, MutableState items, MutableState dragEndHandler) {
        this.$spacing = spacing;
        this.$selectedId = selectedId;
        this.$dragOffset = dragOffset;
        this.$itemSize = itemSize;
        this.$items = items;
        this.$dragEndHandler = dragEndHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PointerChange pointerInputChange = (PointerChange) o;
        OffsetMath offsetMath = (OffsetMath) o1;
        pointerInputChange.markConsumed();
        long dragAmount = offsetMath.packedValue;
        String selectedId = (String) this.$selectedId.getValue();
        // With no selected id the drag step is ignored and the offset stays the same.
        if (selectedId != null) {
            MutableState mutableState3 = this.$dragOffset;
            StateUtils.setStateValue(mutableState3, OffsetMath.plus(((OffsetMath) mutableState3.getValue()).packedValue, dragAmount));
            // An item size of zero skips reordering, but the offset has already grown.
            if (!Pointer.packedEquals(((Pointer) this.$itemSize.getValue()).packedValue, 0L)) {
                List items = (List) this.$items.getValue();
                Iterator it2 = items.iterator();
                int currentIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        // An id not found in the list gives -1; the bounds check below then leaves
                        // the target equal to it, so nothing is moved.
                        currentIndex = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((WidgetItem) it2.next()).getId(), selectedId)) {
                        break;
                    }
                    currentIndex++;
                }
                int targetIndex = currentIndex;
                // The item size packs two ints: width in the high half, height in the low half
                float cellWidth = (int) (((Pointer) this.$itemSize.getValue()).packedValue >> 32) + this.$spacing;
                float cellHeight = (int) (((Pointer) this.$itemSize.getValue()).packedValue & 4294967295L) + this.$spacing;
                int size = items.size();
                long currentOffset = ((OffsetMath) this.$dragOffset.getValue()).packedValue;
                // The drag offset holds two floats as raw bits, x in the high half and y in the
                // low half.
                float offsetX = Float.intBitsToFloat((int) (currentOffset >> 32));
                float offsetY = Float.intBitsToFloat((int) (currentOffset & 4294967295L));
                if (size > 0 && targetIndex >= 0 && targetIndex < size) {
                    // Items are laid out in a two-column grid
                    int lastIndex = size - 1;
                    int lastRow = lastIndex / 2;
                    int columnShift = MathUtils.roundToInt(offsetX / cellWidth);
                    int rowShift = MathUtils.roundToInt(offsetY / cellHeight);
                    // Example: 5 items (lastRow 2), current 1, cell 108, offset (-60,120). Column
                    // 1 + round(-0.56) = 0 and row 0 + round(1.11) = 1, so the target is 2.
                    // Columns clamp to 0..1 and rows to 0..lastRow, and the min keeps row 2 column
                    // 1 (index 5) at 4.
                    targetIndex = Math.min((RangeUtils.coerceInInt(rowShift + (targetIndex / 2), 0, lastRow) * 2) + RangeUtils.coerceInInt(columnShift + (targetIndex % 2), 0, 1), lastIndex);
                }
                if (targetIndex != currentIndex) {
                    ((BinaryFunction) this.$dragEndHandler.getValue()).invoke(selectedId, Integer.valueOf(targetIndex));
                    long offsetBefore = ((OffsetMath) this.$dragOffset.getValue()).packedValue;
                    // Continuing the example, moving from 1 to 2 gives a shift of (-108,108),
                    // turning the offset (-60,120) into (48,12).
                    float columnDelta = (targetIndex % 2) - (currentIndex % 2);
                    float deltaX = cellWidth * columnDelta;
                    float deltaY = ((targetIndex / 2) - (currentIndex / 2)) * cellHeight;
                    // Subtract the distance the item moved so the drag stays under the pointer
                    long shift = ((long) Float.floatToRawIntBits(deltaX) << 32) | (Float.floatToRawIntBits(deltaY) & 4294967295L);
                    StateUtils.setStateValue(this.$dragOffset, OffsetMath.minus(offsetBefore, shift));
                }
            }
        }
        // Returns Unit, as the BinaryFunction contract needs.
        return UnitValue.INSTANCE;
    }
}
