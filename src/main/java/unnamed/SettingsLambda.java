/*
 * Wraps one call to ChangedBits.settingsPanel with ten captured values, in two forms chosen by the
 * constructor. The ten-argument constructor sets kind 0, and invoke then acts as ordinary
 * composable content that may skip when the changed bits show nothing new. The constructor with a
 * trailing int sets kind 1, and invoke then ignores the Integer's value and passes a mask from
 * updateChangedFlags(1).
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {

    public final byte kind;
    public final SettingsHost host;
    public final DurationProvider config;
    public final boolean enabled;
    public final boolean visible;
    public final boolean compact;
    public final boolean dense;
    public final TransitionState theme;
    /**
     * The label style is stored as first, the value style as second and the icon lambda as
     * modifier; settingsPanel receives them in that order.
     */
    public final TextStyle first;
    public final TextStyle second;
    public final ComposableLambdaImpl modifier;

    /**
     * Kind 1 form: the kind 0 arguments plus a trailing int.
     */
    public SettingsLambda(SettingsHost host, DurationProvider durationProvider, boolean enabled, boolean visible, boolean compact, boolean dense, TransitionState theme, TextStyle label, TextStyle value, ComposableLambdaImpl icon, int flags) {
        this.kind = (byte) 1;
        this.host = host;
        this.config = durationProvider;
        this.enabled = enabled;
        this.visible = visible;
        this.compact = compact;
        this.dense = dense;
        this.theme = theme;
        this.first = label;
        this.second = value;
        this.modifier = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute gets (intValue & 3) != 2 and the low bit. When it declines,
                // skipToGroupEnd keeps the panel from the previous run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 0 gives settingsPanel a changed mask of 0.
                    ChangedBits.settingsPanel(this.host, this.config, this.enabled, this.visible, this.compact, this.dense, this.theme, this.first, this.second, this.modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast; the mask comes from updateChangedFlags(1).
                int compiledSetting = ChangedBits.updateChangedFlags(1);
                ChangedBits.settingsPanel(this.host, this.config, this.enabled, this.visible, this.compact, this.dense, this.theme, this.first, this.second, this.modifier, composer2, compiledSetting);
                return unit;
        }
    }

    public SettingsLambda(SettingsHost host, DurationProvider durationProvider,
                          boolean enabled, boolean visible, boolean compact,
                          boolean dense, TransitionState theme, TextStyle label,
                          TextStyle value, ComposableLambdaImpl icon) {
        // Kind 0 form, whose invoke can skip.
        this.kind = 0;
        this.host = host;
        this.config = durationProvider;
        this.enabled = enabled;
        this.visible = visible;
        this.compact = compact;
        this.dense = dense;
        this.theme = theme;
        this.first = label;
        this.second = value;
        this.modifier = icon;
    }
}
