package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A title's semantics block (kind 4): marks the node as a heading. */
public final class HeadingLambda implements Function1 {
    public final byte variant;

    public HeadingLambda(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 4:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no heading lambda of kind " + this.variant);
        }
    }
}
