/*
 * Captures every argument of a ComposeHelpers6.ScaffoldContent call so the call can be replayed as
 * a Function2 that takes a Composer and an Integer. The constructor stores the arguments unchanged
 * except the last int. invoke passes them back in the same order, with the composer inserted
 * before the flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final Shape colorToken;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final Function0 content;
    public final ComposableLambdaImpl footerColor;
    public final int imeOptions;
    public final Modifier modifier;
    public final short visibilityMask;
    public final ComposableLambdaImpl bodyColor;
    public final ComposableLambdaImpl headerColor;
    public final Spec3 navColor;
    public final ComposableLambdaImpl titleColor;
    public final ComposableLambdaImpl topBarColor;

    /**
     * Only the low 16 bits of the last argument survive the short cast, so 0x10003 becomes 3, and
     * values from 0x8000 upward turn negative, for example 0x8000 becomes -32768.
     */
    public ParamsInvoker(Function0 function0, ComposableLambdaImpl colorSpec2, Modifier modifier3, ComposableLambdaImpl colorSpec22, ComposableLambdaImpl colorSpec23, ComposableLambdaImpl colorSpec24, ComposableLambdaImpl colorSpec25, Shape colorToken, long j, long j2, long j3, long j4, Spec3 sheetSpec, int i, int i2) {
        this.content = function0;
        this.titleColor = colorSpec2;
        this.modifier = modifier3;
        this.topBarColor = colorSpec22;
        this.footerColor = colorSpec23;
        this.bodyColor = colorSpec24;
        this.headerColor = colorSpec25;
        this.colorToken = colorToken;
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
        this.navColor = sheetSpec;
        this.imeOptions = i;
        this.visibilityMask = (short) i2;
    }

    /**
     * The Integer argument is only checked for null and otherwise ignored. The flags argument
     * comes from passing the stored imeOptions, with its lowest bit forced on, through
     * ChangedBits.changedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ChangedBits.changedFlags(this.imeOptions | 1);
        ComposeHelpers6.ScaffoldContent(this.content, this.titleColor, this.modifier, this.topBarColor, this.footerColor, this.bodyColor, this.headerColor, this.colorToken, this.color1, this.color2, this.color3, this.color4, this.navColor, composer, changedFlags, this.visibilityMask);
        return UnitValue.INSTANCE;
    }
}
