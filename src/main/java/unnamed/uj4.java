package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit.INSTANCE under a short name. */
public final class uj4 {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private uj4() {
    }
}
