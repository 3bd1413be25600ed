/*
 * Wraps account.beginRequest as a three-argument suspend function. The course code, term code,
 * score items and sign-in are fixed at construction, and each call passes in the token, callback
 * and report.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.shared.account.SignIn

class ScoreReportUploader(
    private val account: ClassTableViewModel,
    private val courseCode: String,
    private val termCode: String,
    private val scoreItems: List<*>,
    private val signIn: SignIn,
) : suspend (String, ScoreReport, Function0<Unit>) -> Any? {
    override suspend fun invoke(
        token: String,
        report: ScoreReport,
        callback: Function0<Unit>,
    ): Any? {
        return account.beginRequest(
            token, callback, courseCode, termCode, scoreItems, report, signIn
        )
    }
}
