package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit.INSTANCE under a short name. */
public final class r9a {
    public static final Unit a = Unit.INSTANCE;

    private r9a() {
    }
}
