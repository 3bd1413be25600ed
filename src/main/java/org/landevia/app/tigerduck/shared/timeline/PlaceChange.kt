package org.landevia.app.tigerduck.shared.timeline

/**
 * The first room or online change of this list that covers [period], or null; the receiver form of
 * [CourseMeetingsKt.placeChange].
 */
fun List<CourseChange>.placeChange(period: String): CourseChange? = CourseMeetingsKt.placeChange(this, period)
