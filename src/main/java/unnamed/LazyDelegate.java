/*
 * Answers all four inset queries by delegating to an InsetsSource that the constructor wraps in a
 * state object through StateFactory.createState. Each call reads the state's current value and
 * casts it back to InsetsSource, so whatever source the state holds at call time gives the result
 * for the given density and layout direction.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyDelegate implements InsetsSource {
    public final BooleanState delegate;

    public LazyDelegate(InsetsSource insetsSource) {
        this.delegate = StateFactory.createState(insetsSource);
    }

    @Override
    public final int topInset(DensityScope densityScope) {
        return ((InsetsSource) this.delegate.getValue()).topInset(densityScope);
    }

    @Override
    public final int bottomInset(DensityScope densityScope) {
        return ((InsetsSource) this.delegate.getValue()).bottomInset(densityScope);
    }

    @Override
    public final int leftInset(DensityScope densityScope, LayoutDirection layoutDir) {
        return ((InsetsSource) this.delegate.getValue()).leftInset(densityScope, layoutDir);
    }

    @Override
    public final int rightInset(DensityScope densityScope, LayoutDirection layoutDir) {
        return ((InsetsSource) this.delegate.getValue()).rightInset(densityScope, layoutDir);
    }
}
