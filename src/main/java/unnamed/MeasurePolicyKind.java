/*
 * Selects one of fifteen switch branches by the kind byte and runs it in measure. Children arrive
 * as Constraints entries whose measure returns ClampedPosition placeables. The chosen branch
 * computes a width and height from those placeables and the incoming constraints, then hands
 * scope.layout that size together with a placement object built from the measured placeables.
 * Throughout, clampedY is used as a placeable's width and clampedX as its height. Kinds 0 to 8
 * have shared instances as constants; larger kinds are reached only through the public
 * constructor, and any kind outside 0 to 13 runs the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Constraints;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class MeasurePolicyKind implements IntrinsicMeasurePolicy2 {
    public static final MeasurePolicyKind ROW = new MeasurePolicyKind((byte) 0);
    public static final MeasurePolicyKind COLUMN = new MeasurePolicyKind((byte) 1);
    public static final MeasurePolicyKind FLOW_ROW = new MeasurePolicyKind((byte) 2);
    public static final MeasurePolicyKind INTRINSIC_MIN = new MeasurePolicyKind((byte) 3);
    public static final MeasurePolicyKind FILL = new MeasurePolicyKind((byte) 4);
    /**
     * Placement object reused by every kind 4 layout, which measures no children.
     */
    public static final RecordMapper EMPTY = new RecordMapper((byte) 25);
    public static final MeasurePolicyKind ROW_CENTERED = new MeasurePolicyKind((byte) 5);
    public static final MeasurePolicyKind COLUMN_CENTERED = new MeasurePolicyKind((byte) 6);
    public static final MeasurePolicyKind SPACE_BETWEEN = new MeasurePolicyKind((byte) 7);
    public static final MeasurePolicyKind SPACE_AROUND = new MeasurePolicyKind((byte) 8);
    /**
     * Chooses the branch taken in measure; the constants above fix it at 0 to 8.
     */
    public final byte kind;

    public MeasurePolicyKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(DensityScope2 scope, List list, long constraints) {
        byte k = this.kind;
        // Integer.MAX_VALUE is passed as the height to every minIntrinsicWidth and
        // maxIntrinsicWidth query below.
        int unbounded = Integer.MAX_VALUE;
        // Every branch reports this same empty alignment-line map.
        Map alignment = MapsKt.emptyMap();

        switch (k) {
            case 0: {
                // Measures each child with the incoming constraints unchanged and sizes the layout
                // to the widest and tallest results; e.g. children 40x10 and 30x20 give 40x20.
                final ArrayList placeables = new ArrayList(list.size());
                int maxMeasuredWidth = 0;
                int maxMeasuredHeight = 0;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ClampedPosition measured = ((Constraints) list.get(i)).measure(constraints);
                    maxMeasuredWidth = Math.max(maxMeasuredWidth, measured.clampedY);
                    maxMeasuredHeight = Math.max(maxMeasuredHeight, measured.clampedX);
                    placeables.add(measured);
                }
                // With no children the layout falls back to the minimum constraints instead of
                // 0x0, unlike kinds 1 and 7.
                if (list.isEmpty()) {
                    maxMeasuredHeight = Objects2.minHeight(constraints);
                    maxMeasuredWidth = Objects2.minWidth(constraints);
                }
                return scope.layout(maxMeasuredWidth, maxMeasuredHeight, alignment, new BatchAction(placeables, (byte) 0));
            }
            case 1: {
                int size = list.size();
                // An empty list yields a 0x0 layout with the EmptyLayout placement.
                if (size == 0) {
                    return scope.layout(0, 0, alignment, EmptyLayout.INSTANCE);
                } else if (size != 1) {
                    final ArrayList placeables2 = new ArrayList(list.size());
                    int size1 = list.size();
                    int maxMeasuredWidth = 0;
                    int maxMeasuredHeight = 0;
                    for (int i = 0; i < size1; i++) {
                        ClampedPosition measured = ((Constraints) list.get(i)).measure(constraints);
                        maxMeasuredWidth = Math.max(maxMeasuredWidth, measured.clampedY);
                        maxMeasuredHeight = Math.max(maxMeasuredHeight, measured.clampedX);
                        placeables2.add(measured);
                    }
                    return scope.layout(maxMeasuredWidth, maxMeasuredHeight, alignment, new ColumnLayoutLambdaHolder(placeables2, (byte) 0));
                } else {
                    // A single child keeps its own measured size.
                    ClampedPosition m = ((Constraints) list.get(0)).measure(constraints);
                    return scope.layout(m.clampedY, m.clampedX, alignment, new TaggedDispatchLambda(m, (byte) 0));
                }
            }
            case 2: {
                // Children are measured with the incoming constraints, but their sizes are not
                // used: the layout takes the maximum width and height.
                final ArrayList flowItems = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    flowItems.add(((Constraints) list.get(i)).measure(constraints));
                }
                return scope.layout(Objects2.maxWidth(constraints), Objects2.maxHeight(constraints), alignment, new BatchAction(flowItems, (byte) 2));
            }
            // Kinds 3, 4 and 5 measure no children and take the minimum, maximum and minimum
            // constraints respectively; they differ only in their placement object.
            case 3:
                return scope.layout(Objects2.minWidth(constraints), Objects2.minHeight(constraints), alignment, new LambdaDispatcher2((byte) 5));
            case 4:
                return scope.layout(Objects2.maxWidth(constraints), Objects2.maxHeight(constraints), alignment, EMPTY);
            case 5:
                return scope.layout(Objects2.minWidth(constraints), Objects2.minHeight(constraints), alignment, new ContentScaleLambda((byte) 4));
            case 6: {
                // Throws NullPointerException for a null list before any work is done.
                list.getClass();
                // Two-column grid: each column is half of the maximum width less one 12dp gap,
                // clamped at zero, so a 300px maximum with a 12px gap gives 144px columns.
                int colSpacingPx = scope.dpToPx(12.0f);
                int itemWidth = (Objects2.maxWidth(constraints) - colSpacingPx) / 2;
                if (itemWidth < 0) {
                    itemWidth = 0;
                }
                ArrayList playerEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator itC = list.iterator();
                while (itC.hasNext()) {
                    if (itemWidth < 0) {
                        Checks.failIllegalArgument("width(" + itemWidth + ") must be >= 0");
                    }
                    // Width is fixed to the column width, while height is left open from 0 to
                    // Integer.MAX_VALUE.
                    playerEntries.add(((Constraints) itC.next()).measure(Layout2.constraints(itemWidth, itemWidth, 0, Integer.MAX_VALUE)));
                }
                Iterator itI = playerEntries.iterator();
                // Tracks the tallest child; it stays null, and the height becomes 0, when there
                // are no children.
                Integer latestHeight = null;
                if (itI.hasNext()) {
                    latestHeight = ((ClampedPosition) itI.next()).clampedX;
                    while (itI.hasNext()) {
                        int nextHeight = ((ClampedPosition) itI.next()).clampedX;
                        if (((Comparable) latestHeight).compareTo((Object) nextHeight) < 0) {
                            latestHeight = nextHeight;
                        }
                    }
                }
                int rowHeight = latestHeight != null ? latestHeight : 0;
                // Rounds the child count up to whole rows of two; e.g. 5 children give (5 + 1) / 2
                // = 3 rows.
                int rowsPerColumn = (playerEntries.size() + (playerEntries.size() % 2)) / 2;
                int totalHeight = 0;
                // Rows are stacked with the 12dp gap between them; e.g. 3 rows of 40px and a 12px
                // gap give 3*40 + 2*12 = 144, and no rows give height 0.
                if (rowsPerColumn != 0) {
                    totalHeight = (rowsPerColumn * rowHeight) + ((rowsPerColumn - 1) * colSpacingPx);
                }
                int maxWidth = Objects2.maxWidth(constraints);

                // Every row uses the tallest child's height; the placement receives the column
                // width, gap and row height to position each entry.
                return scope.layout(maxWidth, totalHeight, alignment, new LayoutPlacementLambda(playerEntries, itemWidth, colSpacingPx, rowHeight, (byte) 1));
            }
            case 7: {
                // Sized exactly like kind 0, but an empty list gives 0x0 and placement uses
                // BatchAction with tag 8.
                final ArrayList placeables2 = new ArrayList(list.size());
                int maxMeasuredWidth = 0;
                int maxMeasuredHeight = 0;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ClampedPosition measured = ((Constraints) list.get(i)).measure(constraints);
                    maxMeasuredWidth = Math.max(maxMeasuredWidth, measured.clampedY);
                    maxMeasuredHeight = Math.max(maxMeasuredHeight, measured.clampedX);
                    placeables2.add(measured);
                }
                return scope.layout(maxMeasuredWidth, maxMeasuredHeight, alignment, new BatchAction(placeables2, (byte) 8));
            }
            case 8:
                // Takes the maximum width only when Objects2.hasFixedWidth holds, and the maximum
                // height only when min and max height are equal; otherwise that dimension is 0. No
                // child is measured.
                int width = Objects2.hasFixedWidth(constraints) ? Objects2.maxWidth(constraints) : 0;
                int height = Objects2.minHeight(constraints) == Objects2.maxHeight(constraints) ? Objects2.maxHeight(constraints) : 0;
                return scope.layout(width, height, alignment, new TaggedLambda((byte) 0));
            case 9: {
                list.getClass();
                // Equal-share row with 8dp gaps. list.size() is a divisor below, so the list must
                // be non-empty.
                int spacingPx = scope.dpToPx(8.0f);
                int totalAvailableWidth = Objects2.maxWidth(constraints);
                int totalSpacing = spacingPx * (list.size() - 1);
                // e.g. 320px width, three children and an 8px gap give totalSpacing 16 and
                // itemWidth (320 - 16) / 3 = 101, with the remainder dropped.
                int itemWidth = (totalAvailableWidth - totalSpacing) / list.size();
                // Items are stacked vertically as soon as one does not fit its share of the row
                boolean overflow = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // The test uses each child's maximum intrinsic width, not its minimum as
                        // kind 10 does.
                        if (((Constraints) it.next()).maxIntrinsicWidth(unbounded) > itemWidth) {
                            overflow = true;
                            break;
                        }
                    }
                }
                if (overflow) {
                    ArrayList recheckEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator itE = list.iterator();
                    while (itE.hasNext()) {
                        if (totalAvailableWidth < 0) {
                            Checks.failIllegalArgument("width(" + totalAvailableWidth + ") must be >= 0");
                        }
                        // Stacked children each get exactly the full available width and an open
                        // height.
                        recheckEntries.add(((Constraints) itE.next()).measure(Layout2.constraints(totalAvailableWidth, totalAvailableWidth, 0, Integer.MAX_VALUE)));
                    }
                    int totalItemHeight = 0;
                    Iterator it = recheckEntries.iterator();
                    while (it.hasNext()) {
                        totalItemHeight += ((ClampedPosition) it.next()).clampedX;
                    }
                    // Stacked height is the sum of the child heights plus (n - 1) gaps; e.g.
                    // heights 20, 30 and 25 with 8px gaps give 75 + 16 = 91.
                    int stackedHeight = totalItemHeight + (totalSpacing);
                    int maxWidth = Objects2.maxWidth(constraints);

                    return scope.layout(maxWidth, stackedHeight, alignment, new SpacedLayoutLambda(recheckEntries, spacingPx, (byte) 0));
                }
                ArrayList stretchedPlacements = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator itS = list.iterator();
                while (itS.hasNext()) {
                    if (itemWidth < 0) {
                        Checks.failIllegalArgument("width(" + itemWidth + ") must be >= 0");
                    }
                    // In the row case every child is forced to exactly itemWidth wide.
                    stretchedPlacements.add(((Constraints) itS.next()).measure(Layout2.constraints(itemWidth, itemWidth, 0, Integer.MAX_VALUE)));
                }
                Iterator itMax = stretchedPlacements.iterator();
                if (!itMax.hasNext()) {
                    Preconditions.throwNoElement();
                    return null;
                }
                // The row is as tall as its tallest child, while the width is the full maximum
                // width regardless of how much the shares use.
                int maxCharHeight = ((ClampedPosition) itMax.next()).clampedX;
                while (itMax.hasNext()) {
                    int nextCharHeight = ((ClampedPosition) itMax.next()).clampedX;
                    if (maxCharHeight < nextCharHeight) {
                        maxCharHeight = nextCharHeight;
                    }
                }
                int maxMeasuredHeight = maxCharHeight;
                int maxMeasuredWidth = Objects2.maxWidth(constraints);
                return scope.layout(maxMeasuredWidth, maxMeasuredHeight, alignment, new LayoutPlacementLambda(stretchedPlacements, itemWidth, spacingPx, maxMeasuredHeight, (byte) 0));
            }
            case 10: {
                list.getClass();
                // Equal columns with 12dp gaps that fall back to a vertical stack. With bounded
                // width, each column gets an equal share of the width left after the gaps.
                int spacingPx = scope.dpToPx(12.0f);
                int totalSpacingWidth = spacingPx * (list.size() - 1);
                int itemWidth;
                if (Objects2.hasBoundedWidth(constraints)) {
                    itemWidth = (Objects2.maxWidth(constraints) - totalSpacingWidth) / list.size();
                } else {
                    // Without a width bound, itemWidth becomes the widest minimum intrinsic width,
                    // so the overflow test below compares each child against the largest of these
                    // same values.
                    Iterator it = list.iterator();
                    if (!it.hasNext()) {
                        Preconditions.throwNoElement();
                        return null;
                    }
                    int maxMinWidth = ((Constraints) it.next()).minIntrinsicWidth(unbounded);
                    while (it.hasNext()) {
                        int minW = ((Constraints) it.next()).minIntrinsicWidth(unbounded);
                        if (maxMinWidth < minW) {
                            maxMinWidth = minW;
                        }
                    }
                    itemWidth = maxMinWidth;
                }
                // Bounded width uses the full maximum width; unbounded width uses n columns plus
                // gaps, e.g. 3 columns of 50 with 12px gaps give 174.
                int parentWidth = Objects2.hasBoundedWidth(constraints) ? Objects2.maxWidth(constraints) : (list.size() * itemWidth) + totalSpacingWidth;
                // Items are stacked vertically as soon as one does not fit its column
                boolean overflow = false;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((Constraints) it.next()).minIntrinsicWidth(unbounded) > itemWidth) {
                            overflow = true;
                            break;
                        }
                    }
                }
                if (overflow) {
                    ArrayList placeables2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator itF = list.iterator();
                    while (itF.hasNext()) {
                        Constraints entryC = (Constraints) itF.next();
                        // Stacked children are measured with a width of exactly parentWidth and a
                        // height of exactly their intrinsic height at that width.
                        int entryHeight = entryC.intrinsicHeight(parentWidth);
                        if (!((parentWidth >= 0) & (entryHeight >= 0))) {
                            Checks.failIllegalArgument("width(" + parentWidth + ") and height(" + entryHeight + ") must be >= 0");
                        }
                        placeables2.add(entryC.measure(Layout2.constraints(parentWidth, parentWidth, entryHeight, entryHeight)));
                    }
                    int totalHeightEntries = 0;
                    Iterator itS = placeables2.iterator();
                    while (itS.hasNext()) {
                        totalHeightEntries += ((ClampedPosition) itS.next()).clampedX;
                    }
                    // totalSpacingWidth, the (n - 1) horizontal gaps, also serves as the vertical
                    // gaps between stacked children.
                    int totalHeight = totalHeightEntries + (totalSpacingWidth);
                    return scope.layout(parentWidth, totalHeight, alignment, new SpacedLayoutLambda(placeables2, spacingPx, (byte) 2));
                }
                Iterable iterableIndices = CollectionsKt.getIndices(list);
                // Every column gets itemWidth except the last; e.g. parentWidth 100, three
                // children and 12px gaps give itemWidth (100 - 24) / 3 = 25, and the last column
                // gets 100 - 24 - 2*25 = 26, absorbing the division remainder.
                ArrayList columnWidths = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableIndices, 10));
                Iterator itIndices = iterableIndices.iterator();
                while (((IntProgressionIterator) itIndices).hasNext()) {
                    int entryIdx = ((IntIterator) itIndices).nextInt();
                    // The last column takes whatever width is left over
                    columnWidths.add(Integer.valueOf(entryIdx == list.size() - 1 ? parentWidth - totalSpacingWidth - entryIdx * itemWidth : itemWidth));
                }
                Iterator itIdx = CollectionsKt.getIndices(list).iterator();
                IntProgressionIterator rangeIterator = (IntProgressionIterator) itIdx;
                if (rangeIterator.hasNext()) {
                    IntIterator nextIdx = (IntIterator) itIdx;
                    int entryIdx = nextIdx.nextInt();
                    // The row height is the tallest intrinsic height of any child at its own
                    // column width.
                    int rowHeight = ((Constraints) list.get(entryIdx)).intrinsicHeight(((Number) columnWidths.get(entryIdx)).intValue());
                    while (rangeIterator.hasNext()) {
                        int nextIdx2 = nextIdx.nextInt();
                        int currentRowMax = ((Constraints) list.get(nextIdx2)).intrinsicHeight(((Number) columnWidths.get(nextIdx2)).intValue());
                        if (rowHeight < currentRowMax) {
                            rowHeight = currentRowMax;
                        }
                    }
                    Iterable iterableB = CollectionsKt.getIndices(list);
                    ArrayList listPlacements = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableB, 10));
                    Iterator itB = iterableB.iterator();
                    while (((IntProgressionIterator) itB).hasNext()) {
                        int i = ((IntIterator) itB).nextInt();
                        Constraints entryConstraints = (Constraints) list.get(i);
                        int entryWidth = ((Number) columnWidths.get(i)).intValue();
                        if (!((entryWidth >= 0) & (rowHeight >= 0))) {
                            Checks.failIllegalArgument("width(" + entryWidth + ") and height(" + rowHeight + ") must be >= 0");
                        }
                        // Each child is measured to exactly its column width and the shared row
                        // height, so all cells in the row line up.
                        listPlacements.add(entryConstraints.measure(Layout2.constraints(entryWidth, entryWidth, rowHeight, rowHeight)));
                    }
                    return scope.layout(parentWidth, rowHeight, alignment, new SpacedLayoutLambda(listPlacements, spacingPx, (byte) 1));
                }
                Preconditions.throwNoElement();
                return null;
            }
            case 11: {
                list.getClass();
                // Requires at least two children; the first is measured against the room left
                // beside the second.
                Constraints iconConstraints = (Constraints) list.get(0);
                Constraints textConstraints = (Constraints) list.get(1);
                int totalWidth = Objects2.maxWidth(constraints);
                // The second child is measured first, with constraints from
                // Objects2.copyWithInsets; its width is what the first child must share the row
                // with.
                ClampedPosition iconPlaceable = textConstraints.measure(Objects2.copyWithInsets(constraints, 0, 0, 0, 0, 10));
                int iconWidth = iconPlaceable.clampedY;
                int gap = scope.dpToPx(8.0f);
                // e.g. a total of 200, a second child 60 wide and an 8px gap leave 132 for the
                // first child.
                int availableForIcon = (totalWidth - iconWidth) - gap;
                // The two are stacked only when the width is bounded and the first child's minimum
                // intrinsic width cannot fit, e.g. 150 > 132 above.
                boolean collapse = Objects2.hasBoundedWidth(constraints) && iconConstraints.minIntrinsicWidth(unbounded) > availableForIcon;
                if (collapse) {
                    // Stacked: the first child spans the full width, and the layout height is the
                    // sum of both heights.
                    ClampedPosition c3 = iconConstraints.measure(Layout2.constraintsWithMargin(totalWidth, totalWidth, 0, 0, 12));
                    return scope.layout(totalWidth, c3.clampedX + iconPlaceable.clampedX, alignment, new OffsetLayoutLambda(c3, iconPlaceable, totalWidth, (byte) 2));
                }
                // Side by side: the first child may grow to the leftover room clamped at 0, or
                // without limit when the width is unbounded.
                int iconMax = Objects2.hasBoundedWidth(constraints) ? availableForIcon < 0 ? 0 : availableForIcon : unbounded;
                ClampedPosition c2 = iconConstraints.measure(Layout2.constraintsWithMargin(0, iconMax, 0, 0, 13));
                int maxHeight = Math.max(c2.clampedX, iconPlaceable.clampedX);
                // With unbounded width the layout hugs its content: first width + gap + second
                // width.
                int maxWidth = Objects2.hasBoundedWidth(constraints) ? totalWidth : c2.clampedY + gap + iconWidth;

                return scope.layout(maxWidth, maxHeight, alignment, new ColumnLayoutLambda(c2, maxHeight, iconPlaceable, maxWidth, (byte) 0));
            }

            case 12: {
                // The card is at most 600dp wide; children are identified by their layout id
                // strings.
                int cardWidth = Math.min(Objects2.maxWidth(constraints), scope.dpToPx(600.0f));
                Constraints key = null;
                Iterator actionIt = list.iterator();
                while (true) {
                    if (!actionIt.hasNext()) {
                        break;
                    }
                    Object element = actionIt.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(ByteHashes.getId((Constraints) element), "action")) {
                        key = (Constraints) element;
                        break;
                    }
                }
                // The "action" child is optional and measured with the incoming constraints; when
                // it is absent its size counts as 0.
                ClampedPosition actionPlaceable = key != null ? key.measure(constraints) : null;
                // key is reused for every lookup, and each search loop sets it to null when
                // nothing matches, so an earlier match never carries into the next lookup.
                Iterator dismissIt = list.iterator();
                while (true) {
                    if (!dismissIt.hasNext()) {
                        key = null;
                        break;
                    }
                    Object element = dismissIt.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(ByteHashes.getId((Constraints) element), "dismissAction")) {
                        key = (Constraints) element;
                        break;
                    }
                }
                ClampedPosition dismissPlaceable = key != null ? key.measure(constraints) : null;
                int actionWidth = actionPlaceable != null ? actionPlaceable.clampedY : 0;
                int actionHeight = actionPlaceable != null ? actionPlaceable.clampedX : 0;
                int dismissWidth = dismissPlaceable != null ? dismissPlaceable.clampedY : 0;
                int dismissHeight = dismissPlaceable != null ? dismissPlaceable.clampedX : 0;

                // Without a dismiss action, 8dp are reserved at the end instead
                int dismissPadding = dismissWidth != 0 ? dismissWidth : scope.dpToPx(8.0f);
                // e.g. a card of 360, an action of 80, no dismiss and an 8px reserve let the text
                // use 272, but never less than the minimum width.
                Object textMaxWidth = cardWidth - actionWidth - dismissPadding;
                Number textMin = Objects2.minWidth(constraints);
                if (((Comparable) textMaxWidth).compareTo(textMin) < 0) {
                    textMaxWidth = textMin;
                }

                Iterator textIt = list.iterator();
                while (true) {
                    if (!textIt.hasNext()) {
                        key = null;
                        break;
                    }
                    Object element = textIt.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(ByteHashes.getId((Constraints) element), "text")) {
                        key = (Constraints) element;
                        break;
                    }
                }
                // The "text" child is required; if it is absent, this throws.
                if (key == null) throw HashMix.fail("Collection contains no element matching the predicate.");

                ClampedPosition textPlaceable = key.measure(Objects2.copyWithInsets(constraints, 0, ((Number) textMaxWidth).intValue(), 0, 0, 9));
                // Two alignment lines are read from the text; Integer.MIN_VALUE means that line is
                // not provided.
                int titleBaseline = textPlaceable.getAlignmentLine(AnimationDefaults2.enterTransition);
                int lastBaseline = textPlaceable.getAlignmentLine(AnimationDefaults2.exitTransition);
                // The dismiss action sits flush with the card's right edge, and the action sits
                // directly to its left.
                int dismissX = cardWidth - dismissWidth;
                int actionX = dismissX - actionWidth;
                // The text counts as a single line when both lines coincide or either one is
                // missing.
                boolean singleLine = (titleBaseline == lastBaseline) || (titleBaseline == Integer.MIN_VALUE || lastBaseline == Integer.MIN_VALUE);

                int rowHeight;
                int textY;
                int actionY;
                if (singleLine) {
                    // Single line: the row is at least 48dp tall, the text is centered vertically,
                    // and the action is shifted so that its own line matches the text's.
                    rowHeight = Math.max(scope.dpToPx(48.0f), Math.max(actionHeight, dismissHeight));
                    textY = (rowHeight - textPlaceable.clampedX) / 2;
                    actionY = 0;
                    if (actionPlaceable != null) {
                        int actionBaseline = actionPlaceable.getAlignmentLine(AnimationDefaults2.enterTransition);
                        if (actionBaseline != Integer.MIN_VALUE) {
                            actionY = titleBaseline + textY - actionBaseline;
                        }
                    }
                } else {
                    // Multi-line: the text is placed so its first line sits 30dp from the top, the
                    // row is at least 68dp tall, and the action is centered vertically.
                    textY = scope.dpToPx(30.0f) - titleBaseline;
                    rowHeight = Math.max(scope.dpToPx(68.0f), textPlaceable.clampedX + textY);
                    actionY = actionPlaceable != null ? (rowHeight - actionPlaceable.clampedX) / 2 : 0;
                }

                // The dismiss action is centered vertically in both cases.
                int dismissY = dismissPlaceable != null ? (rowHeight - dismissPlaceable.clampedX) / 2 : 0;
                return scope.layout(cardWidth, rowHeight, alignment, new RowLayoutLambda(textPlaceable, textY, actionPlaceable, actionX, actionY, dismissPlaceable, dismissX, dismissY));
            }
            case 13: {
                ItemBuilder chipDefaults = ChipRow.DEFAULT;
                // Each child is measured with constraints from Objects2.copyWithInsets, given half
                // the maximum width less a 4dp gap and clamped at 0; e.g. 200px and a 4px gap give
                // 98. The layout fills the maximum size, and the 16dp conversion result is
                // discarded.
                int spacingPx = scope.dpToPx(4.0f);
                scope.dpToPx(16.0f);
                ArrayList cs = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Constraints local = (Constraints) list.get(i);
                    int half = (Objects2.maxWidth(constraints) - spacingPx) / 2;
                    int halfWidth = half < 0 ? 0 : half;
                    cs.add(local.measure(Objects2.copyWithInsets(constraints, 0, halfWidth, 0, 0, 8)));
                }
                return scope.layout(Objects2.maxWidth(constraints), Objects2.maxHeight(constraints), alignment, new SpacedLayoutLambda(cs, spacingPx, (byte) 3));
            }
            default: {
                ItemBuilder chipDefaults = ChipRow.DEFAULT;
                // Same as kind 13, but it halves the maximum height, passes it in a different
                // argument position and places the children with tag 4.
                int spacingPx = scope.dpToPx(4.0f);
                scope.dpToPx(8.0f);
                ArrayList ms = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Constraints local = (Constraints) list.get(i);
                    int half = (Objects2.maxHeight(constraints) - spacingPx) / 2;
                    int halfHeight = half < 0 ? 0 : half;
                    ms.add(local.measure(Objects2.copyWithInsets(constraints, 0, 0, 0, halfHeight, 2)));
                }
                return scope.layout(Objects2.maxWidth(constraints), Objects2.maxHeight(constraints), alignment, new SpacedLayoutLambda(ms, spacingPx, (byte) 4));
            }
        }
    }
}
