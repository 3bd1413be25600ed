package org.landevia.app.tigerduck.data.cache

import org.landevia.app.tigerduck.data.model.PendingCourseIgnore
import org.landevia.app.tigerduck.data.model.UnsentMark
import unnamed.PendingFile
import unnamed.PendingFileStore
import unnamed.loadEnrolledCourseIds
import unnamed.loadTimestamps

/*
 * DataCache's loads under the names its Load*Continuation state objects call them by, each handing
 * on to the cache's store that keeps the data.
 */

/** The assignment marks that wait to be sent (the outbox file PendingFile.UNSENT_MARKS). */
suspend fun DataCache.loadUnsentMarks(): List<UnsentMark> =
    PendingFileStore<UnsentMark>(this, PendingFile.UNSENT_MARKS, LoadUnsentMarksType().type).load()

/** The course-ignore edits that wait to be sent (the outbox file PendingFile.COURSE_IGNORES). */
suspend fun DataCache.loadPendingCourseIgnores(): List<PendingCourseIgnore> =
    PendingFileStore<PendingCourseIgnore>(this, PendingFile.COURSE_IGNORES, LoadPendingCourseIgnoresType().type).load()

/** The stamps kept in [file]: term -> course number -> the millisecond stamp of its pending change. */
suspend fun DataCache.loadTermMoments(file: PendingFile): Map<String, Map<String, Long>> = loadTimestamps(file)

/** The Moodle course ids the user is enrolled in (moodle_enrolled_course_ids.json). */
suspend fun DataCache.loadMoodleEnrolledCourseIds(): List<Int> = loadEnrolledCourseIds()
