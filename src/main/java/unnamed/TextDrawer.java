/*
 * Two-argument function whose variant decides its job. Variant 0 reads values for text and
 * duration from a DefaultDataSource with the given keys. Variants 1 and 2 draw text under the
 * composer, using the theme's primary or secondary style. Any other variant, such as the 3 the
 * first constructor sets, draws a TextCell.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class TextDrawer implements BinaryFunction {
    public final byte variant;

    public final long duration;
    public final String text;

    public TextDrawer(int i, String str, long j) {
        this.variant = (byte) 3;
        this.duration = j;
        this.text = str;
    }

    public TextDrawer(String str, long j, byte variant) {
        this.variant = variant;
        this.text = str;
        this.duration = j;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                DataSource2 source = (DataSource2) o;
                Set keys = (Set) o2;
                // o is cast to DefaultDataSource, so any other DataSource2 implementation fails
                // the cast.
                return ((DefaultDataSource) source).readValues(this.text, this.duration, keys, null);
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // The body runs unless bit 2 says the inputs are unchanged and bit 1 is clear;
                // otherwise the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = this.text;
                    TextStyle style = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).typography.primaryStyle;
                    TextRenderer.text(text, null, this.duration, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextStyle style = ((ThemeHolder) composer.consume(ThemeLocals.LOCAL_THEME)).typography.secondaryStyle;
                    FontWeightSpec weight = FontWeightSpec.EMPHASIS;
                    // Unlike variant 1, the text is drawn with the emphasis weight and the
                    // secondary style.
                    TextRenderer.text(this.text, null, this.duration, 0L, null, weight, null, 0L, null, null, 0L, 2, false,
                            2, 0, null, style, composer, 1572864, 24960, 110522);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                // o2 is not read here; the flags come from ChangedFlags.update(1).
                int flags = ChangedFlags.update(1);
                TextCell.draw(this.duration, this.text, composer, flags);
                return unit;
            }
        }
    }
}
