/*
 * Single Comparator class whose kind field picks one of many orderings, dispatched by a switch in
 * compare. Kinds 0 to 4 are exposed as shared instances: focus-tree order, two bounds orders,
 * order-then-hash, and top-then-bottom rectangles. The BulletinSorting constructor always selects
 * kind 7 (newest bulletin first), whatever argument is passed. Each other kind casts both
 * arguments to one model type and compares a single key such as an order number, timestamp, due
 * date, period position or category ordinal. Kinds outside 0 to 28 use the default branch.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.CalendarEvent;
import org.landevia.app.tigerduck.data.model.FeatureCategory;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;
import org.landevia.app.tigerduck.shared.Periods;
import kotlin.collections.CollectionsKt;

public final class OrderingComparator implements Comparator {
    public static final OrderingComparator focusOrder = new OrderingComparator(0);
    public static final OrderingComparator boundsAscending = new OrderingComparator(1);
    public static final OrderingComparator hashOrder = new OrderingComparator(2);
    public static final OrderingComparator boundsDescending = new OrderingComparator(3);
    public static final OrderingComparator rectOrder = new OrderingComparator(4);
    /**
     * Selects the branch in compare; it is fixed at construction, so each instance always applies
     * one ordering.
     */
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is not read; every instance built this way sorts bulletins by posted time,
     * newest first.
     */
    public OrderingComparator(BulletinSorting sorting) {
        this.kind = 7;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Instant instantParse;
        Instant instantParse2;
        String postedAt2;
        switch (this.kind) {
            case 0:
                Reloadable reloadable = (Reloadable) obj;
                Reloadable reloadable2 = (Reloadable) obj2;
                // Delayed items sort before items that are not delayed; two items that are not
                // delayed compare equal, and only two delayed items go on to the ancestor
                // comparison below.
                boolean firstDelayed = DelayChecks.isDelayed(reloadable);
                if (!firstDelayed || !DelayChecks.isDelayed(reloadable2)) {
                    if (DelayChecks.isDelayed(reloadable)) {
                        return -1;
                    }
                    if (DelayChecks.isDelayed(reloadable2)) {
                        return 1;
                    }
                    return 0;
                }
                ChildLayoutHolder holder = ColorMath.toHolder(reloadable);
                ChildLayoutHolder holder2 = ColorMath.toHolder(reloadable2);
                if (Objects2.equals(holder, holder2)) {
                    return 0;
                }
                // Collect both ancestor chains, root first
                Object[] path = new ChildLayoutHolder[16];
                int pathSize = 0;
                while (holder != null) {
                    int required = pathSize + 1;
                    if (path.length < required) {
                        int length = path.length;
                        Object[] grown = new Object[Math.max(required, length * 2)];
                        System.arraycopy(path, 0, grown, 0, length);
                        path = grown;
                    }
                    if (pathSize != 0) {
                        System.arraycopy(path, 0, path, 1, pathSize);
                    }
                    path[0] = holder;
                    pathSize++;
                    holder = holder.parent();
                }
                Object[] path2 = new ChildLayoutHolder[16];
                int pathSize2 = 0;
                while (holder2 != null) {
                    int required2 = pathSize2 + 1;
                    if (path2.length < required2) {
                        int length2 = path2.length;
                        Object[] grown2 = new Object[Math.max(required2, length2 * 2)];
                        System.arraycopy(path2, 0, grown2, 0, length2);
                        path2 = grown2;
                    }
                    if (pathSize2 != 0) {
                        System.arraycopy(path2, 0, path2, 1, pathSize2);
                    }
                    path2[0] = holder2;
                    pathSize2++;
                    holder2 = holder2.parent();
                }
                // Walks both chains from the root and orders by the layouts of the first pair of
                // holders that differ. If one chain is a prefix of the other, meaning one holder
                // is an ancestor of the other, no difference is found and the error below is
                // reported.
                int lastIndex = Math.min(pathSize - 1, pathSize2 - 1);
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        if (!Objects2.equals(path[index], path2[index])) {
                            return Objects2.compare(((ChildLayoutHolder) path[index]).getLayout(), ((ChildLayoutHolder) path2[index]).getLayout());
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                CoroutineErrors.report("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            case 1:
                ShapeHolder shapeHolder = (ShapeHolder) obj;
                ShapeHolder shapeHolder2 = (ShapeHolder) obj2;
                BoundsRect observerShape = shapeHolder.shape();
                BoundsRect observerShape2 = shapeHolder2.shape();
                // Ascending by left edge, then top, then bottom, then right.
                int leftCompare = Float.compare(observerShape.left, observerShape2.left);
                if (leftCompare == 0) {
                    int nextCompare = Float.compare(observerShape.top, observerShape2.top);
                    if (nextCompare == 0) {
                        nextCompare = Float.compare(observerShape.bottom, observerShape2.bottom);
                        if (nextCompare == 0) {
                            return Float.compare(observerShape.right, observerShape2.right);
                        }
                    }
                    return nextCompare;
                }
                return leftCompare;
            case 2:
                ChildLayoutHolder childLayoutHolder = (ChildLayoutHolder) obj;
                ChildLayoutHolder childLayoutHolder2 = (ChildLayoutHolder) obj2;
                // Arguments are swapped, so a higher order sorts first; equal orders fall back to
                // ascending hashCode so distinct holders rarely tie.
                int orderCompare = Objects2.compare(childLayoutHolder2.order, childLayoutHolder.order);
                return orderCompare == 0 ? Objects2.compare(childLayoutHolder.hashCode(), childLayoutHolder2.hashCode()) : orderCompare;
            case 3:
                ShapeHolder shapeHolder3 = (ShapeHolder) obj;
                ShapeHolder shapeHolder4 = (ShapeHolder) obj2;
                BoundsRect observerShape3 = shapeHolder3.shape();
                BoundsRect observerShape4 = shapeHolder4.shape();
                // Descending by right edge, then ascending top and bottom, then descending left:
                // the mirror of kind 1 for right-to-left order.
                int rightCompare = Float.compare(observerShape4.right, observerShape3.right);
                if (rightCompare == 0) {
                    int topCompare = Float.compare(observerShape3.top, observerShape4.top);
                    if (topCompare != 0) {
                        return topCompare;
                    }
                    int bottomCompare = Float.compare(observerShape3.bottom, observerShape4.bottom);
                    if (bottomCompare != 0) {
                        return bottomCompare;
                    }
                    return Float.compare(observerShape4.left, observerShape3.left);
                }
                return rightCompare;
            case 4:
                CalendarPair calendarPair = (CalendarPair) obj;
                CalendarPair calendarPair2 = (CalendarPair) obj2;
                // Rectangles stored as the pair's value are ordered by top, then bottom.
                int pairTopCompare = Float.compare(((BoundsRect) calendarPair.value).top, ((BoundsRect) calendarPair2.value).top);
                return pairTopCompare == 0 ? Float.compare(((BoundsRect) calendarPair.value).bottom, ((BoundsRect) calendarPair2.value).bottom) : pairTopCompare;
            case 5:
                return Integer.valueOf(((SortableItem) obj).order).compareTo(((SortableItem) obj2).order);
            case 6:
                return Integer.valueOf(((SortableItem) obj).order).compareTo(((SortableItem) obj2).order);
            case 7:
                // Newest first; missing or unparsable dates sort as the epoch
                BulletinSummary bulletinSummary = (BulletinSummary) obj2;
                String postedAt = bulletinSummary.getPostedAt();
                if (postedAt != null) {
                    try {
                        instantParse = Instant.parse(postedAt);
                    } catch (Exception e) {
                        instantParse = Instant.EPOCH;
                    }
                } else {
                    instantParse = Instant.EPOCH;
                }
                postedAt2 = ((BulletinSummary) obj).getPostedAt();
                if (postedAt2 != null) {
                    try {
                        instantParse2 = Instant.parse(postedAt2);
                    } catch (Exception e) {
                        instantParse2 = Instant.EPOCH;
                    }
                } else {
                    instantParse2 = Instant.EPOCH;
                }
                return ContentHelper.compareNullable(instantParse, instantParse2);
            case 8:
                // Lists are ordered by the timestamp of their first element; Kotlin's first throws
                // on an empty list.
                return Long.valueOf(((TimestampedItem) CollectionsKt.first((List) obj)).timestamp).compareTo(((TimestampedItem) CollectionsKt.first((List) obj2)).timestamp);
            case 9:
                // Arguments are swapped, so newer timestamps come first.
                return Long.valueOf(((TimestampedItem) obj2).timestamp).compareTo(((TimestampedItem) obj).timestamp);
            case 10:
                return ContentHelper.compareNullable(((CalendarEvent) obj).getDate(), ((CalendarEvent) obj2).getDate());
            case 11:
                // Compares from the fifth character on
                String first = (String) obj;
                String second = (String) obj2;
                // getClass forces a NullPointerException on a null string before any comparison.
                first.getClass();
                second.getClass();
                // The first differing character from index 4 decides the order. For example,
                // "abcdX1" against "wxyzX2" matches at index 4, and '1' < '2' at index 5 gives -1.
                // When no character differs, the shorter string sorts first, so strings of four
                // characters or fewer are compared only by length.
                for (int index = 4; index < Math.min(first.length(), second.length()); index++) {
                    char firstChar = first.charAt(index);
                    char secondChar = second.charAt(index);
                    if (firstChar != secondChar) {
                        return Objects2.compare(firstChar, secondChar) >= 0 ? 1 : -1;
                    }
                }
                return first.length() == second.length() ? 0 : first.length() >= second.length() ? 1 : -1;
            case 12:
                return ((Comparable) ((KeyedHolder) obj).key).compareTo(((KeyedHolder) obj2).key);
            case 13:
                Periods periods = TimeZones.periods;
                // Position in the chronological period list decides the order; a string absent
                // from the list gets index -1 and sorts before every listed period.
                return Integer.valueOf(periods.getChronologicalOrder().indexOf((String) obj)).compareTo(periods.getChronologicalOrder().indexOf((String) obj2));
            case 14:
                Periods periods2 = TimeZones.periods;
                return Integer.valueOf(periods2.getChronologicalOrder().indexOf((String) obj)).compareTo(periods2.getChronologicalOrder().indexOf((String) obj2));
            case 15:
                Periods periods3 = TimeZones.periods;
                return Integer.valueOf(periods3.getChronologicalOrder().indexOf((String) obj)).compareTo(periods3.getChronologicalOrder().indexOf((String) obj2));
            case 16:
                return ((ComparableHolder) obj).key.compareTo(((ComparableHolder) obj2).key);
            case 17:
                return ((ComparableHolder) obj).key.compareTo(((ComparableHolder) obj2).key);
            case 18:
                return Integer.valueOf(CourseScheduleUtilsKt.periodOrder((String) obj)).compareTo(CourseScheduleUtilsKt.periodOrder((String) obj2));
            case 19:
                ChildLayoutHolder childLayoutHolder3 = (ChildLayoutHolder) obj;
                ChildLayoutHolder childLayoutHolder4 = (ChildLayoutHolder) obj2;
                // Same as kind 2 but ascending by order, with ties still broken by ascending
                // hashCode.
                int orderCompare2 = Objects2.compare(childLayoutHolder3.order, childLayoutHolder4.order);
                return orderCompare2 == 0 ? Objects2.compare(childLayoutHolder3.hashCode(), childLayoutHolder4.hashCode()) : orderCompare2;
            case 20:
                return ContentHelper.compareNullable(((Assignment) obj).getDueDate(), ((Assignment) obj2).getDueDate());
            case 21:
                return ContentHelper.compareNullable(((Assignment) obj).getDueDate(), ((Assignment) obj2).getDueDate());
            case 22:
                return ContentHelper.compareNullable(((Assignment) obj).getDueDate(), ((Assignment) obj2).getDueDate());
            case 23:
                // Arguments are swapped, so this is the only due-date kind that sorts later dates
                // first.
                return ContentHelper.compareNullable(((Assignment) obj2).getDueDate(), ((Assignment) obj).getDueDate());
            case 24:
                return ContentHelper.compareNullable(((Assignment) obj).getDueDate(), ((Assignment) obj2).getDueDate());
            case 25:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 26:
                return ((ScheduledClass) obj).key.compareTo(((ScheduledClass) obj2).key);
            case 27:
                return Integer.valueOf(((OrderedEntry) obj).order).compareTo(((OrderedEntry) obj2).order);
            case 28:
                return Integer.valueOf(((SortableItem) obj).order).compareTo(((SortableItem) obj2).order);
            default:
                // Entries without a category go last
                FeatureCategory featureCategory = (FeatureCategory) ((CalendarPair) obj).value;
                // A null category maps to 99, so it sorts after every category whose ordinal is
                // below 99; two null categories compare equal.
                Comparable comparableOrdinal = featureCategory != null ? Integer.valueOf(featureCategory.ordinal()) : 99;
                FeatureCategory featureCategory2 = (FeatureCategory) ((CalendarPair) obj2).value;
                return comparableOrdinal.compareTo(featureCategory2 != null ? Integer.valueOf(featureCategory2.ordinal()) : 99);
        }
    }
}
