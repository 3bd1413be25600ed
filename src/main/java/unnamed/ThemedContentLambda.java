/*
 * A composable content lambda whose kind byte picks one of two bodies, both reading the captured
 * MutableState and the enabled flag. Both bodies use the same skip check on the flags argument.
 * When the check fails, the body skips to the group end instead of emitting content. Kind 0 shows
 * a palette for the backend server kind with the timestamp of the state's BulletinState. Any other
 * kind shows filter options themed from the current style colors, with a remembered ThemedCallback
 * as the click action. Both paths return the UnitValue instance.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    /**
     * A value of 0 selects the bulletin display; every other value selects the options body.
     */
    public final byte kind;
    public final boolean enabled;
    public final MutableState valueProvider;

    public ThemedContentLambda(boolean enabled, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        valueProvider = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean defaultFlag = false;
        MutableState mutableState = valueProvider;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // Passes false as the first argument only when the two low flag bits equal 2, and
                // passes the lowest bit as the second. When shouldExecute returns false,
                // skipToGroupEnd skips the group.
                if (composer.shouldExecute((flags & 3) != 2 ? true : defaultFlag, flags & 1)) {
                    ColorPalette2.show(CollectionUtils.listOf(ServerKind.BACKEND), enabled, null, ((BulletinState) mutableState.getValue()).timestamp, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer optionComposer = (Composer) composerObject;
                int optionFlags = ((Integer) flagsObject).intValue();
                if (optionComposer.shouldExecute((optionFlags & 3) != 2 ? true : defaultFlag, optionFlags & 1)) {
                    e37 roundedShape = ThemeColors.roundedShape;
                    ProvidableCompositionLocal colorSpec = LocalStyles.styles;
                    // The colors come from the scheme in the styles composition local, using
                    // primary, secondary and tertiary, with tertiary passed twice.
                    ThemeColorSet colors = ThemeColors.colors(((ThemeValues) optionComposer.consume(colorSpec)).colorScheme.primary, ((ThemeValues) optionComposer.consume(colorSpec)).colorScheme.secondary, ((ThemeValues) optionComposer.consume(colorSpec)).colorScheme.tertiary, ((ThemeValues) optionComposer.consume(colorSpec)).colorScheme.tertiary, optionComposer, 2430);
                    // The callback is rebuilt only when the state object or enabled has changed,
                    // or on first composition when the slot holds the Empty marker. Otherwise the
                    // remembered callback is reused, so showOptions receives the same Function0.
                    boolean changed = optionComposer.changed(mutableState) | optionComposer.changed(enabled);
                    Object remembered = optionComposer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ThemedCallback(enabled, mutableState, (byte) 1);
                        optionComposer.updateRememberedValue(remembered);
                    }
                    FilterOptions.showOptions(enabled, (Function0) remembered, ColorPalette2.titleText, null, false, ColorPalette2.actionText, null, null, colors, null, null, null, null, optionComposer, 196992, 16088);
                } else {
                    optionComposer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
