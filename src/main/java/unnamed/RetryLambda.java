package unnamed;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda: it recomposes BackHandler with the captured enabled flag and callback.
 */
public final class RetryLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int modifierBits;
    public final boolean showIcon;

    public RetryLambda(boolean enabled, Function0 onClick, int modifierBits, int showIconBits) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifierBits = modifierBits;
        this.showIcon = showIconBits != 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The captured changed bits are ORed with 1 before ChangedBits.update, and showIcon
        // becomes a final argument of 1 or 0.
        BackHandlerKt.BackHandler(this.enabled, this.onClick, composer, ChangedBits.update(this.modifierBits | 1), this.showIcon ? 1 : 0);
        return UnitValue.INSTANCE;
    }
}
