package unnamed;

import java.util.Comparator;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/**
 * Puts the course member with the given id (the user's own entry) before the others; all other
 * pairs compare equal. Moved out of SortKeyComparator (kind 9).
 */
public final class OwnFirstComparator implements Comparator {
    public final Object delegate;

    public OwnFirstComparator(Object ownId) {
        this.delegate = ownId;
    }

    /** The call site's form: {@code kind} is the tag of the merged comparator this was moved from (9). */
    public OwnFirstComparator(Object ownId, byte kind) {
        this(ownId);
    }

    @Override
    public int compare(Object a, Object b) {
                // Booleans compare with false below true, so a member whose id equals this one
                // compares below the others and comes first in ascending order.
                Integer id = (Integer) this.delegate;
                // the member whose id equals the given one sorts last
                return Boolean.valueOf(Integer.valueOf(((MoodleMember) b).getId()).equals(id)).compareTo
                (Integer.valueOf(((MoodleMember) a).getId()).equals(id));
    }
}
