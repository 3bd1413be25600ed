package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * The order of the bundled library list (moved out of SortComparator, its kind 10): by name,
 * ignoring case.
 */
public final class LibraryNameOrder implements Comparator {
    @Override
    public final int compare(Object a1, Object a2) {
        // Uses the root locale so the order does not depend on the device language.
        String tolower = ((ProjectMetadata) a1).name.toLowerCase(Locale.ROOT);
        tolower.getClass();
        String tolower2 = ((ProjectMetadata) a2).name.toLowerCase(Locale.ROOT);
        tolower2.getClass();
        return ((Comparable) tolower).compareTo((Object) tolower2);
    }
}
