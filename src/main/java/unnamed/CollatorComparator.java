package unnamed;

import java.text.Collator;
import java.util.Comparator;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** Orders course members by full name with a locale's Collator (the members list's name order). */
public final class CollatorComparator implements Comparator {
    public final Collator collator;

    public CollatorComparator(Collator collator) {
        this.collator = collator;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (2). */
    public CollatorComparator(Collator collator, byte kind) {
        this(collator);
    }

    @Override
    public int compare(Object a, Object b) {
        return this.collator.compare(((MoodleMember) a).getFullName(), ((MoodleMember) b).getFullName());
    }
}
