/*
 * Compose modifier node that forwards measure and reset to a lazily created delegate, records
 * isVisible from each LockState change, and reports fixed content insets scaled by the current
 * density.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class PaddedLayoutNode extends Modifier.Node implements LayoutMeasurable, ChangeListener, LayoutAware {
    public final Lazy2 delegate;
    public boolean isVisible;
    public Function0 contentProvider;

    public PaddedLayoutNode(Function0 contentProvider) {
        super();
        this.contentProvider = contentProvider;
        // The delegate is registered through addDelegate before it is stored, so measure and reset
        // calls reach a node already attached to this one.
        Lazy2 node = LazyKt.create(new OverscrollStateInit(this, (byte)7));
        this.addDelegate(node);
        this.delegate = node;
    }

    @Override
    public final void measure(FlowBatch batch, LoadStage stage, long bounds) {
        this.delegate.measure(batch, stage, bounds);
    }

    @Override
    public final void onChanged(LockState state) {
        this.isVisible = state.isActive();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final long calculateContentInsets() {
        Density density = ClassDetailKt.requireNode(this).density;
        SettingsNavigator.randomSource.getClass();
        // Each value passes through density.toPixels, so the packed insets scale with screen
        // density; 10 and 40 alternate in pack's argument order.
        return InsetsPacker.pack(density.toPixels(10f), density.toPixels(40f), density.toPixels(10f), density.toPixels(40f));
    }
}
