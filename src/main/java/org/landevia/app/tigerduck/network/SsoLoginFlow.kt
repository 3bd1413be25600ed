/*
 * Performs one SSO login attempt for url, using SsoLoginClient's client factory, session holder
 * and login state. It first walks the login page and its forms; if that already leaves the SSO
 * page, the existing session is kept. Otherwise it clears the session, reloads, and either finds
 * it is already logged in or fills "loginForm" with the credentials. In interactive mode the form
 * is posted once; otherwise AuthRetryHelper drives the post through a PostLoginContinuation. Pages
 * that offer no usable form end in specific SsoLoginError exceptions.
 */
package org.landevia.app.tigerduck.network

import unnamed.AuthRetryHelper
import unnamed.FormParams
import unnamed.LandeviaSso
import unnamed.SsoUrls

/**
 * callback is only handed on, as attemptedCallback, on the non-interactive retry path.
 */
internal class SsoLoginFlow(
    private val outer: SsoLoginClient,
    private val url: String,
    private val interactive: Boolean,
    private val username: String,
    private val password: String,
    private val callback: () -> Unit,
) {
    suspend fun login(): Boolean {
        // retryState and rateLimiter are the same loginState object under two names.
        val retryState = outer.loginState
        val rateLimiter = outer.loginState
        val holder = outer.session

        // Captured before any request and passed to both AuthRetryHelper and
        // PostLoginContinuation.
        val startedVersion = retryState.getVersion()

        val initClient = outer.createClient()
        val (initPage, initUrl) = initClient.fetchLoginPage(url)
        val (afterRedirectPage, afterRedirectUrl) =
            SsoClient.loginThroughForms(outer.createClient(), initPage, initUrl)
        if (LandeviaSso.isSsoPage(afterRedirectUrl, afterRedirectPage)) {
            // Still on the SSO page: clear the session and submit the login form with the given credentials.
            if (!interactive && rateLimiter.isLocked) {
                throw SsoLoginError.LoginFailed(rateLimiter.rejectedReasonFlow.value?.message)
            }
            holder.clearSession()

            val freshLoginPage = outer.createClient()
            val (freshInitPage, freshInitUrl) = freshLoginPage.fetchLoginPage(url)
            var afterFormUrl = freshInitUrl
            var afterFormPage = freshInitPage
            // If the fresh page, or the forms it leads through, already leave SSO, login finished
            // without credentials, so the session is touched and true is returned.
            if (!LandeviaSso.isSsoPage(afterFormUrl, afterFormPage)) {
                val (formRedirectPage, formRedirectUrl) =
                    SsoClient.loginThroughForms(outer.createClient(), afterFormPage, afterFormUrl)
                afterFormPage = formRedirectPage
                afterFormUrl = formRedirectUrl
                if (!LandeviaSso.isSsoPage(afterFormUrl, afterFormPage)) {
                    holder.touchSession()
                    return true
                }
            }

            val formInfo = LandeviaSso.extractFormInfo(afterFormPage, "loginForm")
            if (formInfo != null) {
                // A mutable copy is made so that the credentials and captcha can be added without
                // changing formInfo.
                val formParams = formInfo.params.toMutableList()
                SsoLoginClient.putPair("Username", username, formParams)
                SsoLoginClient.putPair("Password", password, formParams)
                // Always submit a captcha field, empty when the form has none.
                if (formParams.none { it.first == "captcha" }) {
                    FormParams.add("captcha", "", formParams)
                }
                val resolvedAction = outer.createClient().resolveUrl(afterFormUrl, formInfo.action)
                // The action is resolved against the current page URL and must be an SSO URL
                // before any credentials are posted to it.
                if (!SsoUrls.isSsoUrl(resolvedAction)) throw SsoLoginError.InvalidResponse()

                if (interactive) {
                    // Success here means postFormAndVerify returned without throwing.
                    outer.postFormAndVerify(resolvedAction, formParams)
                    return true
                }
                return AuthRetryHelper.runWithRetry(
                    retryState,
                    startedVersion,
                    username,
                    password,
                    { error: Throwable -> error is SsoLoginError.LoginFailed },
                    { message: String? -> SsoLoginError.LoginFailed(message) },
                    PostLoginContinuation(
                        ssoClient = outer,
                        resolvedAction = resolvedAction,
                        formParams = formParams,
                        startedVersion = startedVersion,
                        username = username,
                        password = password,
                        attemptedCallback = callback,
                    ),
                )
            }

            // An "IDPLogin" form needs user interaction; if neither form is present,
            // LoginFormNotFound is thrown.
            if (LandeviaSso.extractFormInfo(afterFormPage, "IDPLogin") != null) {
                throw SsoLoginError.InteractiveLoginRequired()
            }

            throw SsoLoginError.LoginFormNotFound()
        }

        // Reached only when the first walk through the forms left the SSO page, so the existing
        // session is still usable.
        holder.touchSession()
        return true
    }
}
