package unnamed

import org.landevia.app.tigerduck.network.model.AcademicCalendarDto

/** The academic calendar as the backend sends it (`calendar/semesters`). */
typealias AcademicCalendarPayload = AcademicCalendarDto
