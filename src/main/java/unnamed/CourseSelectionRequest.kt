/*
 * Passes the account, path, query and header builder, with the course-selection base URL, to the
 * owner's network client and returns its string result.
 */
package unnamed

internal class CourseSelectionRequest(private val owner: SignInController) {
    suspend operator fun invoke(account: String, path: String, query: Function0<*>, headerBuilder: Function0<*>): String {
        val c = owner.networkClient
        return c.loginIfRequired("https://courseselection.landevia.edu.tw/", account, path, query, headerBuilder)
    }
}
