package org.landevia.app.tigerduck.data.cache

/**
 * The course and assignment file cache under the name some callers use: [DataCache] (the same
 * files, e.g. "ignored_assignments.json" and "marked_completed_assignments.json" in the user data).
 */
typealias CourseCache = DataCache
