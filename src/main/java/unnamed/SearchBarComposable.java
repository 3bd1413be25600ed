package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/**
 * A holder of helpers its callers name by this class. Here: which what's-new versions the main
 * activity shows at start (MainActivityHost.onCreate). A version has content when it has built-in
 * pages (the prompt versions) or a release summary (the synced versions).
 */
public final class SearchBarComposable {
    private SearchBarComposable() {
    }

    /**
     * The what's-new of the versions in range that have content, pages and summaries each in
     * ascending order. Nothing to show in range is a dismissal, so the version is recorded as
     * seen.
     */
    public static VersionsUiState computeNewVersions(IntProgression range, Set pageVersions, Set summaryVersions) {
        ArrayList<Integer> pages = new ArrayList<>();
        ArrayList<Integer> summaries = new ArrayList<>();
        for (Iterator it = range.iterator(); it.hasNext(); ) {
            int version = ((IntIterator) it).nextInt();
            if (pageVersions.contains(version)) {
                pages.add(version);
            }
            if (summaryVersions.contains(version)) {
                summaries.add(version);
            }
        }
        if (pages.isEmpty() && summaries.isEmpty()) {
            return WhatsNewDismissed.INSTANCE;
        }
        return new ShowState(pages, summaries, false);
    }

    /**
     * The what's-new shown again on request: the newest version that has both pages and a
     * summary, or only `version` when one is given, replayed. Null when no such version exists.
     */
    public static ShowState findSharedVersion(Set pageVersions, Set summaryVersions, Integer version) {
        Integer shared = null;
        for (Object key : pageVersions) {
            int candidate = ((Number) key).intValue();
            if (!summaryVersions.contains(candidate) || (version != null && candidate != version)) {
                continue;
            }
            if (shared == null || candidate > shared) {
                shared = candidate;
            }
        }
        if (shared == null) {
            return null;
        }
        List<Integer> one = Collections.singletonList(shared);
        return new ShowState(one, one, true);
    }
}
