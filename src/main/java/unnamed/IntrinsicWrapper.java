/*
 * ConstraintChecker that builds one IntrinsicDelegate from the given factory and forwards
 * isEnabled, getPriority and check to it with the same arguments, returning its results unchanged.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public final class IntrinsicWrapper implements ConstraintChecker {
    public final ConstraintChecker delegate;

    public IntrinsicWrapper(UnifiedCallback factory) {
        delegate = new IntrinsicDelegate(factory);
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final int getPriority(Density density, int constraintSpacing) {
        return delegate.getPriority(density, constraintSpacing);
    }

    @Override
    public final int check(Density density, int floor) {
        return delegate.check(density, floor);
    }
}
