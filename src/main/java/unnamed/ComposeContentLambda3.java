/*
 * Captures the arguments of one CourseComposeHelpers.BasicTextFieldWithDefaults call so that
 * Compose can run it later as a Kotlin two-argument function. invoke takes the Composer from its
 * first argument and derives two changed-flag words from the stored level and flags through
 * ChangedBits.normalizeChanged. It forwards every other captured value unchanged, together with
 * count, and returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ComposeContentLambda3 implements Function2 {
    public final IconHolder modifier;
    public final Modifier style;
    public final boolean enabled;
    public final boolean readOnly;
    public final ScreenEventHandler colors;
    public final TextStyle shape;
    public final TextStyle typography;
    public final ElevationValue elevation;
    public final InteractionSourceHolder interaction;
    public final FocusCallback indication;
    public final Brush padding;
    public final ContentSlot2 content;
    public final SliderState border;
    public final int level;
    public final byte flags;
    public final short count;

    public ComposeContentLambda3(IconHolder modifier, Modifier style, boolean enabled, boolean readOnly, ScreenEventHandler colors, TextStyle shape, TextStyle typography, ElevationValue elevation, InteractionSourceHolder interaction, FocusCallback indication, Brush padding, ContentSlot2 content, SliderState border, int level, int flags, int count) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.elevation = elevation;
        this.interaction = interaction;
        this.indication = indication;
        this.padding = padding;
        this.content = content;
        this.border = border;
        this.level = level;
        // Narrowing keeps only the low 8 bits of flags and the low 16 bits of count; e.g. flags
        // 0x1FF is stored as byte -1 and widens back to int -1 when it is normalized.
        this.flags = (byte) flags;
        this.count = (short) count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer. The second is only cast to Integer and otherwise
        // ignored, so a non-Integer throws ClassCastException and null throws
        // NullPointerException.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();

        // OR-ing with 1 forces the lowest bit on before normalization, so level 6 becomes 7 and an
        // odd level is unchanged.
        int changedFlags = ChangedBits.normalizeChanged(this.level | 1);
        int changedFlags1 = ChangedBits.normalizeChanged(this.flags);

        CourseComposeHelpers.BasicTextFieldWithDefaults(
                this.modifier, this.style, this.enabled, this.readOnly, this.colors,
                this.shape, this.typography, this.elevation, this.interaction, this.indication,
                this.padding, this.content, this.border, c, changedFlags, changedFlags1, this.count);

        return UnitValue.INSTANCE;
    }
}
