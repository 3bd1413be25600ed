/*
 * Subclass pinning z7a's type argument to DataCache.ScoreReportSnapshot.
 */
package org.landevia.app.tigerduck.data.cache

import unnamed.z7a

class LoadScoreReportType : z7a<DataCache.ScoreReportSnapshot>()
