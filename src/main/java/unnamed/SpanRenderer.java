/*
 * Function2 that stores the arguments of a composable text call and, when invoked, forwards them
 * together with the Composer it receives. Several constructor inputs are narrowed on the way in:
 * styleFlags to a byte, height to a short and visible to a boolean. invoke widens them again and
 * derives two changed values before making the call.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class SpanRenderer
implements Function2 {
    public final Client client;
    public final Modifier context;
    public final long firstTimestamp;
    public final long secondTimestamp;
    public final long thirdTimestamp;
    public final long fourthTimestamp;
    public final byte styleFlags;
    public final boolean enabled;
    public final int mode;
    public final boolean visible;
    public final Map attributes;
    public final Function1 listener;
    public final TextStyle textStyle;
    public final int width;
    public final short height;
    public final int gravity;

    public SpanRenderer(int styleFlags, int mode, int visible, int width, int height, int gravity, long firstTimestamp, long secondTimestamp, long thirdTimestamp, long fourthTimestamp, Client client, Function1 listener, Modifier context, TextStyle textStyle, Map attributes, boolean enabled) {
        this.client = client;
        this.context = context;
        this.firstTimestamp = firstTimestamp;
        this.secondTimestamp = secondTimestamp;
        this.thirdTimestamp = thirdTimestamp;
        this.fourthTimestamp = fourthTimestamp;
        // Narrowed to byte, so only the low 8 bits survive: 300 is stored as 44.
        this.styleFlags = (byte)styleFlags;
        this.enabled = enabled;
        this.mode = mode;
        // Any nonzero int counts as visible; invoke turns it back into 1 or 0, so 5 comes out as
        // 1.
        this.visible = visible != 0;
        this.attributes = attributes;
        this.listener = listener;
        this.textStyle = textStyle;
        this.width = width;
        // Narrowed to short, so 70000 is stored as 4464.
        this.height = (short)height;
        this.gravity = gravity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // width with bit 1 forced on, and height, each pass through ChangedBits.update and are
        // forwarded as the two changed arguments.
        int changed = ChangedBits.update(this.width | 1);
        int changed1 = ChangedBits.update(this.height);
        // The forwarding order differs from the constructor's: the small ints come first, then the
        // timestamps, client, listener, composer, modifier, style, attributes and enabled.
        BasicText.c(this.styleFlags, this.mode, this.visible ? 1 : 0, changed, changed1, this.gravity, this.firstTimestamp, this.secondTimestamp, this.thirdTimestamp, this.fourthTimestamp, this.client, this.listener, composer, this.context, this.textStyle, this.attributes, this.enabled);
        return UnitValue.INSTANCE;
    }
}
