package org.landevia.app.tigerduck.data.model

/** A student's score report: rankings, course grades and credit summary. */
data class ScoreReport(
    val student: String,
    val currentTerm: String,
    val rankings: List<SemesterRanking>,
    val courses: List<CourseGrade>,
    val creditSummary: CreditSummary
) {
    companion object {
        /**
         * A report with no rankings or courses, whose student and term strings are blank.
         */
        val EMPTY = ScoreReport("", "", emptyList(), emptyList(), CreditSummary.EMPTY)
    }
}
