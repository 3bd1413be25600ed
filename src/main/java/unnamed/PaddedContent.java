/*
 * Composable content that, unless skipped, places a ComposeBox filling the full width with the
 * container colour applied. The box is shifted by the start padding minus the end padding and
 * filled with a ScrollbarOverlay built from the border, the end padding and the renderer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final long containerColor;
    public final float paddingStart;
    public final float paddingEnd;
    public final BorderSpec border;
    public final ListItemRenderer layout;

    public PaddedContent(long containerColor, float paddingStart, float paddingEnd, BorderSpec spec, ListItemRenderer renderer) {
        this.containerColor = containerColor;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.border = spec;
        this.layout = renderer;
    }

    @Override
    public final Object invoke(Object cmp, Object integer) {
        Composer composer = (Composer) cmp;
        int flags = (Integer) integer;
        // Low bits equal to 2 mark the call as skippable. When shouldExecute declines,
        // skipToGroupEnd keeps the composer's groups in step.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            LayoutModifier paddedModifier = MaterialDefaults.applyDuration(SizeModifiers.fillMax(FillMaxWidth.INSTANCE), new Duration2(containerColor));

            float start = this.paddingStart;
            float end = this.paddingEnd;

            BorderSpec border = this.border;

            // Offset example: a start of 16 and an end of 4 give 12.
            MenuIcons.ComposeBox(Anchors.offset(paddedModifier, start - end + 0.0f), 0, 0, ComposableLambda.create(389140455, true, new ScrollbarOverlay(border, end, layout), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
