package unnamed;

import java.util.Comparator;

/** The order the endpoint change alert lists its EndpointItems in: as the enum declares them. */
public final class EndpointItemOrder implements Comparator {
    @Override
    public final int compare(Object a1, Object a2) {
        return ((EndpointItem) a1).compareTo((EndpointItem) a2);
    }
}
