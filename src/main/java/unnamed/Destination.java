package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The settings pages reached by their own route (the graph registers one route per entry; the
 * settings rows, the search and the pages' links open them): the school mail page and the Moodle
 * page, the two the code names.
 */
public enum Destination {
    MAIL,
    MOODLE;

    /** Every page, in declaration order (Kotlin's entries, as the graph's loop reads them). */
    public static final List<Destination> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
