/*
 * Captures every argument of one Launcher.render call and replays it when invoked with a Composer,
 * so the same rendering can run again on recomposition. The second invoke argument is not read;
 * the stored flags and codes supply the change bits instead.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class SettingsScreenContent implements Function2 {
    public final Function0 clock;
    public final boolean checked;
    public final SettingsColors colors;
    public final int flags;
    public final short heightCode;
    public final String hint;
    public final Function0 leadingIcon;
    public final String label;
    public final boolean enabled;
    public final Modifier theme;
    public final Function0 trailingIcon;
    /**
     * onClick and onToggle are composable lambdas passed straight through to render.
     */
    public final ComposableLambdaImpl onClick;
    public final String subtitle;
    public final ComposableLambdaImpl onToggle;
    public final boolean expanded;
    public final String title;
    public final short widthCode;

    /**
     * i2 and i3 are narrowed to short, so values outside -32768..32767 wrap; for example, 70000 is
     * stored as 4464.
     */
    public SettingsScreenContent(Function0 function0, Modifier modifier3, String str, String str2, String str3, Function0 function02, String str4, Function0 function03, ComposableLambdaImpl onClick, boolean z, boolean z2, SettingsColors settingsColors, boolean z3, ComposableLambdaImpl colorSpec22, int i, int i2, int i3) {
        this.clock = function0;
        this.theme = modifier3;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.leadingIcon = function02;
        this.label = str4;
        this.trailingIcon = function03;
        this.onClick = onClick;
        this.enabled = z;
        this.checked = z2;
        this.colors = settingsColors;
        this.expanded = z3;
        this.onToggle = colorSpec22;
        this.flags = i;
        this.widthCode = (short) i2;
        this.heightCode = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on flags before conversion by changedBits. widthCode also goes through
        // changedBits, while heightCode is passed unchanged.
        Launcher.render(this.clock, this.theme, this.title, this.subtitle, this.hint, this.leadingIcon, this.label, this.trailingIcon, this.onClick, this.enabled, this.checked, this.colors, this.expanded, this.onToggle, composer, ChangedBits.changedBits(this.flags | 1), ChangedBits.changedBits((int) this.widthCode), this.heightCode);
        return UnitValue.INSTANCE;
    }
}
