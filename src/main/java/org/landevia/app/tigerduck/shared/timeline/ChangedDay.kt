package org.landevia.app.tigerduck.shared.timeline

import java.time.LocalDate

/** One changed day's own meetings. */
data class ChangedDay(val day: LocalDate, val meetings: List<ClassSlot>)
