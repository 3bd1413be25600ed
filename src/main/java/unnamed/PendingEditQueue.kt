package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * How one outbox channel keys its pending edits: [keyOf] gives an edit's key (an edit without a
 * key is not queued), and [maxAttempts] is how many sends an edit gets when every answer asks to
 * retry. The other arguments describe the stored form of the edits (codec, field accessors, merge
 * rules); the in-memory queue does not read them.
 */
class PendingEditSpec<T>(
    val keyOf: (T) -> String?,
    val maxAttempts: Int,
    state: Any? = null,
    onPushed: Any? = null,
    capture: Any? = null,
    callback: Any? = null,
    flags: Int = 0,
)

/**
 * The outbox's queue of pending edits for one sync channel ([kind]). An edit made locally is
 * queued under its key (see [PendingEditSpec]), stamped with the time it was queued; a newer edit
 * of the same key replaces the older one. [push] hands the edits to the channel's [sender]: the
 * answer [PendingEditAnswer.Retry] keeps the edit for the next push (up to the spec's
 * maxAttempts), any other answer ends it. When the server reports that it holds an edit of a key,
 * [reconcile] drops the pending edit it covers. The queue is held in memory.
 */
class PendingEditQueue<T, R>(
    val kind: CourseChangeKind,
    source: Any?,
    val spec: PendingEditSpec<T>,
    guard: Any?,
    scope: CoroutineScope,
    private val sender: suspend (T, SignIn) -> R,
) {
    private class Entry<T>(val item: T, val time: ClockSourceData) {
        var attempts = 0
    }

    /** Serialises the edits; [pending] itself is guarded by its own monitor. */
    private val mutex = Mutex()
    private val sequence = AtomicLong()
    private val pending = LinkedHashMap<String, Entry<T>>()

    /** The pending edits, oldest first. */
    suspend fun loadAll(): List<T> = synchronized(pending) { pending.values.map { it.item } }

    /**
     * Runs [edit] while [signIn] is current and queues the edit it returns (null queues nothing).
     * Answers false when the sign-in was no longer current, so nothing ran.
     */
    suspend fun enqueue(signIn: SignIn, edit: suspend () -> T?): Boolean = mutex.withLock {
        if (!signIn.isCurrent()) return@withLock false
        val item = edit() ?: return@withLock true
        val key = spec.keyOf(item) ?: return@withLock true
        val time = ClockSourceData(System.currentTimeMillis(), sequence.incrementAndGet(), null)
        synchronized(pending) {
            // Removed first so the newer edit also moves to the end of the order.
            pending.remove(key)
            pending[key] = Entry(item, time)
        }
        true
    }

    /** Queues like [enqueue], then sends the pending edits when [allowed] says sending is on. */
    suspend fun enqueue(signIn: SignIn, allowed: () -> Boolean, edit: suspend () -> T?): Boolean {
        val ran = enqueue(signIn, edit)
        if (ran && allowed()) push(null, signIn)
        return ran
    }

    /**
     * Sends the pending edits ([key]'s alone when given) one by one, while [signIn] is current.
     * The sender runs outside any lock, so it may read the queue.
     */
    suspend fun push(key: String?, signIn: SignIn) {
        val batch = synchronized(pending) {
            if (key == null) pending.entries.map { it.key to it.value } else listOfNotNull(pending[key]?.let { key to it })
        }
        for ((entryKey, entry) in batch) {
            if (!signIn.isCurrent()) return
            val answer = sender(entry.item, signIn)
            synchronized(pending) {
                // A newer edit of the key queued during the send stays for the next push.
                if (pending[entryKey] === entry) {
                    entry.attempts++
                    if (answer !is PendingEditAnswer.Retry || entry.attempts >= spec.maxAttempts) pending.remove(entryKey)
                }
            }
        }
    }

    /** The time [key]'s pending edit was queued, when that is newer than [since]; else null. */
    suspend fun pendingSince(key: String, since: ClockSourceData): ClockSourceData? =
        synchronized(pending) { pending[key]?.time?.takeIf { it > since } }

    /**
     * The server now holds [key]'s edit of [time] (replacing the one of [previous]): a pending
     * edit of the key that [time] covers has arrived and leaves the queue.
     */
    suspend fun reconcile(key: String, time: ClockSourceData, previous: ClockSourceData?, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        discard(key, time)
    }

    /** Drops [key]'s pending edit when it was queued at or before [time]. */
    suspend fun discard(key: String, time: ClockSourceData) {
        synchronized(pending) {
            val entry = pending[key]
            if (entry != null && time.covers(entry.time)) pending.remove(key)
        }
    }

    /** Runs [block] under the queue's lock when sending is [allowed] and [signIn] is current. */
    suspend fun runIfAllowed(signIn: SignIn, allowed: () -> Boolean, block: suspend () -> Boolean): Boolean {
        if (!allowed()) return false
        return mutex.withLock { signIn.isCurrent() && block() }
    }

    /** Drops every pending edit (on sign-out). */
    fun clear() {
        synchronized(pending) {
            pending.clear()
        }
    }

    // The names the channels call these by.

    suspend fun loadPending(): List<T> = loadAll()

    suspend fun loadIgnores(): List<T> = loadAll()

    suspend fun applyChanges(signIn: SignIn, edit: suspend () -> T?): Boolean = enqueue(signIn, edit)

    suspend fun pushIgnore(signIn: SignIn, edit: suspend () -> T?): Boolean = enqueue(signIn, edit)

    suspend fun runWith(signIn: SignIn, edit: suspend () -> T?): Boolean = enqueue(signIn, edit)

    suspend fun update(signIn: SignIn, edit: suspend () -> T?) {
        enqueue(signIn, edit)
    }

    suspend fun process(key: String?, signIn: SignIn) = push(key, signIn)

    suspend fun fetchProfile(signIn: SignIn, key: String?) = push(key, signIn)

    suspend fun flush(signIn: SignIn) = push(null, signIn)

    suspend fun syncNow(signIn: SignIn) = push(null, signIn)

    suspend fun refreshSession(signIn: SignIn) = push(null, signIn)

    suspend fun loadCourses(key: String, since: ClockSourceData): ClockSourceData? = pendingSince(key, since)

    suspend fun persistSemester(key: String, time: ClockSourceData, previous: ClockSourceData?, signIn: SignIn) =
        reconcile(key, time, previous, signIn)

    suspend fun syncSemester(key: String, time: ClockSourceData, previous: ClockSourceData?, signIn: SignIn) =
        reconcile(key, time, previous, signIn)

    fun cancelAll() = clear()

    fun release() = clear()

    fun reset() = clear()
}

/** What a channel's sender answers for one pending edit. */
sealed class PendingEditAnswer {
    /** The server took the edit; [value] is what it answered with (such as the stored version). */
    class Sent(val value: Any?) : PendingEditAnswer()

    /** The edit was not sent and needs no retry (sending is off, or the server turned it down). */
    object Skipped : PendingEditAnswer()

    /** Sending failed for good; the edit leaves the queue. */
    object Failed : PendingEditAnswer()

    /** Sending failed for now; the edit stays for a later push. */
    object Retry : PendingEditAnswer()
}

typealias WriteResponse = PendingEditAnswer
typealias WriteAccepted = PendingEditAnswer.Sent
typealias WriteRejected = PendingEditAnswer.Skipped
typealias WriteFailed = PendingEditAnswer.Failed
typealias WriteRetry = PendingEditAnswer.Retry
typealias SendFinished = PendingEditAnswer.Sent
typealias SendSkipped = PendingEditAnswer.Skipped
typealias SendRetry = PendingEditAnswer.Retry

/** The outbox queue under the names the channels give it. */
typealias CourseAddStore<T, R> = PendingEditQueue<T, R>
typealias FieldOf<T, R> = PendingEditQueue<T, R>
typealias SyncEngine<T, R> = PendingEditQueue<T, R>
typealias OutboxLane<T, R> = PendingEditQueue<T, R>

typealias SyncSpec<T> = PendingEditSpec<T>
typealias QueueConfig<T> = PendingEditSpec<T>
typealias PendingQueueSpec<T> = PendingEditSpec<T>
typealias LaneSpec<T> = PendingEditSpec<T>
