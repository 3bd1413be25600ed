package org.landevia.app.tigerduck.data.model

/**
 * One course row of the score report: its number on the report, the term ("1121"), course code and
 * name, credits and how they count, the score text, the grading status, the remark, the general
 * education dimension and whether it was taught as distance learning.
 */
data class CourseGrade(
    val number: Int?,
    val term: String,
    val code: String,
    val name: String,
    val credits: Float?,
    val creditType: CreditType,
    val score: String,
    val status: GradeStatus,
    val remark: String,
    val geDimension: String? = null,
    val distanceLearning: Boolean = false,
) {
    /** A grade known only by its score text and remark; the status is read from them. */
    constructor(
        number: Int?, term: String, code: String, name: String, credits: Float?, creditType: CreditType,
        score: String, remark: String,
    ) : this(number, term, code, name, credits, creditType, score, statusOf(score, remark), remark)

    companion object {
        private const val WITHDRAWN = "\u4e8c\u6b21\u9000\u9078"
        private const val EXEMPT = "\u62b5\u514d"
        private const val NOT_YET = "\u6210\u7e3e\u672a\u5230"
        private const val PASS = "\u901a\u904e"
        private const val FAIL = "\u4e0d\u901a\u904e"

        /** The grading status the report's score and remark texts stand for. */
        fun statusOf(score: String, remark: String): GradeStatus {
            val s = score.trim()
            val r = remark.trim()
            return when {
                WITHDRAWN in s || WITHDRAWN in r -> GradeStatus.WITHDREW
                EXEMPT in r -> GradeStatus.EXEMPTED
                NOT_YET in s -> GradeStatus.PENDING
                s == PASS || s == FAIL -> GradeStatus.PASS_FAIL_GRADED
                s.isEmpty() -> GradeStatus.UNKNOWN
                else -> GradeStatus.GRADED
            }
        }
    }
}
