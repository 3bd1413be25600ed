/*
 * Holds every argument a course card needs so that the card can be emitted later as Compose
 * content. Invoking it with a Composer and an Integer forwards all stored values unchanged to
 * CourseComposeHelpers.CourseCard and returns Unit.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class CourseCellRenderer implements Function2 {
    public final Course course;
    public final String courseName;
    public final int rowIndex;
    public final float startX;
    public final float startY;
    public final int colorIndex;
    public final String label;
    public final boolean highlighted;
    public final boolean hasConflict;
    public final boolean showTime;
    /**
     * firstBorder and secondBorder take no arguments and the four content fields take one. All six
     * are handed to the card and are not called here.
     */
    public final Function0 firstBorder;
    public final Function0 secondBorder;
    public final Function1 firstContent;
    public final Function1 secondContent;
    public final Function1 thirdContent;
    public final Function1 fourthContent;
    public final ClassSlot classSlot;
    public final boolean compact;

    public CourseCellRenderer(Course course, String courseName, int rowIndex, float startX, float startY, int colorIndex, String label, boolean highlighted, boolean hasConflict, boolean showTime, Function0 firstBorder, Function0 secondBorder, Function1 firstContent, Function1 secondContent, Function1 thirdContent, Function1 fourthContent, ClassSlot classSlot, boolean compact, int changedBits) {
        this.course = course;
        this.courseName = courseName;
        this.rowIndex = rowIndex;
        this.startX = startX;
        this.startY = startY;
        this.colorIndex = colorIndex;
        this.label = label;
        this.highlighted = highlighted;
        this.hasConflict = hasConflict;
        this.showTime = showTime;
        this.firstBorder = firstBorder;
        this.secondBorder = secondBorder;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.classSlot = classSlot;
        this.compact = compact;
    }

    /**
     * The cast and getClass() make this throw if the second argument is null or not an Integer.
     * Its value is otherwise ignored, and the card gets a fixed flag value from ChangedBits
     * instead.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments must stay in CourseCard's parameter order. Several neighbours share a type
        // (two floats, adjacent booleans, four Function1s), so a swap would still compile but pass
        // the wrong data.
        CourseComposeHelpers.CourseCard(
            this.course, this.courseName, this.rowIndex, this.startX, this.startY, this.colorIndex, this.label, this.highlighted, this.hasConflict, this.showTime, this.firstBorder, this.secondBorder, this.firstContent, this.secondContent, this.thirdContent, this.fourthContent, this.classSlot, this.compact, (Composer) composer, ChangedBits.updateChangedFlags(1769473)
        );
        return Unit.INSTANCE;
    }
}
