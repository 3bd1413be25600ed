/*
 * Holds a score report and its cache time, either of which may be null.
 */
package org.landevia.app.tigerduck.data.cache

import java.util.Date
import org.landevia.app.tigerduck.data.model.ScoreReport

data class ScoreReportSnapshot(
    val report: ScoreReport?,
    val cachedAt: Date?,
)
