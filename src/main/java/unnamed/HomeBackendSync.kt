package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound

/*
 * The home screen's backend sync: the pull of the settings document (GET sync/full) into the
 * home screen's mark state, the send of what waits in the outbox, and the revision poll
 * (GET sync/revision) that decides when a pull is due.
 */

/** The backend's current document revision for [signIn] (GET sync/revision; 0 without one). */
suspend fun AlertStore.fetchRevision(signIn: SignIn): Long = SyncRequestCoroutine(this, signIn, 1).run() as Long

/** The backend's settings document for [signIn] (GET sync/full). */
suspend fun AlertStore.fetchChanges(signIn: SignIn): CourseSyncData = fetchSnapshot(signIn)

/**
 * The home screen's sync with the backend: [pull] brings the document's assignment marks into the
 * home screen's state and the cache; [sendWhatWaits] sends every outbox channel's waiting edits.
 */
class AuthRepository(
    private val alertStore: AlertStore,
    private val outbox: EntryDispatcher,
    private val cache: DataCache,
    private val scope: CoroutineScope,
) {
    /** Sends what every outbox channel holds for [signIn] (the same drain a sync run starts with). */
    suspend fun sendWhatWaits(signIn: SignIn) {
        outbox.dispatchCurrent(signIn)
    }

    /** [sendWhatWaits] in the background: the caller does not wait for it. */
    fun scheduleSend(signIn: SignIn) {
        scope.launch { sendWhatWaits(signIn) }
    }

    /**
     * Pulls the settings document for [signIn] into [state]: the completed and the ignored
     * assignment ids (an id toggled here and not yet confirmed keeps its local mark), stored in
     * the cache as well, and the document's revision. Unless [force], a document at the revision
     * the state already holds is not applied again. Nothing is written once [signIn] has ended.
     * Signed out there is nothing to pull; a pull that fails (offline, a server error) is logged
     * and leaves the state as it is, as the club subscriptions sync does.
     */
    suspend fun pull(state: MarkSyncState, signIn: SignIn, force: Boolean) {
        val document = try {
            alertStore.fetchChanges(signIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NotSignedInException) {
            return
        } catch (e: Exception) {
            if (signIn.isCurrent()) android.util.Log.w("HomeViewModel", "sync pull failed: ${ThrowableMessage.of(e)}")
            return
        }
        if (!signIn.isCurrent()) return
        if (!force && document.revision != 0L && document.revision == state.revision.value) return
        val pending = state.pendingIds.toSet()
        val completed = document.completedIds.filterTo(LinkedHashSet()) { it !in pending } +
            state.completedIds.value.filter { it in pending }
        val ignored = document.hiddenIds.filterTo(LinkedHashSet()) { it !in pending } +
            state.ignoredIds.value.filter { it in pending }
        cache.saveAssignmentStates(completed, ignored, signIn)
        signIn.ifCurrent<Unit> {
            state.completedIds.value = completed
            state.ignoredIds.value = ignored
        }
        state.revision.set(document.revision, signIn)
    }
}

/** What one revision poll found. */
enum class PollOutcome {
    /** The backend's revision is the one the last poll saw. */
    UNCHANGED,

    /** The revision moved: the document was pulled again. */
    CHANGED,

    /** No poll: signed out, offline, or the sign-in could not be restored or ended meanwhile. */
    SKIPPED,
}

/** The revision the last poll saw, for the current sign-in (null before the first poll). */
private val lastPolledRevision = SignInBound<Long?>(null)

/**
 * One revision poll. While signed in and online, and once the sign-in is restored, it asks the
 * backend's revision; when that is the one the last poll saw, the answer is UNCHANGED. Otherwise
 * what waits is sent first (so the pull sees it), the document is fetched for its revision (which
 * [setRevision] records), and unless a pull is in flight or a full refresh ran while this poll
 * fetched (either brings the document itself), [syncAndRepublish] pulls and shows it.
 */
suspend fun pollRevisionWith(
    isSignedIn: () -> Boolean,
    isOnline: () -> Boolean,
    restoreSignIn: suspend (SignIn) -> Boolean,
    fetchRevision: suspend (SignIn) -> Long,
    fetchChanges: suspend (SignIn) -> CourseSyncData,
    lastSyncMillis: () -> Long,
    setRevision: (Long, SignIn) -> Unit,
    signInNow: () -> SignIn,
    pullsInFlight: () -> Int,
    sendWhatWaits: suspend (SignIn) -> Unit,
    syncAndRepublish: suspend () -> Unit,
): PollOutcome {
    if (!isSignedIn() || !isOnline()) return PollOutcome.SKIPPED
    val signIn = signInNow()
    if (!restoreSignIn(signIn)) return PollOutcome.SKIPPED
    val startedAt = System.currentTimeMillis()
    val revision = fetchRevision(signIn)
    if (!signIn.isCurrent()) return PollOutcome.SKIPPED
    if (revision == lastPolledRevision.value) return PollOutcome.UNCHANGED
    sendWhatWaits(signIn)
    val document = fetchChanges(signIn)
    if (!signIn.isCurrent()) return PollOutcome.SKIPPED
    setRevision(document.revision, signIn)
    lastPolledRevision.set(document.revision, signIn)
    if (pullsInFlight() == 0 && lastSyncMillis() < startedAt) syncAndRepublish()
    return PollOutcome.CHANGED
}

/**
 * The home screen's revision poll, run on [scope]: each [poke] asks for a poll (pokes that come
 * while one runs fold into the next), and a poll whose outcome is CHANGED runs [onChanged]. A
 * poll that fails is dropped; the next poke polls again.
 */
class HomeRevisionPoll(
    scope: CoroutineScope,
    private val poll: suspend () -> PollOutcome,
    private val onChanged: suspend () -> Unit,
) {
    private val pokes = Channel<Unit>(Channel.CONFLATED)

    init {
        scope.launch {
            for (poke in pokes) {
                val outcome = try {
                    poll()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    android.util.Log.w("HomeViewModel", "revision poll failed: ${ThrowableMessage.of(e)}")
                    continue
                }
                if (outcome == PollOutcome.CHANGED) onChanged()
            }
        }
    }

    /** Asks for a poll. */
    fun poke() {
        pokes.trySend(Unit)
    }
}
