/*
 * Action that checks the shared font state and throws the error built by BooleanHash.stateError
 * while its typeface is null, otherwise returning Unit.
 */
package unnamed;
import kotlin.Unit;

/**
 * Guard that throws if state.typeface has not been set yet.
 */
public final class FontResolutionGuard implements Action {

    public final int kind;
    public final FontState state;

    public FontResolutionGuard(FontState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        FontState state = this.state;
        // Case 0 and default share one body, so every kind runs the same check.
        switch (this.kind) {
            case 0:
            default:
                if (state.typeface == null) {
                    throw BooleanHash.stateError("Font resolution state is not set.");
                }
                return unit;
        }
    }
}
