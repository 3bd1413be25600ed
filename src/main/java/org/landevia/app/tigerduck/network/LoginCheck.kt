/*
 * Verifies a username and password by one login attempt, throwing NotAuthenticated when the login
 * client reports failure.
 */
package org.landevia.app.tigerduck.network

import unnamed.GradeRules

class LoginCheck(
    private val session: GradeRules,
    private val username: String,
    private val password: String,
) {
    suspend fun check() {
        val ok = session.loginClient.tryLogin(username, password, session.account)
        if (!ok) throw CourseServiceError.NotAuthenticated()
    }
}
