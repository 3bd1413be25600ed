package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;

/**
 * The course cards' cancelled-room line and change colour, under the name CourseSlotKt uses.
 */
public final class Padding {
    private Padding() {
    }

    /** A course card's room line for a cancelled slot (CourseSlotParts.CancelledRoom). */
    public static void cancelledRoom(ClassSlot slot, TextStyle style, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        CourseSlotParts.CancelledRoom(slot, style, color, modifier, composer, changed, defaults);
    }

    /** The colour a course card draws a changed room in. */
    public static long highlightColor() {
        return PaddingKt.highlightColor();
    }
}
