package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.landevia.app.tigerduck.browser.FindMode;

/**
 * The state of the in-app browser's find-in-page (Icon2.findResult): the [query], the 1-based
 * [current] match (0: none), the [total] of matches, whether the search is [done], and its
 * [mode]. Each value gets its own [revision], so a search that finishes after the state moved on
 * can tell and drop its result.
 */
public final class FindResult {
    private static final AtomicInteger REVISIONS = new AtomicInteger();

    public final String query;
    public final int current;
    public final int total;
    public final boolean done;
    public final FindMode mode;
    public final int revision;

    public FindResult(String query, int current, int total, boolean done, FindMode mode) {
        this.query = query;
        this.current = current;
        this.total = total;
        this.done = done;
        this.mode = mode;
        this.revision = REVISIONS.incrementAndGet();
    }

    /**
     * A copy with the given fields; bit i of [defaults] keeps field i (query, current, total,
     * done, mode) of [from] instead.
     */
    public static FindResult copy(FindResult from, String query, int current, int total, boolean done,
            FindMode mode, int defaults) {
        return new FindResult(
                (defaults & 1) != 0 ? from.query : query,
                (defaults & 2) != 0 ? from.current : current,
                (defaults & 4) != 0 ? from.total : total,
                (defaults & 8) != 0 ? from.done : done,
                (defaults & 16) != 0 ? from.mode : mode);
    }
}
