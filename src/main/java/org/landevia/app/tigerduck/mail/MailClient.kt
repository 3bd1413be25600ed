package org.landevia.app.tigerduck.mail

import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.FolderListing

/**
 * What the mail screens ask of the mailbox, over the repository's shared IMAP session: the folder
 * listing and the seen flag of messages.
 */
class MailClient(@JvmField val repository: MailRepository) {

    /** Lists the folders, sorted into roles and custom folders, while [guard] holds. */
    suspend fun fetchFolders(guard: () -> Any?): FolderListing = repository.loadFolders(guard)

    /** [fetchFolders] in the form state machines call it, with their own continuation. */
    fun listFolders(guard: () -> Any?, completion: Continuation<Any?>): Any? =
        suspend { fetchFolders(guard) }.startCoroutineUninterceptedOrReturn(completion)

    /** Sets or clears \Seen on [uids] of [folder] for [signIn] (refused when UIDVALIDITY changed). */
    suspend fun setFlag(signIn: SignIn, folder: String, uidValidity: Long?, uids: List<Long>, seen: Boolean) {
        repository.setFlagsBatched(signIn, folder, uidValidity, uids, seen)
    }

    /** Writes one MIME part ([partId], numbered as IMAP does) of a message to [out]. */
    suspend fun downloadPart(folder: String, uid: Long, partId: String, out: OutputStream) {
        repository.downloadPart(folder, uid, partId, out)
    }

    companion object {
        /**
         * Runs [action] in [scope]'s context (without joining its job, so the caller's
         * cancellation still applies); when it fails with a network or server error, [fallback]
         * gives the result instead.
         */
        @JvmStatic
        suspend fun withMailSession(scope: CoroutineScope, fallback: () -> Any?, action: suspend () -> Any?): Any? =
            try {
                withContext(scope.coroutineContext.minusKey(Job)) { action() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                when (e.toMailError()) {
                    is MailError.Network, is MailError.ServerBusy, is MailError.Abandoned -> fallback()
                    else -> throw e
                }
            }
    }
}
