package unnamed;

import kotlin.collections.MapsKt;

/** The stdlib's mapCapacity: the initial capacity of a hash map meant to hold the given count. */
public final class MapCapacity {
    private MapCapacity() {}

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int compute(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
