package org.landevia.app.tigerduck.shared.timeline

/** Localized banner-prefix words bundled into one passive object.
 *
 *  - [cancelled] — word for [CourseChange.Kind.CANCELLED] changes.
 *  - [assessment] — same for [CourseChange.Kind.ASSESSMENT].
 *  - [online] — same for [CourseChange.Kind.ONLINE]. */
data class CourseChangeWords(
    val cancelled: String,
    val assessment: String,
    val online: String,
)
