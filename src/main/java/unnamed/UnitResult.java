package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit under another name: INSTANCE is Unit.INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
