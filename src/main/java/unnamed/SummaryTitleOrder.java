package unnamed;

import java.util.Comparator;

/**
 * The order of the licence summaries (moved out of SortComparator, its kind 11): by title,
 * ignoring case.
 */
public final class SummaryTitleOrder implements Comparator {
    @Override
    public final int compare(Object a1, Object a2) {
                return String.CASE_INSENSITIVE_ORDER.compare(((Summary) a1).title, ((Summary) a2).title);
    }
}
