package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The weekdays in the order of the timetable grid's columns, from its origin: 1 = Monday to 7 = Sunday. */
public final class OriginOrder {
    public static final List<Integer> ORDER = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 6, 7));

    private OriginOrder() {
    }
}
