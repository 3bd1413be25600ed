package unnamed;

import java.util.Comparator;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/**
 * The order of the auditor and student groups: by id number (student number), members without
 * one after those with; equal or missing numbers fall back to the wrapped name order.
 */
public final class ComparatorWrapper implements Comparator {
    public final Comparator byName;

    public ComparatorWrapper(Comparator byName) {
        this.byName = byName;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (6). */
    public ComparatorWrapper(Comparator byName, byte kind) {
        this(byName);
    }

    @Override
    public int compare(Object a, Object b) {
        String first = MemberNames.displayName((MoodleMember) a);
        String second = MemberNames.displayName((MoodleMember) b);
        if (first != null && second != null) {
            int byNumber = first.compareTo(second);
            if (byNumber != 0) {
                return byNumber;
            }
        } else if (first != null) {
            return -1;
        } else if (second != null) {
            return 1;
        }
        return this.byName.compare(a, b);
    }
}
