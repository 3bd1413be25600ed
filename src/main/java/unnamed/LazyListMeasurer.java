/*
 * Measures list items one index at a time and wraps each result in a CourseSlot that carries the
 * layout settings captured at construction. The constructor derives a child constraint value from
 * the incoming constraints. measureItem asks the items layout for the key and content type,
 * measures the item's measurables once and caches them by index, then builds the slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyListMeasurer {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final long childConstraints;
    public final long constraints;
    public final AlgorithmRef horizontalArrangement;
    public final SlotGroup itemsCache;
    public final ItemsLayout itemsProvider;
    public final int itemCount;
    public final MeasureScopeHolder measureScope;
    public final MeasureScopeHolder measureScopeProvider;
    public final boolean reverseLayout;
    public final int spacing;
    public final Modifier5 state;
    public final KeyTemplateRef verticalArrangement;

    public LazyListMeasurer(long j, boolean z, ItemsLayout itemsLayout, MeasureScopeHolder measureScopeHolder, int i, int i2, AlgorithmRef algorithmRef, KeyTemplateRef keyTemplateRef, int i3, int i4, long j2, Modifier5 modifier5) {
        this.reverseLayout = z;
        this.measureScope = measureScopeHolder;
        this.itemCount = i;
        this.spacing = i2;
        this.horizontalArrangement = algorithmRef;
        this.verticalArrangement = keyTemplateRef;
        this.beforeContentPadding = i3;
        this.afterContentPadding = i4;
        this.constraints = j2;
        this.state = modifier5;
        SlotGroup empty = Placeholders.EMPTY;
        this.itemsCache = new SlotGroup();
        this.itemsProvider = itemsLayout;
        this.measureScopeProvider = measureScopeHolder;
        // Minimum width and height are 0. When z is true, the max width comes from j and the
        // height is unbounded (Integer.MAX_VALUE); otherwise the width is unbounded and the max
        // height comes from j.
        this.childConstraints = Layout2.create(0, z ? Constraints2.maxWidth(j) : Integer.MAX_VALUE, 0, !z ? Constraints2.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    public final CourseSlot measureItem(int i, long j) {
        ItemsLayout itemsLayout = this.itemsProvider;
        Object key = itemsLayout.getKey(i);
        Object contentType = itemsLayout.getContentType(i);
        // The cache is keyed by index alone, so a repeat call for the same index returns the first
        // measured list, whatever j it passes.
        List listMeasurablesFor = (List) this.itemsCache.get(i);
        if (listMeasurablesFor == null) {
            List listMeasurablesFor2 = this.measureScopeProvider.measurablesFor(i);
            ArrayList arrayList = new ArrayList(listMeasurablesFor2.size());
            int size = listMeasurablesFor2.size();
            int i2 = 0;
            while (i2 < size) {
                // Keeps the measurables' order, so position k in the cached list matches
                // measurable k.
                arrayList.add(((qv5) listMeasurablesFor2.get(i2)).z(j));
                i2++;
            }
            this.itemsCache.put(i, arrayList);
            listMeasurablesFor = arrayList;
        }
        // Spacing goes after every item but the last: with itemCount 5 and spacing 8, indices 0 to
        // 3 get 8 and index 4 gets 0.
        return new CourseSlot(i, listMeasurablesFor, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.measureScope.layoutScope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, i != this.itemCount + (-1) ? this.spacing : 0, this.constraints, key, contentType, this.state.scopeState, j);
    }
}
