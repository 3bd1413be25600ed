/*
 * Downloads the score query page through the shared session's HTTP client and turns its HTML into
 * a ScoreReport. fetchScoreReport first runs an SSO login if the session reports itself invalid.
 * It then calls ensureLoggedIn, which uses fetchScoreHtml and logs in again if the response came
 * from an SSO host. The parsed Jsoup document is read in independent passes for student name,
 * current term, rankings, course grades and credit totals. A missing or malformed section falls
 * back to an empty string, an empty list or an EMPTY/ZERO value instead of throwing.
 */
package org.landevia.app.tigerduck.network

import okhttp3.Request
import org.jsoup.Jsoup
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.CreditBreakdown
import org.landevia.app.tigerduck.data.model.CreditSummary
import org.landevia.app.tigerduck.data.model.CreditType
import org.landevia.app.tigerduck.data.model.GradeStatus
import org.landevia.app.tigerduck.data.model.RankingStats
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.data.model.SemesterRanking
import unnamed.LandeviaSso
import unnamed.ScoreHtmlParser
import unnamed.SchoolSession

/**
 * session supplies the validity check and the HTTP client used for the page request; sso performs
 * the credential logins against baseUrl.
 */
internal class ScoreReportFetcher2(
    private val session: SchoolSession,
    private val sso: SsoLoginClient,
) {
    companion object {
        /**
         * Serves both as the login target given to tryLogin and as the prefix of the page URL, so
         * the trailing slash is needed when "StuScoreQuery/DisplayAll" is appended.
         */
        internal const val baseUrl = "https://stuinfosys.landevia.edu.tw/StuScoreQueryServ/"
    }

    suspend fun fetchScoreReport(studentId: String, password: String): ScoreReport {
        // This only catches sessions that know they are invalid; a session that looks valid but is
        // rejected by the server is caught later by the host check in ensureLoggedIn.
        if (!session.isSessionValid()) {
            val loggedIn = sso.tryLogin(studentId, password, baseUrl)
            if (!loggedIn) throw LandeviaScoreError.NotAuthenticated()
        }
        val html = ensureLoggedIn(studentId, password)

        // A parse failure yields ScoreReport.EMPTY rather than an exception.
        val document = try {
            Jsoup.parse(html, "")
        } catch (_: Throwable) {
            return ScoreReport.EMPTY
        }

        // The student name is the first navbar link that is not a logout or language link.
        val ignoredNavLinks = setOf("\u767b\u51fa", "Logout", "English")
        // Stays empty when every navbar link is blank or one of the ignored labels.
        var studentName = ""
        for (link in document.select("ul.navbar-right a.nav-link")) {
            val text = ScoreHtmlParser.elementText(link)
            if (text.isNotEmpty() && text !in ignoredNavLinks) {
                studentName = text
                break
            }
        }

        // Takes group 1 of termRegex from the first info alert that matches, and stays empty if
        // none does.
        var currentTerm = ""
        for (alert in document.select("div.alert-info")) {
            val match = ScoreHtmlParser.termRegex.find(ScoreHtmlParser.elementText(alert))
            if (match != null) {
                currentTerm = match.groupValues[1]
                break
            }
        }

        // The table is found by its section heading literal, and its first row is a header. A
        // missing table, or one with only a header, gives an empty list.
        val rankingRows = ScoreHtmlParser.findSection(document, "\u6392\u540d\u8cc7\u6599")
            ?.selectFirst("table")
            ?.let { ScoreHtmlParser.tableRows(it) }
        val rankings: List<SemesterRanking> = if (rankingRows != null && rankingRows.size > 1) {
            // Rows with fewer than seven cells are skipped. Cells 1–3 and 4–6 each become a
            // RankingStats of (Int, Int, Double). Text such as "-" turns into null for that field
            // without dropping the row.
            rankingRows.drop(1).mapNotNull { cells ->
                if (cells.size < 7) {
                    null
                } else {
                    val semester = ScoreHtmlParser.elementText(cells[0])
                    val firstStats = RankingStats(
                        ScoreHtmlParser.elementText(cells[1]).toIntOrNull(),
                        ScoreHtmlParser.elementText(cells[2]).toIntOrNull(),
                        ScoreHtmlParser.elementText(cells[3]).toDoubleOrNull(),
                    )
                    val secondStats = RankingStats(
                        ScoreHtmlParser.elementText(cells[4]).toIntOrNull(),
                        ScoreHtmlParser.elementText(cells[5]).toIntOrNull(),
                        ScoreHtmlParser.elementText(cells[6]).toDoubleOrNull(),
                    )
                    SemesterRanking(semester, firstStats, secondStats)
                }
            }
        } else {
            emptyList()
        }

        var courseGrades: List<CourseGrade> = emptyList()
        val gradeTable = ScoreHtmlParser.findSection(document, "\u6b77\u5e74\u5b78\u696d\u6210\u7e3e\u5217\u8868")
            ?.selectFirst("table")
        if (gradeTable != null) {
            val gradeRows = ScoreHtmlParser.tableRows(gradeTable)
            if (gradeRows.size > 1) {
                // Rows need at least nine cells; shorter ones are dropped.
                courseGrades = gradeRows.drop(1).mapNotNull { cells ->
                    if (cells.size >= 9) {
                        val creditText = ScoreHtmlParser.elementText(cells[4]).trim()
                        var credits: Float? = null
                        var creditType = CreditType.UNKNOWN
                        // The first pattern whose group 1 parses as a Float wins. A pattern that
                        // matches but has non-numeric text falls through to the next one. If
                        // nothing parses, credits stays null and the type stays UNKNOWN.
                        for ((pattern, type) in ScoreHtmlParser.creditPatterns) {
                            val value = pattern.find(creditText)?.groupValues?.getOrNull(1)?.toFloatOrNull()
                                ?: continue
                            credits = value
                            creditType = type
                            break
                        }
                        val score = ScoreHtmlParser.elementText(cells[5])
                        val remark = ScoreHtmlParser.elementText(cells[6])
                        val extraText = ScoreHtmlParser.elementText(cells[7])
                        // An empty extra cell is stored as null so that callers can tell it is
                        // absent.
                        val extra = if (extraText.isEmpty()) null else extraText
                        val flagText = ScoreHtmlParser.elementText(cells[8])
                        // Any non-empty text other than the two negative literals counts as
                        // flagged, so "Y" gives true while "N" or "" gives false.
                        val flagged = flagText.isNotEmpty() && flagText != "\u5426" && flagText != "N"
                        val number = ScoreHtmlParser.elementText(cells[0]).toIntOrNull()
                        val semester = ScoreHtmlParser.elementText(cells[1])
                        val courseCode = ScoreHtmlParser.elementText(cells[2])
                        val courseName = ScoreHtmlParser.elementText(cells[3])
                        val trimmedScore = score.trim()
                        val trimmedRemark = remark.trim()
                        // Branch order decides ties. The withdrawal literal in either score or
                        // remark wins over everything, so a numeric score with that remark is
                        // still WITHDREW. An empty score is UNKNOWN only after every earlier text
                        // check fails. Classification uses trimmed text, but the untrimmed score
                        // and remark are stored.
                        val status = when {
                            "\u4e8c\u6b21\u9000\u9078" in trimmedScore ||
                                "\u4e8c\u6b21\u9000\u9078" in trimmedRemark -> GradeStatus.WITHDREW
                            "\u62b5\u514d" in trimmedRemark -> GradeStatus.EXEMPTED
                            "\u6210\u7e3e\u672a\u5230" in trimmedScore -> GradeStatus.PENDING
                            trimmedScore == "\u901a\u904e" ||
                                trimmedScore == "\u4e0d\u901a\u904e" -> GradeStatus.PASS_FAIL_GRADED
                            trimmedScore.isEmpty() -> GradeStatus.UNKNOWN
                            else -> GradeStatus.GRADED
                        }
                        CourseGrade(
                            number,
                            semester,
                            courseCode,
                            courseName,
                            credits,
                            creditType,
                            score,
                            status,
                            remark,
                            extra,
                            flagged,
                        )
                    } else {
                        null
                    }
                }
            }
        }

        // Unlike the other sections, this table is found by a fixed id selector. A missing table,
        // or one with only a header, gives CreditSummary.EMPTY.
        val creditTable = document.selectFirst("#DataTables_Table_0_info table")
        val creditSummary = if (creditTable == null) {
            CreditSummary.EMPTY
        } else {
            val creditRows = ScoreHtmlParser.tableRows(creditTable)
            if (creditRows.size <= 1) {
                CreditSummary.EMPTY
            } else {
                var earned = CreditBreakdown.ZERO
                var inProgress = CreditBreakdown.ZERO
                var total = CreditBreakdown.ZERO
                for (cells in creditRows.drop(1)) {
                    if (cells.size >= 4) {
                        val label = ScoreHtmlParser.elementText(cells[0])
                        // A non-numeric cell counts as 0.0, so a row like ("label", "12", "-",
                        // "3") becomes (12.0, 0.0, 3.0).
                        val breakdown = CreditBreakdown(
                            ScoreHtmlParser.elementText(cells[1]).toFloatOrNull() ?: 0.0f,
                            ScoreHtmlParser.elementText(cells[2]).toFloatOrNull() ?: 0.0f,
                            ScoreHtmlParser.elementText(cells[3]).toFloatOrNull() ?: 0.0f,
                        )
                        // Labels are matched exactly and unknown labels are ignored. If a label
                        // repeats, the last row wins. A label that never appears leaves its field
                        // at ZERO.
                        when (label) {
                            "\u5df2\u5be6\u5f97\u5b78\u5206\u6578" -> earned = breakdown
                            "\u4fee\u7fd2\u4e2d\u5b78\u5206\u6578" -> inProgress = breakdown
                            "\u5408\u8a08" -> total = breakdown
                        }
                    }
                }
                CreditSummary(earned, inProgress, total)
            }
        }

        return ScoreReport(
            student = studentName,
            currentTerm = currentTerm,
            rankings = rankings,
            courses = courseGrades,
            creditSummary = creditSummary,
        )
    }

    /**
     * Fetches once. If the final host is an SSO host, it logs in and fetches exactly one more
     * time, and a second SSO landing raises RedirectedToSSO instead of looping.
     */
    private suspend fun ensureLoggedIn(studentId: String, password: String): String {
        val (html, responseHost) = fetchScoreHtml()
        if (LandeviaSso.isSsoHost(responseHost)) {
            val loggedIn = sso.tryLogin(studentId, password, baseUrl)
            if (!loggedIn) throw LandeviaScoreError.NotAuthenticated()
            val (html2, responseHost2) = fetchScoreHtml()
            if (LandeviaSso.isSsoHost(responseHost2)) {
                throw LandeviaScoreError.RedirectedToSSO()
            }
            return html2
        }
        return html
    }

    /**
     * Makes a blocking execute call inside a non-suspending function and closes the response via
     * use. The host is taken from the final request after redirects, which is what lets the caller
     * detect an SSO bounce. A non-2xx status throws InvalidResponse.
     */
    private fun fetchScoreHtml(): Pair<String, String> {
        val request = Request.Builder()
            .url("${baseUrl}StuScoreQuery/DisplayAll")
            .get()
            .build()

        session.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw LandeviaScoreError.InvalidResponse()
            val html = response.body.string()
            val requestHost = response.request.url.host
            return Pair(html, requestHost)
        }
    }
}
