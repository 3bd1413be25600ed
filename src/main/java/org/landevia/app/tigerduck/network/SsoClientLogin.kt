package org.landevia.app.tigerduck.network

import okhttp3.FormBody
import okhttp3.HttpUrl
import unnamed.LandeviaSso
import unnamed.ParsedUrl
import unnamed.SsoResponseParser
import unnamed.SsoUrls
import unnamed.executeOrNull
import java.io.IOException

/*
 * The SSO sign-in as the SSO clients run it: open the page, pass the SSO's auto-posting forms,
 * and when the sign-in form shows, post the account's credentials to the SSO.
 */

/** Opens [url] and returns the page with the URL it ended on. */
fun SsoClient.fetchLoginPage(url: String): Pair<String, HttpUrl> {
    val page = fetchPage(url)
    return (page.first as String) to (page.second as ParsedUrl).httpUrl
}

/** Passes the auto-posting SSO forms on [html] (at most three hops). */
fun SsoClient.loginThroughForms(html: String, url: HttpUrl): Pair<String, HttpUrl> {
    val result = SsoClient.loginThroughForms(this, html, ParsedUrl(url))
    return (result.first as String) to (result.second as ParsedUrl).httpUrl
}

/** [action] resolved against the page it came from. */
fun SsoClient.resolveUrl(base: HttpUrl, action: String): HttpUrl =
    base.resolve(action) ?: throw SsoLoginError.InvalidResponse()

/**
 * Signs [account] in at the SSO on the way to [url]. True when the page ends past the SSO
 * (already signed in, or the credentials were accepted), false when the SSO refused them.
 */
fun SsoClient.login(account: String, password: String, url: String): Boolean {
    var (html, pageUrl) = fetchLoginPage(url)
    val passed = loginThroughForms(html, pageUrl)
    html = passed.first
    pageUrl = passed.second
    if (!LandeviaSso.isSsoPage(pageUrl, html)) return true
    val form = LandeviaSso.extractFormInfo(html, "loginForm")
        ?: if (LandeviaSso.extractFormInfo(html, "IDPLogin") != null) {
            throw SsoLoginError.InteractiveLoginRequired()
        } else {
            throw SsoLoginError.LoginFormNotFound()
        }
    val action = resolveUrl(pageUrl, form.action.ifEmpty { pageUrl.toString() })
    if (!SsoUrls.isSsoUrl(action)) throw SsoLoginError.InvalidResponse()
    val body = FormBody.Builder()
    var hasCaptcha = false
    for ((name, value) in form.params) {
        when (name) {
            "Username", "Password" -> {}
            else -> {
                if (name == "captcha") hasCaptcha = true
                body.add(name, value)
            }
        }
    }
    body.add("Username", account)
    body.add("Password", password)
    if (!hasCaptcha) body.add("captcha", "")
    val request = okhttp3.Request.Builder().url(action).post(body.build()).build()
    val (answer, answerUrl) = try {
        client.executeOrNull(request)?.use { it.body.string() to it.request.url }
            ?: throw SsoLoginError.InvalidResponse()
    } catch (e: IOException) {
        throw SsoLoginError.NetworkError(e)
    }
    val (finalHtml, finalUrl) = loginThroughForms(answer, answerUrl)
    return !SsoResponseParser.isLoginFailed(finalUrl, finalHtml)
}

