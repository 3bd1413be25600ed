/*
 * Zero-argument function whose result depends on kind. Kind 0 refreshes the AnchorNode and returns
 * Unit, and kind 1 wraps the node's stored offset in an OffsetMath. Any other kind wraps the
 * root-mapped position of the node's current layout coordinates.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ByteSwitchSupplier implements Function0 {
    public final byte kind;
    public final AnchorNode source;

    public ByteSwitchSupplier(AnchorNode source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.source.refresh();
                return UnitValue.INSTANCE;

            case 1:
                long selectedOffsetUs = this.source.offset;
                return new OffsetMath(selectedOffsetUs);

            default:
                // Reads coordinatesState on each call, so the result follows the latest layout;
                // null coordinates take the constant fallback below.
                LayoutScope targetBounds = (LayoutScope) this.source.coordinatesState.getValue();
                // fallback packs two NaN floats
                long targetCenter = targetBounds != null ? targetBounds.mapToRoot(0L) : 9205357640488583168L;
                return new OffsetMath(targetCenter);
        }
    }
}
