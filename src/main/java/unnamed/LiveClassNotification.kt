package unnamed

import java.util.Date
import org.landevia.app.tigerduck.shared.AccentGradient
import org.landevia.app.tigerduck.shared.timeline.ClassSlot

/** What the live class notification shows: a class going on, one about to start, or an assignment due soon. */
enum class LiveKind {
    IN_CLASS,
    CLASS_PREPARING,
    ASSIGNMENT_URGENT,
}

/** Where a tap on the live notification leads, as a start route of the main activity. */
sealed interface LiveTapTarget {
    val route: String
}

/** Opens the assignment with the given Moodle id. */
data class AssignmentTapTarget(val assignmentId: String) : LiveTapTarget {
    override val route: String get() = "assignment/$assignmentId"
}

/** Opens the class table. */
object ScheduleTapTarget : LiveTapTarget {
    override val route: String get() = "classTable"
}

/**
 * One state of the live class notification. [targetTime] is what the countdown runs to (the end
 * of the class, its start, or the due time); [progress] (0..1) is how far the class has run;
 * [inClass] tells that a class is going on meanwhile; [style] is the visual preset and [accent]
 * the accent gradient the notification is drawn in; [id] names the state, so a new id is a new
 * notification.
 */
data class LiveContent(
    val kind: LiveKind,
    val title: String,
    val subtitle: String?,
    val location: String?,
    val instructor: String?,
    val targetTime: Date?,
    val progress: Double?,
    val style: String?,
    val id: String,
    val tapTarget: LiveTapTarget?,
    val inClass: Boolean = false,
    val hasAssessment: Boolean = false,
    val accent: AccentGradient? = null,
)

/** A dated class meeting with its start and end as [Date]s. */
class SlotWindow(val slot: ClassSlot) {
    val start: Date = Date.from(slot.startsAt)
    val end: Date = Date.from(slot.endsAt)
}
