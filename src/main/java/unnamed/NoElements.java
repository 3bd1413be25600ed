package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list that stands in for a list a stored record leaves out. */
public final class NoElements {
    public static final List LIST = Collections.emptyList();

    private NoElements() {
    }
}
