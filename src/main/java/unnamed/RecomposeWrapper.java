/*
 * Holds the captured arguments for one ChangedBits.render call and replays them each time this
 * Function2 is invoked with a Composer. The constructor takes its ints, longs and objects in a
 * different order from render, and invoke restores render's order, so the two argument lists must
 * be kept aligned whenever either one changes.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class RecomposeWrapper implements Function2 {
    public final Client client;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;
    /**
     * Stored from an int by truncating to a byte, so only its low 8 bits survive.
     */
    public final byte variant;
    public final boolean enabled;
    public final int index;
    /**
     * Kept as a boolean from a nonzero check and turned back into 1 or 0 for render.
     */
    public final boolean active;
    public final Map attributes;
    public final Function1 callback;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RecomposeWrapper(int i, int i2, int i3, int i4, int i5, int i6, long j, long j2, long j3, long j4,
                            Client client, Function1 function1, Modifier modifier3, TextStyle textStyle3,
                            Map attributes, boolean z) {

        this.client = client;
        this.textStyle = textStyle3;
        this.modifier = modifier3;
        this.firstValue = j;
        this.secondValue = j2;
        this.thirdValue = j3;
        this.fourthValue = j4;
        this.variant = (byte) i;
        this.enabled = z;
        this.index = i2;
        this.active = i3 != 0;
        this.attributes = attributes;
        this.callback = function1;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed gets its lowest bit set before passing through updateChangedFlags; changed1
        // goes through that call without it, and defaults is passed exactly as captured.
        int updatedChanged = ChangedBits.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ChangedBits.updateChangedFlags(this.changed1);

        ChangedBits.render(this.variant, this.index,
                this.active ? 1 : 0,
                updatedChanged,
                updatedChanged1,
                this.defaults, this.firstValue, this.secondValue, this.thirdValue,
                this.fourthValue, this.client, this.callback,
                composer, this.modifier,
                this.textStyle, this.attributes, this.enabled
        );
        return UnitValue.INSTANCE;
    }
}
