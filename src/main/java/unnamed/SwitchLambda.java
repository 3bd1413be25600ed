/*
 * Restart lambda shared by five composables: invoke picks the target by variant and re-calls it
 * with the three stored arguments, the stored changed bits with bit 1 set, and the default mask.
 * Variants 0 to 3 call ListItemWrapper, AlignedContent, ActionLauncher.launch and
 * showSectionHeader, and every other value calls errorCard. The slot each argument occupies
 * differs per variant, so a constructor and its case must agree on the mapping.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

public final class SwitchLambda implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * Narrowed to a byte, so only the low 8 bits of the given mask are kept.
     */
    public final byte defaultMask;

    /**
     * Variant 0 stores onAccept in first, onDecline in second and modifier in third, the order in
     * which case 0 reads them back.
     */
    public SwitchLambda(Function1 onAccept, Modifier modifier, Function1 onDecline, int changed, int defaultMask) {
        variant = 0;
        first = onAccept;
        third = modifier;
        second = onDecline;
        this.changed = changed;
        this.defaultMask = (byte) defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // forceArg is not read; every case adds the force bit itself through changed | 1.
        switch (variant) {
            case 0:
                {
                    Function1 onAccept = (Function1) first;
                    Modifier modifier = (Modifier) third;
                    Function1 onDecline = (Function1) second;
                    Composer composer = (Composer) composerArg;
                    ComposeHelpers6.ListItemWrapper(onAccept, modifier, onDecline, composer,
                            ChangedBits.updateChangedFlags(changed | 1), defaultMask);
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    Alignment alignment = (Alignment) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) composerArg;
                    ColorPalette2.AlignedContent(modifier, alignment, content, composer,
                            ChangedBits.updateChangedFlags(changed | 1), defaultMask);
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) third;
                    LongCombiner combiner = (LongCombiner) first;
                    ComposableLambdaImpl colors = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) composerArg;
                    ActionLauncher.launch(modifier, combiner, colors, composer,
                            ChangedBits.updateChangedFlags(changed | 1), defaultMask);
                    return unit;
                }
            case 3:
                {
                    String title = (String) first;
                    Function0 trailing = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    BrowserScreensKt.showSectionHeader(title, trailing, modifier, composer,
                            ChangedBits.updateChangedFlags(changed | 1), defaultMask);
                    return unit;
                }
            // Any variant above 3 lands here, so an out-of-range variant is treated as an error
            // card rather than rejected.
            default:
                {
                    Throwable throwable = (Throwable) first;
                    Function0 onRetry = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    ErrorViews.errorCard(throwable, onRetry, modifier, composer,
                            ChangedBits.updateChangedFlags(changed | 1), defaultMask);
                    return unit;
                }
        }
    }

    /**
     * Variant 2 stores modifier in third, combiner in first and colors in second, matching case 2.
     */
    public SwitchLambda(Modifier modifier, LongCombiner combiner, ComposableLambdaImpl colors, int changed, int defaultMask) {
        variant = 2;
        third = modifier;
        first = combiner;
        second = colors;
        this.changed = changed;
        this.defaultMask = (byte) defaultMask;
    }

    /**
     * Takes the variant explicitly; the caller must place first, second and third in the types the
     * matching case casts them to, or invoke throws ClassCastException.
     */
    public SwitchLambda(Object first, Object second, Object third, int changed, int defaultMask, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaultMask = (byte) defaultMask;
    }
}
