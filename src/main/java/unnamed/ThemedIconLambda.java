/*
 * Composable body that draws one vector icon, with the look chosen by kind: 16 dp padding, 13 dp
 * padding, delegation to IconSlot, a 48 dp icon tinted with the surface text color at 0.38 alpha,
 * or a primary-colored icon. Every kind except 2 checks the changed bits first and skips to the
 * group end when the composer allows it.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ThemedIconLambda implements BinaryFunction {
    public final byte kind;
    public final ImageVector content;

    /**
     * The int argument is ignored, and this constructor always selects kind 2.
     */
    public ThemedIconLambda(ImageVector content, int unused) {
        this.kind = 2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is false only when the low two bits equal 2. For example,
                // changed 6 (binary 110) gives false and lets the composer skip, while changed 1
                // gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier localModifier = PaddingModifiers.padding(modifier, 16.0F);
                    IconRenderer.drawIcon(content, null, localModifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier localModifier = PaddingModifiers.padding(modifier, 13.0F);
                    IconRenderer.drawIcon(content, null, localModifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // changedArg is ignored here. IconSlot receives a changed value from
                // ChangedBits.update(1) instead.
                int changed = ChangedBits.update(1);
                IconSlot.emit(content, composer, changed);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier localModifier = SizeModifiers.size(modifier, 48.0F);
                    // The tint is the theme's surface text color with its alpha set to 0.38.
                    long tintColor = InlineColor.withAlpha(0.38F,
                            ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.surfaceTextColor);
                    IconRenderer.drawIcon(content, null, localModifier, tintColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long tintColor = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors.primaryColor;
                    // No modifier is passed here, unlike the padded and sized kinds.
                    IconRenderer.drawIcon(content, null, null, tintColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ThemedIconLambda(ImageVector content, byte kind) {
        this.kind = kind;
        this.content = content;
    }
}
