package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin's empty map (kotlin.collections.EmptyMap) under another name. */
public final class EmptyMapHolder {
    @SuppressWarnings("rawtypes")
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
