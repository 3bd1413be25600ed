package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The paired settings pages the graph registers by key, one route each. The code names no entry,
 * so none is declared and the graph registers no such route.
 */
public enum PairResource {
    ;

    /** The page's key; its route is AppUtilities.resourceRoute(key). */
    public final String key;

    PairResource(String key) {
        this.key = key;
    }

    /** Every page, in declaration order (Kotlin's entries, as the graph's loop reads them). */
    public static final List<PairResource> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
