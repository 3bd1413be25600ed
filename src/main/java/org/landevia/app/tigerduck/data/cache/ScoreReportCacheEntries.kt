package org.landevia.app.tigerduck.data.cache

import unnamed.scoreReportFile

/*
 * The score report cache under the names ScoreReportFetcher reads it by: the snapshot of a
 * student's report and its cache file name.
 */

/** The cached score report of [studentId] with the time it was cached, or null. */
suspend fun DataCache.scoreReport(studentId: String): DataCache.ScoreReportSnapshot? = loadScoreReport(studentId)

/** The cache file of [studentId]'s score report (the file loadScoreReport reads). */
fun DataCache.Companion.scoreReportKey(studentId: String): String = scoreReportFile(studentId)
