/*
 * Composable lambda that holds the arguments of one course card and, when invoked with a Composer,
 * renders ScheduleWidgetKt.CourseCard with them.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class WidgetTapHandler implements BinaryFunction {
    public final CourseItem $context;
    public final boolean $drag;
    public final StyleSpec $dragState;
    public final WidgetColors $dropState;
    public final float $physicalLeft;
    public final float $physicalTop;
    public final float $onClick;
    public final CardPlacement $scrollState;

    /**
     * The trailing changed int is accepted but not kept; invoke derives its own flags.
     */
    public WidgetTapHandler(CourseItem context, boolean drag, StyleSpec dragState, WidgetColors dropState, CardPlacement scrollState, float physicalLeft, float physicalTop, float onClick, int changed) {
        this.$context = context;
        this.$drag = drag;
        this.$dragState = dragState;
        this.$dropState = dropState;
        this.$scrollState = scrollState;
        this.$physicalLeft = physicalLeft;
        this.$physicalTop = physicalTop;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is not used.
        Composer composer = (Composer) o;
        // Flags are derived from the fixed value 4617 and passed as CourseCard's changed bitmask.
        int flags = ChangedFlags.update(4617);
        ScheduleWidgetKt.CourseCard(this.$context, this.$drag, this.$dragState, this.$dropState, this.$scrollState, this.$physicalLeft, this.$physicalTop, this.$onClick, composer, flags);
        return UnitValue.INSTANCE;
    }
}
