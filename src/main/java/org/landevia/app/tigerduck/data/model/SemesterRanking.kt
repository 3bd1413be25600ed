package org.landevia.app.tigerduck.data.model

/** A term with this semester's stats and cumulative stats. */
data class SemesterRanking(
    val term: String,
    val semester: RankingStats,
    val cumulative: RankingStats
)
