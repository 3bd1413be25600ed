package org.landevia.app.tigerduck

import org.landevia.app.tigerduck.stubs.AndroidKeyStoreStub
import org.landevia.app.tigerduck.stubs.BackendStub
import org.landevia.app.tigerduck.stubs.SsoStub

/**
 * The school sign-in as the tests that sign a student in meet it: the backend and SSO stand-ins,
 * named in the app's host settings, and the phone's key store for the stored credentials.
 */
class SignInStandIns : AutoCloseable {
    val backend = BackendStub()
    val sso = SsoStub()

    /** Points the app at both stand-ins and gives [studentId] an account with [password] on both. */
    fun addStudent(studentId: String, password: String) {
        System.setProperty("tigerduck.backend.url", backend.baseUrl())
        System.setProperty("tigerduck.host." + SsoStub.HOST, sso.baseUrl())
        AndroidKeyStoreStub.install()
        sso.addAccount(studentId, password)
        backend.addAccount(studentId, password)
    }

    override fun close() {
        System.clearProperty("tigerduck.host." + SsoStub.HOST)
        sso.close()
        backend.close()
    }
}
