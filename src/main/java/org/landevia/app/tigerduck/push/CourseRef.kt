package org.landevia.app.tigerduck.push

/**
 * A course as the settings document keys it (course_overrides/<key>/...); a change whose course
 * has no key yet (no Moodle id) holds null and is not sent.
 */
data class CourseRef(val key: String?)
