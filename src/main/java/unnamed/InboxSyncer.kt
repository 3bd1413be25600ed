package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.mail.sync.RefreshResult
import org.landevia.app.tigerduck.mail.sync.RefreshBusy
import org.landevia.app.tigerduck.mail.sync.RefreshDone
import org.landevia.app.tigerduck.mail.sync.RefreshUnchanged
import org.landevia.app.tigerduck.mail.sync.RefreshPartial
import java.time.Clock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

/**
 * Refreshes the INBOX and keeps its stored UID cursor and fetch time up to date.
 */
class InboxSyncer(
    val accounts: AccountManager,
    val settings: SettingsStore,
    val connector: ImapConnector,
    val notifier: SchoolMailNotifier,
    val fileStore: MailFileStore,
    yg: Clock,
) {
    val lock = Mutex()
    val cursorLock = Any()

    /** The clock a check reads its time from (the quiet hours of the mute settings are judged by it). */
    val clock: Clock = yg

    suspend fun refresh(ud: ExecutionPhase): RefreshResult {
        // Captured before locking, and the fetch-time write below gets a check built from this
        // session.
        val currentSession = accounts.currentSignIn()

        // Returns RefreshBusy right away instead of waiting while another refresh holds the lock.
        if (!lock.tryLock()) return RefreshBusy

        val result = try {
            withContext(Dispatchers.IO, SyncBlock(this, ud, null, 3)) as RefreshResult
        } finally {
            // Unlocked in finally so that a failed or cancelled refresh does not leave later calls
            // returning RefreshBusy.
            lock.unlock(null)
        }
        // Fetch time is stored only for done, unchanged or partial results. Any other result
        // leaves it as it was.
        if (result is RefreshDone || result is RefreshUnchanged || result is RefreshPartial) {
            settings.setFetchedAt("INBOX", System.currentTimeMillis(), SignInStateCheck(currentSession, 10))
        }
        return result
    }

    /** [refresh] under the name the Java continuation (SignInContinuation22) resumes. */
    suspend fun fetchInbox(ud: ExecutionPhase): RefreshResult = refresh(ud)

    /** [refresh] with the caller's continuation (the alarm lambda's call form). */
    fun check(ud: ExecutionPhase, completion: Continuation<RefreshResult>): Any? =
        suspend { refresh(ud) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Last fetch time of a folder. `"INBOX"` reads its own key; other
     * folders use the `fetched_at:` prefix.
     */
    fun fetchedAt(s: String): Long {
        // Case-insensitive, so "inbox" also maps to the INBOX key.
        val key = if (s.equals("INBOX", ignoreCase = true)) {
            "inbox_fetched_at"
        } else {
            "fetched_at:$s"
        }
        // 0 when nothing has been stored under the key.
        return settings.prefs.getLong(key, 0L)
    }

    /**
     * Fetches and saves up to five of the given messages in order. Stops when
     * the session is no longer valid or a save fails; a message whose fetch
     * throws is skipped.
     */
    fun fetchNewMessages(
        fetcher: ImapMailClient,
        currentUidValidity: Long,
        candidates: ArrayList<MailSummary>,
        sess: SignInStateCheck,
    ) {
        // Only the first five after MailComparator ordering are fetched.
        val newSorted = candidates
            .sortedWith(MailComparator(15))
            .take(5) // at most 5 messages per call
        for (meta in newSorted) {
            if (sess() != true) break
            try {
                val fetched = fetcher.fetchMessageDetails("INBOX", meta.uid)
                if (!fileStore.saveMessage(meta.uid, currentUidValidity, fetched, sess)) {
                    break
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (ex: Exception) {
                // Skip this message and go on with the next one.
            }
        }
    }

    /**
     * Applies a mailbox status to the stored INBOX UID cursor.
     */
    fun applyMailboxStatus(snapshot: MailboxStatus, session: SignIn) {
        // One lock covers the checks and both writes, so concurrent updates cannot interleave a
        // UIDVALIDITY reset with a cursor move.
        synchronized(cursorLock) {
            if (accounts.settingsStore.isAuthFailed) return
            if (!session.isCurrent) return
            if (snapshot.uidValidity != settings.prefs.getLong("inbox_uid_validity", 0L)) {
                // UIDVALIDITY changed: the old cursor no longer applies.
                settings.prefs.edit().putLong("inbox_uid_validity", snapshot.uidValidity).apply()
                // The reset may move the cursor back: a stored value of 500 with a new uidNext of
                // 20 becomes 20.
                settings.setSeenUidNext(snapshot.uidNext)
                return
            }
            // Only move the cursor forward.
            if (snapshot.uidNext > settings.prefs.getLong("inbox_seen_uid_next", 0L)) {
                settings.setSeenUidNext(snapshot.uidNext)
            }
        }
    }
}
