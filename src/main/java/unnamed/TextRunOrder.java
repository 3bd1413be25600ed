/*
 * Orders a tree of semantics nodes for reading. collectMatching walks the tree and picks nodes
 * that pass the predicates. orderRuns groups the nodes picked under one parent into rows of
 * vertically overlapping bounds, sorts the rows and then each row by layout direction, and splices
 * in the separately ordered contents of force-merge nodes. The two methods call each other: each
 * force-merge node gets its own orderRuns call, stored in the caller's RunIndex under the node's
 * id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class TextRunOrder {
    public static final MergePolicy DEFAULT_FILTER = new MergePolicy((byte) 7);

    // Index 0 is used for right-to-left layouts, index 1 for left-to-right ones
    public static final Comparator[] comparators;

    static {
        Comparator[] arr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            ComparatorOrder order = i == 0 ? ComparatorOrder.RTL_ORDER : ComparatorOrder.LTR_ORDER;
            Comparator baseComparator = new SortKeyComparator(order, (byte) 16);
            arr[i] = new SortKeyComparator(baseComparator, (byte) 17);
        }
        comparators = arr;
    }

    public static final void collectMatching(ScrollNode2 node, ArrayList result, DispatchLambda3 matchPredicate,
                                 MultiActionLambda forcePredicate, RunIndex runsByParent) {
        SemanticsConfig config = node.config;
        AccessibilityKey key = HeaderNames.KEY;
        Object value = config.props.get(key);
        // A missing property counts as false.
        boolean isForceMerge = (Boolean) (value == null ? Boolean.FALSE : value);
        // A node is kept only if it passes matchPredicate and is either force-merge or passes
        // forcePredicate.
        if (isForceMerge || (Boolean) forcePredicate.invoke(node)) {
            if ((Boolean) matchPredicate.invoke(node)) {
                result.add(node);
            }
        }
        // A force-merge node's descendants are ordered on their own and kept out of result, to be
        // spliced back in by the enclosing orderRuns. Any other node passes its children into the
        // same result list.
        if (isForceMerge) {
            runsByParent.put(node.id, orderRuns(node, matchPredicate, forcePredicate, ScrollNode2.childrenOf(7, node)));
        } else {
            List children = ScrollNode2.childrenOf(7, node);
            int n = children.size();
            for (int i = 0; i < n; i++) {
                collectMatching((ScrollNode2) children.get(i), result, matchPredicate, forcePredicate, runsByParent);
            }
        }
    }

    public static final ArrayList orderRuns(ScrollNode2 parent, DispatchLambda3 matchPredicate,
                                MultiActionLambda forcePredicate, List children) {
        RunIndex emptyIndex = RunIndexHolder.EMPTY;
        // Receives the sub-orderings of force-merge nodes found among these children, filled by
        // the collectMatching calls just below.
        RunIndex collected = new RunIndex();
        ArrayList result = new ArrayList();
        int n = children.size();
        for (int i = 0; i < n; i++) {
            collectMatching((ScrollNode2) children.get(i), result, matchPredicate, forcePredicate, collected);
        }
        // 1 for right-to-left; the i ^ 1 below turns this back into the comparators index, which
        // is 0 for right-to-left.
        int i = parent.layoutNode.direction == LayoutDirection.Rtl ? 1 : 0;
        ArrayList runs = new ArrayList(result.size() / 2);
        int lastIndex = result.size() - 1;
        if (lastIndex >= 0) {
            int i2 = 0;
            while (true) {
                ScrollNode2 current = (ScrollNode2) result.get(i2);
                merged: {
                    // The first node always opens a new row.
                    if (i2 != 0) {
                        float currentTop = current.getBounds().top;
                        float currentBottom = current.getBounds().bottom;
                        boolean currentEmpty = currentTop >= currentBottom;
                        int lastIndex2 = runs.size() - 1;
                        if (lastIndex2 >= 0) {
                            int i3 = 0;
                            while (true) {
                                Rect2 existingRect = (Rect2) ((Pair2) runs.get(i3)).first;
                                float existingTop = existingRect.top;
                                float existingBottom = existingRect.bottom;
                                // Join the first row whose vertical extent overlaps this node
                                if (!currentEmpty && !(existingTop >= existingBottom) && Math.max(currentTop, existingTop) < Math.min(currentBottom, existingBottom)) {
                                    // The row's vertical range shrinks to the intersection, so a
                                    // row from 0 to 50 joined by a node from 40 to 90 becomes 40
                                    // to 50, and later nodes must overlap that narrower band.
                                    Rect2 mergedBounds = new Rect2(Math.max(existingRect.left, 0.0f), Math.max(existingRect.top, currentTop), Math.min(existingRect.right, Float.POSITIVE_INFINITY), Math.min(existingBottom, currentBottom));
                                    runs.set(i3, new Pair2(mergedBounds, ((Pair2) runs.get(i3)).second));
                                    ((List) ((Pair2) runs.get(i3)).second).add(current);
                                    break merged;
                                }
                                if (i3 == lastIndex2) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    Rect2 bounds = current.getBounds();
                    runs.add(new Pair2(bounds, CollectionUtils.listOfArray(new ScrollNode2[]{current})));
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        // Rows are sorted first and then the nodes within each row, so the concatenation follows
        // row order.
        SortUtils.sortInPlace(runs, ComparatorOrder.ROW_ORDER);
        ArrayList orderedChildren = new ArrayList();
        Comparator comparator = comparators[i ^ 1];
        int n2 = runs.size();
        for (int i4 = 0; i4 < n2; i4++) {
            Pair2 run = (Pair2) runs.get(i4);
            SortUtils.sortInPlace((List) run.second, comparator);
            orderedChildren.addAll((Collection) run.second);
        }
        SortUtils.sortInPlace(orderedChildren, new KeyedComparator((byte) 22));
        int runsFlattened = 0;
        // The size is read again on each pass because removals and insertions change the list
        // length.
        while (runsFlattened <= orderedChildren.size() - 1) {
            List mergeCandidates = (List) collected.get(((ScrollNode2) orderedChildren.get(runsFlattened)).id);
            if (mergeCandidates != null) {
                // If forcePredicate rejects the force-merge node, its sub-ordering replaces it;
                // otherwise the sub-ordering follows it. With [A, B, C] and [x, y] for B, the
                // result is [A, B, x, y, C] or [A, x, y, C].
                if (!((Boolean) forcePredicate.invoke(orderedChildren.get(runsFlattened))).booleanValue()) {
                    orderedChildren.remove(runsFlattened);
                } else {
                    runsFlattened++;
                }
                orderedChildren.addAll(runsFlattened, mergeCandidates);
                // Skips past the inserted nodes so they are not looked up again; the next node
                // checked is C.
                runsFlattened += mergeCandidates.size();
            } else {
                runsFlattened++;
            }
        }
        return orderedChildren;
    }
}
