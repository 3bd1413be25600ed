/*
 * Defines a Flashing semantics property and two modifier helpers that each attach a FlashElement.
 * RenderFlashing is a restartable composable. It turns the integer trigger into a value through
 * flashingProperty and passes that value, with colorSpec, to FlashingLabel.Content. It skips that
 * work when its inputs read as unchanged. Both modifier functions use a bit mask of omitted
 * arguments. Each set bit in defaultFlags stands for one parameter, which is swapped for its
 * default before the element is built.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public abstract class FlashingSemantics {

    public static final Header[] $$delegatedProperties;
    public static final PropertyKey flashingKey;
    public static final LambdaFactory flashingProperty;

    static {
        Header[] arrayOfHeader = new Header[1];
        Header localHeader = new PropertyRefImpl(FlashingSemantics.class, "flashing", "getFlashing(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z");
        arrayOfHeader[0] = localHeader;
        $$delegatedProperties = arrayOfHeader;
        flashingKey = new PropertyKey("Flashing");
        ProviderByKind provider = new ProviderByKind((byte) 4);
        flashingProperty = new LambdaFactory(provider, (byte) 0);
    }

    public static final void RenderFlashing(Integer trigger, final ComposableLambdaImpl colorSpec, Composer composer, final int changed) {
        composer.startRestartGroup(-244968053);
        // Records the trigger as changed (4) or unchanged (2) in the flags that the skip test
        // reads.
        int m = composer.changed(trigger) ? 4 : 2;
        final int n = m | changed;
        // The body is skipped only when the masked bits equal exactly 18, that is bits 2 and 16
        // set and bit 1 clear; for example n = 2 masks to 2, so the body runs.
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            FlashingLabel.Content(flashingProperty.create(trigger), colorSpec, composer, 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets the runtime re-run this function with the same trigger, colorSpec and original
            // changed flags when its scope is invalidated.
            scope.updateScope(new ComposeContentLambda2(trigger, colorSpec, changed, (byte) 16));
        }
    }

    public static Modifier flashingModifier(Modifier $this$flashingModifier, Object trigger, Shape maxColor, float minAlpha, Function0 onFlashComplete, int defaultFlags) {
        int _mask_1 = 2;
        // Bit 2 marks an omitted maxColor, bit 4 minAlpha and bit 8 onFlashComplete; for example
        // defaultFlags 6 replaces maxColor and minAlpha but keeps the given callback.
        if ((defaultFlags & _mask_1) != 0) {
            maxColor = AnimationSpecs.DEFAULT_COLOR;
        }
        int _mask_2 = 4;
        if ((defaultFlags & _mask_2) != 0) {
            minAlpha = 0.0f;
        }
        int _mask_3 = 8;
        if ((defaultFlags & _mask_3) != 0) {
            onFlashComplete = new ProviderByKind((byte) 5);
        }
        // getClass serves as a null check: a null receiver or callback throws NullPointerException
        // before any element is built.
        $this$flashingModifier.getClass();
        onFlashComplete.getClass();
        return BundleFactory.attach($this$flashingModifier, new FlashElement(onFlashComplete, trigger, minAlpha, maxColor));
    }

    public static Modifier flashingLabel(Modifier $this$flashingLabel, String text, Integer trigger, Shape maxColor, int defaultFlags) {
        final int _mask_1 = 2;
        if ((defaultFlags & _mask_1) != 0) {
            // Bit 2 drops the trigger to null and bit 4 restores the default colour.
            trigger = null;
        }
        final int _mask_2 = 4;
        if ((defaultFlags & _mask_2) != 0) {
            maxColor = AnimationSpecs.DEFAULT_COLOR;
        }
        int _mask_3 = 8;
        // Spacing is 0 when bit 8 is set and 6 otherwise, so defaultFlags 8 gives a FlashElement
        // with spacing 0.
        float spacing = (defaultFlags & _mask_3) != 0 ? 0.0f : 6.0f;
        $this$flashingLabel.getClass();
        text.getClass();
        maxColor.getClass();
        return BundleFactory.attach($this$flashingLabel, new FlashElement(text, trigger, maxColor, spacing));
    }
}
