package unnamed;

import java.util.Comparator;

/**
 * The order of the libraries merged into one licence summary (moved out of SortComparator, its
 * kind 12): by unique id.
 */
public final class LibraryIdOrder implements Comparator {
    @Override
    public final int compare(Object a1, Object a2) {
        return ((Comparable) ((ProjectMetadata) a1).uniqueId).compareTo((Object) ((ProjectMetadata) a2).uniqueId);
    }
}
