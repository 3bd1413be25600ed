package org.landevia.app.tigerduck.mail

import org.landevia.app.tigerduck.shared.account.SignIn

/** Turns exceptions into [MailError]s and a [MailError] into the line shown to the user. */
object MailErrorMapper {
    @JvmStatic
    fun toMailError(e: Throwable): MailError = e.toMailError()

    @JvmStatic
    fun map(e: Throwable): MailError = e.toMailError()

    /**
     * The message for [error]. An auth failure for an account that is no longer the signed-in one
     * only says the mailbox was closed, since the current account is not at fault.
     */
    @JvmStatic
    fun describe(error: MailError, signIn: SignIn?): String = when (error) {
        is MailError.AuthFailed ->
            if (signIn != null && !signIn.isCurrent()) "The mailbox was closed after signing out."
            else "The mail server rejected your student ID or password."
        is MailError.Network -> "Could not reach the school mail server. Check your connection."
        is MailError.Certificate -> "The mail server's certificate could not be verified."
        is MailError.ServerBusy -> "The mail server is busy. Try again later."
        is MailError.TooLarge -> "The message is too large."
        is MailError.SendUnconfirmed -> "The server did not confirm the send. Check Sent before sending again."
        is MailError.SearchUnsupported -> "The mail server does not support this search."
        is MailError.DemoMode -> "School mail is not available in demo mode."
        is MailError.FolderChanged -> "The folder changed on the server. Refresh and try again."
        is MailError.Abandoned -> "The request was cancelled."
        is MailError.Protocol -> "The mail server returned an unexpected reply" + (error.message?.let { ": $it" } ?: ".")
    }
}
