/*
 * Sorts many unrelated app types, choosing one comparison by the kind byte fixed at construction.
 * Each instance accepts only the element type of its kind, and other types fail with a
 * ClassCastException. Comparisons that read the second argument first give descending order. Kinds
 * without a case, including 9 to 12 and anything above 28, use the default descending-score
 * comparison.
 */
package unnamed;

import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Instant;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.FeatureCategory;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.time.AcademicTerm;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.holders.AppUiHelpers;

public final class SortComparator implements Comparator {
    public final byte kind;

    @Override
    public final int compare(Object o1, Object o2) {
        byte kind = this.kind;
        Object a1 = o1, a2 = o2;
        int result = -1;
        boolean z = true;
        int fallback = 0;

        switch (kind) {
            case 0:
                // Kind 0 sorts ascending by the pair's first string, and kind 1 descending by sort
                // key, both through AppUiHelpers.compareNullable.
                return AppUiHelpers.compareNullable((String) ((Pair2) a1).first, (String) ((Pair2) a2).first);
            case 1:
                return AppUiHelpers.compareNullable(((TranslatedResult) a2).result.sortKey,
                        ((TranslatedResult) a1).result.sortKey);
            case 2:
                // The most recently modified discussion comes first.
                return Long.valueOf(((MoodleDiscussion) a2).getModified())
                        .compareTo(((MoodleDiscussion) a1).getModified());
            case 3:
                // The oldest pending unregister comes first.
                return Long.valueOf(((PendingUnregister) a1).createdAt).compareTo(((PendingUnregister) a2).createdAt);
            case 4:
                {
                    ComposeUiNode n1 = (ComposeUiNode) a1;
                    ComposeUiNode n2 = (ComposeUiNode) a2;
                    // Nodes are ordered by depth, then by hash code as a tiebreak; distinct nodes
                    // with equal depth and equal hash compare as 0.
                    int h = kotlin.jvm.internal.Intrinsics.compare(n1.depth, n2.depth);
                    return h == 0 ? kotlin.jvm.internal.Intrinsics.compare(n1.hashCode(), n2.hashCode()) : h;
                }
            case 5:
                // Arrays compare by their first element only, and an empty array throws.
                return Integer.valueOf(((int[]) a1)[0]).compareTo(((int[]) a2)[0]);
            case 6:
                {
                    // newest first: sent time, else received time, else the earliest instant
                    MailSummary overview = ((MessageRef) a2).overview;
                    Instant time = overview.sentAt;
                    if (time == null) {
                        time = overview.receivedAt;
                        if (time == null) {
                            time = Instant.MIN;
                        }
                    }
                    MailSummary overview1 = ((MessageRef) a1).overview;
                    Instant time1 = overview1.sentAt;
                    if (time1 == null) {
                        time1 = overview1.receivedAt;
                        if (time1 == null) {
                            time1 = Instant.MIN;
                        }
                    }
                    // Because the order is descending, Instant.MIN puts a message with neither
                    // time after every dated one.
                    return AppUiHelpers.compareNullable(time, time1);
                }
            case 7:
                {
                    PrefetchTask t1 = (PrefetchTask) a1;
                    PrefetchTask t2 = (PrefetchTask) a2;
                    // Tasks with a view come before tasks without one. Among equals, urgent tasks
                    // come first, then higher priority, then smaller distance. Example: priorities
                    // 5 and 3 give 3 - 5 = -2, so the priority-5 task comes first.
                    RecyclerView view = t1.view;
                    if ((view == null) != (t2.view == null)) {
                        if (view != null) {
                            return result;
                        }
                    } else {
                        boolean urgent = t1.urgent;
                        if (urgent == t2.urgent) {
                            result = t2.priority - t1.priority;
                            if (result == 0) {
                                result = t1.distance - t2.distance;
                                if (result == 0) {
                                    return 0;
                                }
                            }
                            return result;
                        }
                        if (urgent) {
                            return result;
                        }
                    }
                    // Reached when only t2 has a view, or when only t2 is urgent, which puts t1
                    // after it.
                    return 1;
                }
            case 8:
                // Kind 8 sorts courses by number, 13 sorts cameras by ascending zoom, and 14 sorts
                // files from oldest to newest.
                return AppUiHelpers.compareNullable(((Course) a1).getCourseNo(), ((Course) a2).getCourseNo());
            case 13:
                return Float.valueOf(((CameraSelectionNode) a1).camera.zoomValue())
                        .compareTo(Float.valueOf(((CameraSelectionNode) a2).camera.zoomValue()));
            case 14:
                return Long.valueOf(((File) a1).lastModified()).compareTo(((File) a2).lastModified());
            case 15:
                // Kinds 15 and 18 put the newest uid first, and kind 16 the oldest.
                return Long.valueOf(((MailSummary) a2).uid).compareTo(((MailSummary) a1).uid);
            case 16:
                return Long.valueOf(((MailSummary) a1).uid).compareTo(((MailSummary) a2).uid);
            case 17:
                // The reversed Boolean order puts recipients marked isSelf first, since false
                // sorts before true.
                return Boolean.valueOf(((MailRecipient) a2).isSelf).compareTo(Boolean.valueOf(((MailRecipient) a1).isSelf));
            case 18:
                return Long.valueOf(((MailSummary) a2).uid).compareTo(((MailSummary) a1).uid);
            case 19:
                return Integer.valueOf(((PendingItem) a1).order).compareTo(((PendingItem) a2).order);
            case 20:
                return Integer.valueOf(((RankedItem) a1).rank).compareTo(((RankedItem) a2).rank);
            case 21:
                {
                    Size size = (Size) a1;
                    // Width and height are multiplied as long, so a 50000 by 50000 size gives
                    // 2500000000 instead of overflowing int.
                    Comparable area = Long.valueOf((long) size.getWidth() * size.getHeight());
                    Size size2 = (Size) a2;
                    return area.compareTo(Long.valueOf((long) size2.getWidth() * size2.getHeight()));
                }
            case 22:
                {
                    // descending by term, null terms last
                    AcademicTerm key = (AcademicTerm) ((Map.Entry) a1).getKey();
                    Comparable other = null;
                    String s;
                    if (key != null) {
                        s = key.unbox_impl();
                    } else {
                        s = null;
                    }
                    AcademicTerm term;
                    if (s != null) {
                        term = AcademicTerm.box_impl(s);
                    } else {
                        term = null;
                    }
                    AcademicTerm key2 = (AcademicTerm) ((Map.Entry) a2).getKey();
                    String s2;
                    if (key2 != null) {
                        s2 = key2.unbox_impl();
                    } else {
                        s2 = null;
                    }
                    if (s2 != null) {
                        other = AcademicTerm.box_impl(s2);
                    }
                    // A null first key gives 1 and a null second key leaves result at -1, so
                    // non-null terms come first. Two non-null terms compare reversed.
                    if (term == null) {
                        if (other == null) {
                            result = 0;
                        } else {
                            result = 1;
                        }
                    } else if (other != null) {
                        result = other.compareTo(term);
                    }
                    return result;
                }
            case 23:
                // Pinned discussions come first.
                return Boolean.valueOf(((MoodleDiscussion) a2).isPinned()).compareTo(((MoodleDiscussion) a1).isPinned());
            case 24:
                {
                    // entries without a category go last
                    FeatureCategory category1 = (FeatureCategory) ((Pair2) a1).first;
                    // A missing category maps to 99, which places it after every category whose
                    // ordinal is below 99.
                    Comparable order1 = Integer.valueOf(category1 != null ? category1.ordinal() : 99);
                    FeatureCategory category2 = (FeatureCategory) ((Pair2) a2).first;
                    return order1.compareTo(Integer.valueOf(category2 != null ? category2.ordinal() : 99));
                }
            case 25:
                // Ids are cast to Comparable, so the id type must implement it.
                return ((Comparable) ((AccountRepository) a1).getId()).compareTo((Object) ((AccountRepository) a2).getId());
            case 26:
                // Kinds 26 and 27 both order links by start offset, ascending.
                return Integer.valueOf(((PlainTextLink) a1).start).compareTo(((PlainTextLink) a2).start);
            case 27:
                return Integer.valueOf(((PlainTextLink) a1).start).compareTo(((PlainTextLink) a2).start);
            case 28:
                {
                    // Ids that do not parse as integers count as 0, so "12" sorts after "abc".
                    Integer id1 = StringUtils.toIntOrNull(((Assignment) a1).getAssignmentId());
                    Comparable number1 = Integer.valueOf(id1 != null ? id1.intValue() : 0);
                    Integer id2 = StringUtils.toIntOrNull(((Assignment) a2).getAssignmentId());
                    return number1.compareTo(Integer.valueOf(id2 != null ? id2.intValue() : fallback));
                }
            default:
                // The highest score comes first.
                return Double.valueOf(((ScoredItem) a2).score).compareTo(((ScoredItem) a1).score);
        }
    }

    public SortComparator(byte kind) {
        this.kind = kind;
    }
}
