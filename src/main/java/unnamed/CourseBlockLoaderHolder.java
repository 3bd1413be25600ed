/*
 * Stores every argument of one course-block render so the composition can run it again later.
 * invoke takes the Composer as its first argument and forwards the saved scope, block, style,
 * colors, layout and color lambda to Launcher.renderBlock, then returns the unit value.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class CourseBlockLoaderHolder implements Function2 {
    public final byte kind;
    public final ScheduleScope scope;
    public final CourseBlock block;
    public final StyleSpec style;
    public final WidgetColors colors;
    public final BlockLayout layout;
    public final ComposableLambdaImpl colorSpec;
    public final int changed;

    public CourseBlockLoaderHolder(ScheduleScope scope, CourseBlock courseBlock, StyleSpec style, WidgetColors colors, BlockLayout layout, ComposableLambdaImpl colorSpec, int changed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.block = courseBlock;
        this.style = style;
        this.colors = colors;
        this.layout = layout;
        this.colorSpec = colorSpec;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        ScheduleScope scope = this.scope;
        CourseBlock courseBlock = this.block;
        StyleSpec style = this.style;
        WidgetColors colors = this.colors;
        BlockLayout layout = this.layout;
        ComposableLambdaImpl colorSpec = this.colorSpec;
        switch (kind) {
            case 0:
                // The second argument must be a non-null Integer; its value is ignored, and the
                // getClass call only serves to throw on null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The saved flags get their low bit set before ChangedBits.update, the same bit
                // RefreshingOverlay hands to shouldExecute as its second argument.
                int flags = ChangedBits.update(changed | 1);
                Launcher.renderBlock(scope, courseBlock, style, colors, layout, colorSpec, composer, flags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ChangedBits.update(changed | 1);
                Launcher.renderBlock(scope, courseBlock, style, colors, layout, colorSpec, composer2, flags2);
                return unit;
        }
    }
}
