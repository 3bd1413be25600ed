package org.landevia.app.tigerduck.shared.timeline

import java.time.LocalDate

/**
 * A day-keyed change row: the [day] the change applies to plus a
 * one-line [summary]. */
data class CourseChangeRow(
    val day: LocalDate,
    val summary: String,
)
