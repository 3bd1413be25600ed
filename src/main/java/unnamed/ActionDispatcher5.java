/*
 * Function2 that a composition calls back with a Composer to redraw one widget layout. The kind
 * byte fixed at construction picks between Launcher.render and Launcher.renderVariant, and the
 * four captured objects are handed on unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Renders one widget layout chosen by kind (kind 3, renderTimetableGrid's restart, is
 * TimetableRenderer.GridUpdate now; kind 2, CourseListContent's restart, is
 * ScheduleWidgetKt2.CourseListRestart).
 */
public final class ActionDispatcher5 implements Function2 {
    public final byte kind;
    public final StyleSpec source;

    /**
     * The int argument is not stored; only the byte becomes kind.
     */
    public ActionDispatcher5(StyleSpec source, WidgetColors cache, WidgetClient client, WidgetOptions options, int i, byte b) {
        this.kind = b;
        this.source = source;
        this.cache = cache;
        this.client = client;
        this.options = options;
    }

    public final WidgetColors cache;
    public final WidgetClient client;
    public final WidgetOptions options;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Only kind 0 reaches render; every other kind value, including 2 and 3, takes the default
        // branch to renderVariant.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer, or the cast or getClass throws.
                // Its value is otherwise ignored, and a fixed flag value goes through
                // updateChangedFlags instead.
                int changed = ChangedBits.updateChangedFlags(73);
                Launcher.render(this.source, this.cache, this.client, options, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ChangedBits.updateChangedFlags(73);
                Launcher.renderVariant(this.source, this.cache, this.client, options, composer2, changed2);
                return unit;
        }
    }
}
