/*
 * One Comparator class that implements many sort orders. The kind byte picks the order, and
 * delegate holds what that order needs: a primary comparator, a score key, a target ratio, an
 * index or a chain graph. Most kinds run the delegate comparator first and use a secondary key
 * only on a tie. Several of them nest another SortKeyComparator to chain three or more keys. Each
 * branch casts elements and delegate without checking, so kind must match both.
 */
package unnamed;

import android.util.Rational;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import unnamed.holders.AppUiHelpers;

public final class SortKeyComparator implements Comparator {
    public final byte kind;

    public SortKeyComparator(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    public final Object delegate;

    @Override
    public final int compare(Object a, Object b) {
        int compareBy;
        switch (this.kind) {
            case 0:
                compareBy = ((ComparatorOrder) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    // On a tie, ids sort in descending order because b is compared to a. Id 7
                    // comes before id 3.
                    return Integer.valueOf(((BulletinSummary) b).getId()).compareTo(((BulletinSummary) a).getId());
                }
            case 1:
                compareBy = ((ComparatorOrder) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    // On a tie, names go through AppUiHelpers.compareNullable with a first, so the
                    // name order is ascending in that helper's sense.
                    return AppUiHelpers.compareNullable(
                            ((BuildingStatus) a).name,
                            ((BuildingStatus) b).name
                    );
                }
            case 2:
                compareBy = ((ComparatorOrder) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    return AppUiHelpers.compareNullable(
                            ((KeyedEntry) ((Pair2) a).first).key,
                            ((KeyedEntry) ((Pair2) b).first).key
                    );
                }
            // Here delegate is a String key for ScoreTable.lookup. A missing score becomes
            // positive infinity, so unscored buildings sort after scored ones. Two unscored
            // buildings compare equal.
            case 3:
                Map table = ScoreTable.entries;
                Double da = ScoreTable.lookup((String) this.delegate, ((BuildingStatus) a).name);
                if (da == null) da = Double.POSITIVE_INFINITY;
                Double db = ScoreTable.lookup((String) this.delegate, ((BuildingStatus) b).name);
                if (db == null) db = Double.POSITIVE_INFINITY;
                return da.compareTo(db);
            case 4:
                // The nested SortKeyComparator supplies the earlier keys, and the name is only the
                // last tie-breaker.
                compareBy = ((SortKeyComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    return AppUiHelpers.compareNullable(
                            ((BuildingStatus) a).name,
                            ((BuildingStatus) b).name
                    );
                }
            case 5:
                compareBy = ((PriorityComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    // Index order is ascending.
                    return Integer.valueOf(((IndexedEntry) a).index).compareTo(((IndexedEntry) b).index);
                }
            case 6:
                compareBy = ((SortComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    return AppUiHelpers.compareNullable(((MessageRef2) a).key, ((MessageRef2) b).key);
                }
            case 7:
                compareBy = ((SortKeyComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    // Timestamps sort in descending order, so 200 comes before 100.
                    return Long.valueOf(((MessageRef2) b).timestamp.value).compareTo(((MessageRef2) a).timestamp.value);
                }
            case 8:
                int res1 = ((DiscussionComparator) this.delegate).compare(a,b);
                if(res1 != 0)
                    return res1;
                // Discussion ids are compared through Comparable, b against a, which puts them in
                // descending order.
                return ((Comparable)((MoodleDiscussion) b).getId()).compareTo(((MoodleDiscussion) a).getId());
            case 10:
                int comparison10 = ((SortComparator) this.delegate).compare(a, b);
                // Lowercasing with Locale.ROOT makes the case-insensitive order independent of the
                // device locale.
                if(comparison10 == 0)
                    comparison10 = ((NamedRecord) a).info.name.toLowerCase(Locale.ROOT)
                        .compareTo(((NamedRecord) b).info.name.toLowerCase(Locale.ROOT));
                return comparison10;
            case 11:
                // Each ratio becomes its closeness to the target as smaller/larger, in (0, 1].
                // With target 16/9 (about 1.778), 4/3 gives 0.75 and 2/1 gives 0.889, so 2/1 sorts
                // first. A ratio equal to the target gives 1.
                Rational target3 = (Rational) this.delegate;
                float aRatio = ((Rational) a).floatValue() > target3.floatValue()
                        ? (target3.floatValue() / ((Rational) a).floatValue()) : (((Rational) a).floatValue() / target3.floatValue());
                float bRatio = ((Rational) b).floatValue() > target3.floatValue()
                        ? (target3.floatValue() / ((Rational) b).floatValue()) : (((Rational) b).floatValue() / target3.floatValue());
                return Float.compare(bRatio,aRatio);
            case 12:
                int comparison12 = ((ResultComparator) this.delegate).compare(a, b);
                // On a tie, score is ascending.
                return comparison12 == 0 ? Double.valueOf(((RankedResult) a).score).compareTo(((RankedResult) b).score) : comparison12;
            case 13:
                compareBy = ((SortKeyComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    return AppUiHelpers.compareNullable(
                            ((RankedResult) a).entry.name,
                            ((RankedResult) b).entry.name
                    );
                }
            case 14:
                compareBy = ((SortKeyComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    // On a tie, count is descending.
                    return Integer.valueOf(((RankedResult) b).count).compareTo(((RankedResult) a).count);
                }
            case 15:
                // Both values are mapped through the PositionIndex and sorted by ascending
                // position.
                return Integer.valueOf(((PositionIndex) this.delegate).positionOf(((Number) a).longValue())).compareTo(((PositionIndex) this.delegate).positionOf(((Number) b).longValue()));
            case 16:
                int cmp = ((Comparator) this.delegate).compare(a, b);

                if (cmp == 0) {
                    t15 aLayoutNode = ((ScrollNode2) a).node;
                    t15 bLayoutNode = ((ScrollNode2) b).node;

                    // On a tie, the y() values order the nodes. When those are equal too, w()
                    // decides through Intrinsics.compare.
                    if (aLayoutNode.y() == bLayoutNode.y()) {
                        cmp = kotlin.jvm.internal.Intrinsics.compare(aLayoutNode.w(), bLayoutNode.w());
                    } else {
                        cmp = Float.compare(aLayoutNode.y(), bLayoutNode.y());
                    }
                }

                return cmp;
            case 17:
                compareBy = ((SortKeyComparator) this.delegate).compare(a,b);
                if (compareBy != 0) {
                    return compareBy;
                } else {
                    // Last tie-breaker: order ascending.
                    return Integer.valueOf(((ScrollNode2) a).order).compareTo(((ScrollNode2) b).order);
                }
            // Also reached by kind 9 and by kinds above 17.
            default:
                // chains are ordered by the earliest position of any of their members
                ArrayList aliveList = ((ChainGraph) this.delegate).nodes;
                Iterator aIterator = ((Chain) a).members.iterator();
                if (aIterator.hasNext()) {
                    // indexOf gives -1 for a member not in nodes, so such a chain gets key -1 and
                    // sorts first.
                    Integer aOrder = aliveList.indexOf(aIterator.next());
                    while (aIterator.hasNext()) {
                        Integer cChainOrder = aliveList.indexOf(aIterator.next());
                        if(aOrder.compareTo(cChainOrder)>0)
                            aOrder = cChainOrder;
                    }

                    Iterator bIterator = ((Chain) b).members.iterator();
                    if (bIterator.hasNext()) {
                        Integer bOrder = aliveList.indexOf(bIterator.next());
                        while (bIterator.hasNext()) {
                            Integer cChainOrder = aliveList.indexOf(bIterator.next());
                            if(bOrder.compareTo(cChainOrder)>0)
                                bOrder = cChainOrder;
                        }

                        return aOrder.compareTo(bOrder);
                    }
                }
                // Called when a or b has no members, because no earliest position can be taken.
                CollectionErrors.throwEmpty();
                return 0;
        }
    }
}
