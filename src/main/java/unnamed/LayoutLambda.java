/*
 * Captures everything needed to draw one timetable entry and, when invoked with a composer, passes
 * it on unchanged to the timetable renderer. The second argument must be a Number: it is unboxed
 * but its value is not used. The result is always the unit value.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class LayoutLambda implements Function2 {
    public final Function3 $content;
    public final float $contentEndPadding;
    public final float $contentStartPadding;
    public final float $elevation;
    public final CourseListItem $enabled;
    public final Map $features;
    public final Function3 $leadingContent;
    public final Function3 $prefixContent;
    public final Function3 $supportingContent;
    public final TimetableOptions $textStyle;
    public final WidgetColors $toggle;
    public final Function3 $trailingContent;

    /**
     * The trailing int is discarded. Arguments are stored in the order they arrive, and invoke
     * passes them on in that same order. Adding or reordering a parameter therefore means changing
     * the constructor, the fields and the renderEntry call together.
     */
    public LayoutLambda(CourseListItem enabledState, WidgetColors widgetColors, TimetableOptions textStyle, Map map, Function3 composableFunction3, Function3 composableFunction32, Function3 composableFunction33, Function3 composableFunction34, Function3 composableFunction35, float f, float f2, float f3, int i) {
        this.$enabled = enabledState;
        this.$toggle = widgetColors;
        this.$textStyle = textStyle;
        this.$features = map;
        this.$leadingContent = composableFunction3;
        this.$trailingContent = composableFunction32;
        this.$prefixContent = composableFunction33;
        this.$content = composableFunction34;
        this.$supportingContent = composableFunction35;
        this.$contentStartPadding = f;
        this.$contentEndPadding = f2;
        this.$elevation = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed on are fixed at 73 rather than taken from the caller.
        TimetableRenderer.renderEntry(this.$enabled, this.$toggle, this.$textStyle, this.$features, this.$leadingContent, this.$trailingContent, this.$prefixContent, this.$content, this.$supportingContent, this.$contentStartPadding, this.$contentEndPadding, this.$elevation, composer, ChangedBits.updateChangedFlags(73));
        return UnitValue.INSTANCE;
    }
}
