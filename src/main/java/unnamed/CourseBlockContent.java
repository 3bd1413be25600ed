/*
 * Renders one row of a course block, given the row index and the composer. The row's position
 * decides its decoration: rounded blocks give the top corner segment to row 0 and the bottom
 * segment to the last row, the badge text appears only on row 0, and only the last row keeps the
 * highlight unchanged. All other values go from the constructor straight to
 * CourseBlockRenderer.render.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CourseBlockContent implements Function3 {
    public final EntryConfig config;
    public final Course course;
    public final CourseBlock block;
    public final WidgetColors colors;
    public final int availableSlots;
    public final HighlightStyle highlight;
    public final String badgeText;
    public final long backgroundColor;
    public final long contentColor;
    public final float weight;
    public final float spacing;
    public final boolean compact;
    public final boolean rounded;
    public final int rowCount;

    public CourseBlockContent(EntryConfig config, Course course, CourseBlock block, WidgetColors colors,
            int availableSlots, HighlightStyle highlight, String badgeText, long backgroundColor, long contentColor,
            float weight, float spacing, boolean compact, boolean rounded, int rowCount) {
        this.config = config;
        this.course = course;
        this.block = block;
        this.colors = colors;
        this.availableSlots = availableSlots;
        this.highlight = highlight;
        this.badgeText = badgeText;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.weight = weight;
        this.spacing = spacing;
        this.compact = compact;
        this.rounded = rounded;
        this.rowCount = rowCount;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object indexArg, Object composerArg, Object flagsArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When the caller sent no change bits for the index (bits 2 and 4 both clear), asks the
        // composer and records 4 if the index changed, else 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(index) ? 4 : 2;
        }
        // Skips rendering only when the masked bits equal 18: index known unchanged (2) with bit
        // 16 set and bit 1 clear.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            EntryConfig config = this.config;
            CornerSegment topSegment = config.top;
            boolean rounded = this.rounded;
            String noBadge = null;
            // Only the first row gets the top segment and only the last row the bottom one.
            if (!rounded || index != 0) {
                topSegment = null;
            }
            CornerSegment bottomSegment = config.bottom;
            int rowCount = this.rowCount;
            if (!rounded || index != rowCount - 1) {
                bottomSegment = null;
            }
            String label = course.getDisplayName();
            CourseBlock block = this.block;
            boolean assessment = block != null && block.assessment;
            boolean isDark = this.colors.isDark;
            float scaleDimension = DimensionsKt.scaleDimension(4.0F, composer);
            // Each non-null segment takes one slot. For example, a rounded single-row block keeps
            // both segments because row 0 is also the last, so 3 available slots leave 3 - 2 = 1.
            int size = ArrayOps.filterNotNull(new CornerSegment[]{topSegment, bottomSegment}).size();
            int remainingSlots = this.availableSlots - size;
            HighlightStyle highlightStyle = this.highlight;
            if (highlightStyle != null) {
                // Rows other than the last get a copy whose first value is 0 while thickness and
                // color carry over; the last row uses the original style.
                if (index != rowCount - 1) {
                    long color = highlightStyle.color;
                    float thickness = highlightStyle.thickness;
                    highlightStyle = new HighlightStyle(0.0F, thickness, color);
                }
            } else {
                highlightStyle = null;
            }
            String badge = index == 0 ? this.badgeText : noBadge;
            CourseBlockRenderer.render(label, this.backgroundColor, this.contentColor, this.weight, scaleDimension,
                    remainingSlots, this.spacing, this.compact, topSegment, bottomSegment, assessment, isDark,
                    highlightStyle, badge, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
