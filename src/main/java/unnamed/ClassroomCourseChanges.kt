package unnamed

import org.landevia.app.tigerduck.shared.timeline.CourseChanges

/**
 * The course changes of the current term, under the name the empty-classroom finder reads them by
 * when it lays out the selected day's classes (CourseMeetings.meetingSlots' changes).
 */
fun CourseChangesRepository.semesterStart(): CourseChanges = current()
