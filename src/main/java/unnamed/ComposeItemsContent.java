/*
 * Composable item content that lays out the entries of a MultiConflict column by column. For each
 * column it selects that column's items, sorts them, and emits a row that renders them through
 * TimetableRow. The width fraction, cells, accent colour, cell map, style and spacing are not read
 * here; each is handed unchanged to every row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeItemsContent implements Function3 {
    public final MultiConflict conflict;
    public final float widthFraction;
    public final ArrayList cells;
    public final long accentColor;
    public final LinkedHashMap cellMap;
    public final TimetableStyle timetableStyle;
    public final float spacing;

    public ComposeItemsContent(MultiConflict multiConflict, float widthFraction, ArrayList cells, long accentColor, LinkedHashMap cellMap, TimetableStyle timetableStyle, float spacing) {
        this.conflict = multiConflict;
        this.widthFraction = widthFraction;
        this.cells = cells;
        this.accentColor = accentColor;
        this.cellMap = cellMap;
        this.timetableStyle = timetableStyle;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composeScope = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        itemScope.getClass();
        // If the flags (mask 6) do not already say whether itemScope changed, the composer is
        // asked, and 4 is recorded for changed or 2 for unchanged. Bit 8 chooses changedInstance
        // over changed.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? composeScope.changed(itemScope) : composeScope.changedInstance(itemScope)) ? 4 : 2;
        }
        // The first argument is false only when (flags & 19) == 18, for example flags 18, meaning
        // unchanged (2) plus bit 16. When the body does not run, skipToGroupEnd skips this group.
        if (composeScope.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            MultiConflict multiConflict = this.conflict;
            int i = multiConflict.columnCount;
            // One row per column, holding that column's items in sorted order.
            for (int i2 = 0; i2 < i; i2++) {
                // Each column rescans the full item list. Items whose column lies outside 0 to
                // columnCount-1 are never shown, and an empty column still gets a row with an
                // empty list.
                ArrayList arrayList = multiConflict.items;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((ConflictItem) next).column == i2) {
                        arrayList2.add(next);
                    }
                }
                List listSorted = CollectionUtils.sortedWith(arrayList2, new ComparatorFactory(8));
                u40.a(u40.E(AppHelpers.fillWidth(ItemScope.defaultModifier()), 0.5f, 0.0f, 2), 0, 0, ComposableLambdas.lambda(1517175969, new TimetableRow(listSorted, multiConflict, this.widthFraction, this.cells, this.accentColor, this.cellMap, this.timetableStyle, this.spacing), composeScope), composeScope, 3072, 6);
            }
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
