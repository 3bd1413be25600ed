/*
 * Obtains Moodle web service tokens in two ways. acquireToken uses the stored keychain credentials
 * and an SSO token request, and it serves as the token supplier for KeychainService. authenticate
 * uses credentials passed in, a direct token request and the mutex. Both register the token
 * through session.shortTermToken and throw MissingStoredCredentials when that returns false.
 */
package org.landevia.app.tigerduck.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import unnamed.CredentialState
import unnamed.DefaultCredentialState
import unnamed.DirectTokenRequest
import unnamed.KeychainService
import unnamed.Moodle
import unnamed.MoodleHTTPClient
import unnamed.SsoTokenRequest

class TokenAuthenticator(
    val session: Moodle,
    val httpClient: MoodleHTTPClient,
    scope: CoroutineScope,
    val ssoState: CredentialState,
) {
    /**
     * Serialises calls to authenticate; acquireToken does not take this lock.
     */
    val mutex = Mutex()
    /**
     * The user id, password and token are passed as lambdas, so they are read each time
     * KeychainService calls them rather than once at construction.
     */
    val service = KeychainService(
        { session.keychain.store.userId() },
        { session.keychain.store.password() },
        { acquireToken() },
        scope,
        KeychainService(ssoState),
    )

    suspend fun acquireToken(): String {
        val username = session.keychain.store.userId() ?: throw MoodleWebserviceError.MissingStoredCredentials()
        val password = session.keychain.store.password() ?: throw MoodleWebserviceError.MissingStoredCredentials()
        val requestToken: suspend (SsoTokenRequest) -> String = { request ->
            httpClient.requestToken(username, password, request)
        }
        // This cast throws ClassCastException if ssoState is any other CredentialState
        // implementation.
        val state = ssoState as DefaultCredentialState
        // A rejected SSO login is reported with the stored reason instead of trying again.
        if (state.isLoginRejected()) {
            // The reported message may be null when no rejection value is held.
            throw MoodleWebserviceError.SsoLoginRejected(state.rejection.flow.value?.message)
        }
        // The service id is read from the state on every call, not cached.
        val serviceID = state.currentServiceId()

        val token = requestToken(SsoTokenRequest(state, serviceID, username, password))
        // When shortTermToken returns false, the fresh token is discarded and the call fails.
        if (!session.shortTermToken(username, token)) {
            throw MoodleWebserviceError.MissingStoredCredentials()
        }
        return token
    }

    suspend fun authenticate(username: String, password: String): String {
        mutex.lock()
        try {
            // For example, " ab123 " becomes "AB123", and that same form is used for both the
            // request and storage; the password is not trimmed.
            val normalizedUsername = username.trim().uppercase()
            val token = httpClient.requestToken(normalizedUsername, password, DirectTokenRequest)
            // The store is refreshed after the token arrives but before it is recorded as
            // short-term.
            service.store.refresh()
            val shortTerm = session.shortTermToken(normalizedUsername, token)
            if (!shortTerm) {
                throw MoodleWebserviceError.MissingStoredCredentials()
            }
            return token
        } finally {
            mutex.unlock()
        }
    }
}
