package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.toMailError
import org.landevia.app.tigerduck.mail.sync.RefreshResult
import org.landevia.app.tigerduck.mail.sync.RefreshDone
import org.landevia.app.tigerduck.mail.sync.RefreshUnchanged
import org.landevia.app.tigerduck.mail.sync.RefreshPartial

/**
 * The body of one INBOX refresh, run by [InboxSyncer.refresh] on the worker dispatcher: reads the
 * INBOX status, fetches the messages that arrived above the stored UID cursor (leaving out those
 * the mute settings match), stores up to five of them, posts the new-mail notifications and moves
 * the cursor. A password the server refuses ends the checks and is told in a notification.
 */
class SyncBlock(
    private val syncer: InboxSyncer,
    private val phase: ExecutionPhase,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> RefreshResult {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): RefreshResult {
        val accounts = syncer.accounts
        val settings = syncer.settings
        val account = accounts.credentialsSnapshot ?: return ExecutionResult.NONE
        if (settings.isAuthFailed || accounts.signInSession.isDemo()) return ExecutionResult.NONE
        // The check exists for the new-mail notifications: with the user's switch off, neither the
        // alarm nor the worker (at app start and in-app) checks or announces anything.
        if (!settings.prefs.getBoolean("notifications_enabled", true)) {
            return ExecutionResult.NONE
        }
        val signIn = account.signIn
        val stillCurrent = SignInStateCheck(signIn, 1.toByte())
        val client = try {
            syncer.connector.openStore(account.credentials)
        } catch (e: MailError.AuthFailed) {
            // A refused password is told once, by the check that found it.
            if (accounts.signOutIfCurrent(signIn)) syncer.notifier.postAuthFailed()
            return ExecutionResult.NONE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ExecutionResult.NONE
        }
        try {
            val status = client.getFolderStatus("INBOX")
            val snapshot = MailboxStatus(status.uidValidity, status.uidNext)
            val storedValidity = settings.prefs.getLong("inbox_uid_validity", 0L)
            val seenNext = settings.prefs.getLong("inbox_seen_uid_next", 0L)
            // First check, or a rebuilt mailbox: only place the cursor, so old mail is not
            // announced as new.
            if (storedValidity == 0L || storedValidity != status.uidValidity) {
                syncer.applyMailboxStatus(snapshot, signIn)
                return RefreshDone
            }
            if (status.uidNext <= seenNext) return RefreshUnchanged
            // Only messages that are unseen, not deleted and not muted are announced. Quiet hours
            // mute what a check finds while they run: they are judged by the time of this check,
            // not by when a message came.
            val muteSettings = settings.loadMuteSettings()
            val now = syncer.clock.instant()
            @Suppress("UNCHECKED_CAST")
            val arrived = (client.fetchInboxSince(maxOf(seenNext, 1L)) as List<MailSummary>)
                .filter {
                    it.uid >= seenNext && !it.flags.seen && !it.flags.deleted &&
                        !muteSettings.isMutedAt(it, now)
                }
            if (!signIn.isCurrent()) return ExecutionResult.NONE
            val newMail = ArrayList(arrived)
            syncer.fetchNewMessages(client, status.uidValidity, newMail, stillCurrent)
            if (!signIn.isCurrent()) return ExecutionResult.NONE
            syncer.notifier.postMailNotifications(newMail)
            syncer.applyMailboxStatus(snapshot, signIn)
            return if (newMail.size > FETCH_LIMIT) RefreshPartial(FETCH_LIMIT, newMail.size) else RefreshDone
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e.toMailError() is MailError.AuthFailed && accounts.signOutIfCurrent(signIn)) syncer.notifier.postAuthFailed()
            return ExecutionResult.NONE
        } finally {
            client.close()
        }
    }

    private companion object {
        /** Messages stored per refresh, as in [InboxSyncer.fetchNewMessages]. */
        const val FETCH_LIMIT = 5
    }
}
