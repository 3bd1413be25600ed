/*
 * Restart lambda for Deadlines.TextScreen: it re-calls that composable with the ten captured
 * arguments in their original order and the captured changed flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextScreenLambda implements Function2 {
    public final String message;
    public final int trigger;
    public final float data;
    public final long origin;
    public final long image;
    public final float id;
    public final InlineColor serial;
    public final FontFamilySpec messageId;
    public final float tint;
    public final boolean stencilResId;
    /**
     * Flags from the call that created this lambda; they stay fixed for every re-run.
     */
    public final int changed;

    public TextScreenLambda(String message, int trigger, float data, long origin, long image, float id,
            InlineColor serial, FontFamilySpec messageId, float tint, boolean stencilResId, int changed) {
        this.message = message;
        this.trigger = trigger;
        this.data = data;
        this.origin = origin;
        this.image = image;
        this.id = id;
        this.serial = serial;
        this.messageId = messageId;
        this.tint = tint;
        this.stencilResId = stencilResId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set before updateChangedFlags so the re-run executes TextScreen's body, and
        // forceArg is never read. For captured changed 6, the call gets updateChangedFlags(7).
        int flags = ComposableUtil.updateChangedFlags(changed | 1);
        Deadlines.TextScreen(message, trigger, data, origin, image, id, serial, messageId, tint, stencilResId,
                composer, flags);
        return Unit.INSTANCE;
    }
}
