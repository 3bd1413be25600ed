package org.landevia.app.tigerduck.data.model

/** Class rank, department rank and GPA; each may be missing. */
data class RankingStats(
    val classRank: Int? = null,
    val deptRank: Int? = null,
    val gpa: Double? = null
)
