package org.landevia.app.tigerduck.data.model

/**
 * One term of the GPA trend chart: the term's own ranking stats and the cumulative ones. A point
 * is provisional while the term is still running or some of its grades are not in yet.
 */
data class GpaTrendPoint(
    val term: String,
    val semester: RankingStats?,
    val cumulative: RankingStats?,
    val isProvisional: Boolean,
) {
    companion object {
        /** The report's terms that have a GPA, oldest first. */
        fun trendFor(report: ScoreReport): List<GpaTrendPoint> {
            val pendingTerms = report.courses
                .filter { it.status == GradeStatus.PENDING }
                .mapTo(HashSet()) { it.term }
            return report.rankings
                .filter { it.semester.gpa != null || it.cumulative.gpa != null }
                .distinctBy { it.term }
                .sortedWith(compareBy({ it.term.length }, { it.term }))
                .map {
                    GpaTrendPoint(
                        it.term,
                        it.semester,
                        it.cumulative,
                        it.term == report.currentTerm || it.term in pendingTerms,
                    )
                }
        }
    }
}
