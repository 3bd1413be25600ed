/*
 * Measures a leading group and a main group of children with the same constraints and lays them
 * out in one node. For each group it picks the placeable with the largest width field, and for the
 * main group also the one with the largest height field. From these it derives the node size and a
 * vertical shift for the main content. The shift is kept across measurements in lastOffset and
 * subscriptionRepository, and a coroutine is launched on scope with the new shift when it changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ColumnMeasurePolicy implements LayoutMeasurer {
    public final ScopeOwner scope;
    public final zx3 stateFlow;
    public SubscriptionRepository subscriptionRepository;
    public Integer lastOffset;

    public ColumnMeasurePolicy(ScopeOwner scope, zx3 stateFlow) {
        this.scope = scope;
        this.stateFlow = stateFlow;
    }

    @Override
    public final LayoutHandle measure(MeasureContext m, List measurables, long constraints) {
        // Each entry is cast to a List of DeferredValue, so measurables needs at least two
        // entries.
        List topContent = (List) measurables.get(0);
        List mainContent = (List) measurables.get(1);

        List topPlaceables = new ArrayList(topContent.size());
        int topCount = topContent.size();
        for (int index = 0; index < topCount; index++) {
            topPlaceables.add(((DeferredValue) topContent.get(index)).measure(constraints));
        }

        MeasuredResult topHeader = null;
        if (!topPlaceables.isEmpty()) {
            Object bestH = topPlaceables.get(0);
            int maxH = ((MeasuredResult) bestH).width;
            int lastH = topPlaceables.size() - 1;
            if (1 <= lastH) {
                int sh = 1;
                while (true) {
                    Object o = topPlaceables.get(sh);
                    int hSh = ((MeasuredResult) o).width;
                    // The strict comparison keeps the earliest placeable on ties.
                    if (maxH < hSh) {
                        bestH = o;
                        maxH = hSh;
                    }
                    if (sh == lastH) break;
                    sh++;
                }
            }
            topHeader = (MeasuredResult) bestH;
        }

        int rawTopHeight = topHeader != null ? topHeader.width : 0;

        List mainPlaceables = new ArrayList(mainContent.size());
        int mainCount = mainContent.size();
        for (int index = 0; index < mainCount; index++) {
            mainPlaceables.add(((DeferredValue) mainContent.get(index)).measure(constraints));
        }

        MeasuredResult bestContent = null;
        if (!mainPlaceables.isEmpty()) {
            Object bestH = mainPlaceables.get(0);
            int maxH = ((MeasuredResult) bestH).width;
            int lastH = mainPlaceables.size() - 1;
            if (1 <= lastH) {
                int sh = 1;
                while (true) {
                    Object o = mainPlaceables.get(sh);
                    int hSh = ((MeasuredResult) o).width;
                    if (maxH < hSh) {
                        bestH = o;
                        maxH = hSh;
                    }
                    if (sh == lastH) break;
                    sh++;
                }
            }
            bestContent = (MeasuredResult) bestH;
        }

        // Null when the main group is empty; contentHeight then counts it as 0.
        Integer minOffset = bestContent != null ? bestContent.width : null;

        MeasuredResult widestContent;
        MeasuredResult bestWidth = null;
        if (!mainPlaceables.isEmpty()) {
            bestWidth = (MeasuredResult) mainPlaceables.get(0);
            int maxW = bestWidth.height;
            int lastW = mainPlaceables.size() - 1;
            if (1 <= lastW) {
                int sw = 1;
                while (true) {
                    Object o = mainPlaceables.get(sw);
                    int wSw = ((MeasuredResult) o).height;
                    if (maxW < wSw) {
                        bestWidth = (MeasuredResult) o;
                        maxW = wSw;
                    }
                    if (sw == lastW) break;
                    sw++;
                }
            }
        }
        // The largest height field becomes totalWidth, the second size passed to layout.
        widestContent = bestWidth;
        int totalWidth = widestContent != null ? widestContent.height : 0;

        float density = StyleDefaults.trackSize;
        // Example: if trackSize rounds to 40 px and the leading width is 24, minHeight is 40.
        int minHeight = Math.max(m.roundToPx(density), rawTopHeight);

        // Example: a main value of 100, minHeight 40 and 8 rounding to 8 px give 148.
        int contentHeight = (minOffset != null ? minOffset : 0) + minHeight + m.roundToPx(8.0F);
        // Without leading content, the main content is shifted back by half of the reserved space
        int shift = 0;
        if (rawTopHeight == 0) {
            int gap = m.roundToPx(density);
            gap += m.roundToPx(8.0F);
            // Example: 40 + 8 gives -24; integer division truncates toward zero, so a sum of 49
            // also gives -24.
            shift = -gap / 2;
        }

        Integer offset = this.lastOffset;
        // The first measurement only records the shift and launches nothing.
        if (offset == null) {
            lastOffset = shift;
        } else {
            SubscriptionRepository sr = subscriptionRepository;
            if (sr == null) {
                sr = new SubscriptionRepository(offset, ValueConverters.INT, null, 12);
                subscriptionRepository = sr;
            }
            boolean sameOffset = ((Number) sr.valueState.getValue()).intValue() == shift;
            // Nothing is launched while the repository's current value already equals the shift.
            if (!sameOffset) {
                UpdateSubscriptionContinuation cont = new UpdateSubscriptionContinuation(sr, shift, this, null);
                ComposeHelpers2.launch(scope, null, null, cont, 3);
            }
        }

        ColumnContent layoutContent = new ColumnContent(topPlaceables, m, this, shift, mainPlaceables, totalWidth);
        // contentHeight and totalWidth go to layout in that order; ColumnContent receives both
        // placeable lists and the shift.
        return m.layout(contentHeight, totalWidth, AlignmentSpec.DEFAULT, layoutContent);
    }
}
