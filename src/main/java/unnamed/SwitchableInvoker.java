/*
 * Replays one of two composable calls from androidx.glance.appwidget.protobuf with the captured
 * tag, owner, style, count and two providers. Variant 0 calls o.d, and every other variant calls
 * o.h. Each invoke passes on the Composer it receives plus flags built from the constant 1, then
 * returns the Unit instance.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class SwitchableInvoker implements BinaryFunction {
    public final byte variant;
    public final String tag;
    public final ContentOwner owner;
    public final TextStyle shape;
    public final int count;
    public final UnaryFunction firstProvider;
    public final UnaryFunction secondProvider;

    public SwitchableInvoker(String tag, ContentOwner owner, TextStyle shape, int count, UnaryFunction firstProvider, UnaryFunction secondProvider, int flags, byte variant) {
        super();
        this.variant = variant;
        this.tag = tag;
        this.owner = owner;
        this.shape = shape;
        this.count = count;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant is fixed at construction, so one instance always replays the same call.
        switch(this.variant) {
            case 0: {
                // This cast fails with ClassCastException for a non-Composer argument. The changed
                // argument on the next line is only unboxed; its value never reaches the call.
                Object composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                androidx.glance.appwidget.protobuf.o.d(this.tag, this.owner, this.shape, this.count, this.firstProvider, this.secondProvider, ((Composer)composer), ChangedBits.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            default: {
                Object composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                androidx.glance.appwidget.protobuf.o.h(this.tag, this.owner, this.shape, this.count, this.firstProvider, this.secondProvider, ((Composer)composer), ChangedBits.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
