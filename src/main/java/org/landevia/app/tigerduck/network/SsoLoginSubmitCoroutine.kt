package org.landevia.app.tigerduck.network

/**
 * The submit of a stored account's credentials to the school sign-on, as a suspend call: it gives
 * the sign-in's result, or throws MoodleWebserviceError.SsoLoginRejected when the sign-on refuses.
 */
fun interface SsoLoginSubmitCoroutine {
    suspend operator fun invoke(): Any?
}
