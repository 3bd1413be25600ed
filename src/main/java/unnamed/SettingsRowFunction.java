/*
 * A composable lambda that replays a settings-row call: each invoke renders the row with the
 * captured state, shape, sizes and modifier and the stored flag values.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsRowFunction implements Function2 {
    public final SettingsRowState state;
    public final boolean enabled;
    public final RowShape shape;
    public final boolean checked;
    public final long padding;
    public final float weight;
    public final Modifier colors;
    public final byte changedBits;
    public final byte defaultsBits;
    private final int changedFlags;

    /**
     * Both flag ints are cut to their low 8 bits when stored in the byte fields; the changed
     * flags are also kept whole for the replay.
     */
    public SettingsRowFunction(SettingsRowState settingsRowState, boolean z, RowShape rowShape, boolean z2, long j, float f, Modifier modifier3, int i, int i2) {
        this.state = settingsRowState;
        this.enabled = z;
        this.shape = rowShape;
        this.checked = z2;
        this.padding = j;
        this.weight = f;
        this.colors = modifier3;
        this.changedBits = (byte) i;
        this.changedFlags = i;
        this.defaultsBits = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The caller's change int is ignored. The stored changed flags are sent with bit 0 set
        // (for example, 6 becomes 7), and the defaults byte is passed as stored.
        Deadlines.renderSettingsRow(this.state, this.enabled, this.shape, this.checked, this.padding, this.weight, this.colors, composer, ChangedBits.forChanged(this.changedFlags | 1), this.defaultsBits);
        return UnitValue.INSTANCE;
    }
}
