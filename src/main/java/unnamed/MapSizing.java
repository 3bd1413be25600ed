package unnamed;

import kotlin.collections.MapsKt;

/** MapsKt.mapCapacity under other names: the HashMap capacity for an expected size. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
