/*
 * Adapts one of three composable calls to a two-argument function whose first argument is the
 * Composer. kind picks the target, the stored flag and Function0 are passed through, and Unit is
 * returned.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class KindedComposableLambda implements Function2 {
    public final Function0 content;
    public final boolean isEnabled;
    public final byte kind;

    public KindedComposableLambda(boolean z, Function0 function0, int i, byte b) {
        this.kind = b;
        this.isEnabled = z;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        // Kind 0 draws ToggleIcon and 1 draws FlashlightButton; any other byte falls through to
        // sizedContent, and the second argument is ignored.
        switch (this.kind) {
            case 0:
                CourseComposeHelpers.ToggleIcon(this.isEnabled, this.content, composer, ChangedBits.changedFlags(1));
                return unitValue;
            case 1:
                ButtonComposablesKt.FlashlightButton(this.isEnabled, this.content, composer, ChangedBits.changedFlags(1));
                return unitValue;
            default:
                SizeModifiers.sizedContent(this.isEnabled, this.content, composer, ChangedBits.changedFlags(1));
                return unitValue;
        }
    }
}
