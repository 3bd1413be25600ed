/*
 * Packages every argument of one AccentGradientCard call so that the call can be replayed later as
 * a two-argument function. invoke takes its first argument as the o14 to pass along, recomputes
 * the changed flags and forwards all stored values unchanged, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import org.landevia.app.tigerduck.shared.AccentGradient;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccentGradientContent implements Function2 {
    public final AccentGradient gradient;
    public final boolean highlighted;
    public final String label;
    public final boolean expanded;
    public final float cornerRadius;
    public final Shape shape;
    public final Function0 contentProvider;
    public final Function2 onClick;
    /**
     * Raw changed-flag bits from the captured call; invoke sets bit 0 on them before each replay.
     */
    public final int changedBits;
    /**
     * Narrowed to short in the constructor, so only the low 16 bits survive; for example, 0x10003
     * is stored as 3.
     */
    public final short defaultsBits;

    public AccentGradientContent(AccentGradient gradient, boolean highlighted, String label, boolean expanded, float cornerRadius, Shape shape, Function0 contentProvider, Function2 onClick, int changedBits, int defaultsBits) {
        this.gradient = gradient;
        this.highlighted = highlighted;
        this.label = label;
        this.expanded = expanded;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.contentProvider = contentProvider;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultsBits = (short) defaultsBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The lowest bit is always forced on before passing through RecomposeScopeImplKt.updateChangedFlags; for example, 6 becomes
        // 7.
        int v = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1);
        // p2 is ignored; p1 must be an o14 or the cast throws ClassCastException.
        AccentGradientCardKt.AccentGradientCard(this.gradient, this.highlighted, this.label, this.expanded, this.cornerRadius, this.shape, this.contentProvider, this.onClick, (o14) p1, v, this.defaultsBits);
        return Unit.INSTANCE;
    }
}
