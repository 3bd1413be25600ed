package unnamed

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * How one outbox channel keys its pending edits: [keyOf] gives an edit's key (an edit without a
 * key is not queued), and [maxAttempts] is how many sends an edit gets when every answer asks to
 * retry. The other arguments describe the stored form of the edits (codec, field accessors, merge
 * rules); the queue reads them when they are [PendingEditKeys] (the key's settings-document path)
 * and [PendingEditCodec] (the edit time an edit carries).
 */
class PendingEditSpec<T>(
    val keyOf: (T) -> Any?,
    val maxAttempts: Int,
    state: Any? = null,
    onPushed: Any? = null,
    capture: Any? = null,
    callback: Any? = null,
) {
    @Suppress("UNCHECKED_CAST")
    val keys: PendingEditKeys<T>? = state as? PendingEditKeys<T>

    @Suppress("UNCHECKED_CAST")
    val codec: PendingEditCodec<T>? = onPushed as? PendingEditCodec<T>

    /** A channel whose edits carry their key's document path ([keys]) and their edit time ([codec]). */
    constructor(keyOf: (T) -> Any?, maxAttempts: Int, keys: PendingEditKeys<T>, codec: PendingEditCodec<T>) :
        this(keyOf, maxAttempts, keys as Any?, codec as Any?)

    /** The settings-document path of [key] (the key itself when the channel names no paths). */
    fun pathOf(key: Any): String = keys?.pathOf(key) ?: key.toString()
}

/**
 * How a channel's edits map onto the settings document: [idOf] gives an edit's id and [pathOf] the
 * document path that id is stored under (such as holiday_overrides/<id>/notify).
 */
class PendingEditKeys<T>(val idOf: (T) -> Any?, private val pathOfId: (Int) -> String) {
    /** The path of [key] when it is an id this mapper names; else null. */
    fun pathOf(key: Any): String? = (key as? Int)?.let(pathOfId)
}

/**
 * How a channel's edits carry their time: [timeOf] gives the edit time an edit was made at (the
 * queue orders it by that time instead of the time it was queued), [format] writes a time as
 * text, and [snapshot] reads the channel's local state the edits were made to.
 */
class PendingEditCodec<T>(
    val timeOf: (T) -> ClockSourceData?,
    val format: (ClockSourceData) -> String,
    val snapshot: () -> Any?,
)

/**
 * The server now holds the value of [key] (a settings-document path) of edit time [time], which
 * replaced the one of [previous]; asked while [signIn] was current.
 */
class PendingEditReconcile(
    val key: String,
    val time: ClockSourceData,
    val previous: ClockSourceData?,
    val signIn: SignIn,
)

/**
 * The version the server answered for each key's last accepted edit, kept for the account that
 * was current when it was put.
 */
class ServerVersionStore {
    private val versions = HashMap<Any?, Long>()

    /** Keeps [version] for [key] while [signIn] is current; answers whether it was kept. */
    fun put(key: Any?, version: Long, signIn: SignIn): Boolean =
        signIn.ifCurrent<Boolean?> { synchronized(versions) { versions[key] = version }; true } == true

    operator fun get(key: Any?): Long? = synchronized(versions) { versions[key] }

    fun clear() = synchronized(versions) { versions.clear() }
}

/**
 * Where a channel keeps its pending edits across runs: [load] reads the stored edits,
 * [signInAndLoad] replaces them with [items] for the account of signIn, and [clear] empties them.
 */
interface PendingEditStore<T> {
    suspend fun load(): List<T>

    suspend fun signInAndLoad(items: List<T>, signIn: SignIn): Any

    fun clear()
}

/**
 * A channel's pending edits kept as a JSON list in the data cache's directory, in the [file] the
 * channel's kind names; [type] is the list's type for Gson. A missing or unreadable file holds no
 * edits. The list is written only while the sign-in it was changed under is current.
 */
class PendingFileStore<T>(
    private val cache: DataCache,
    private val file: PendingFile,
    private val type: Type,
) : PendingEditStore<T> {
    override suspend fun load(): List<T> =
        withContext(Dispatchers.IO) {
            val stored = File(cache.cacheDir, file.fileName)
            if (!stored.exists()) return@withContext emptyList()
            try {
                cache.gson.fromJson<List<T>>(stored.readText(), type) ?: emptyList()
            } catch (_: Exception) {
                emptyList()
            }
        }

    override suspend fun signInAndLoad(items: List<T>, signIn: SignIn): Any {
        if (!signIn.isCurrent()) return false
        cache.saveJson(items, file.fileName)
        return true
    }

    override fun clear() {
        File(cache.cacheDir, file.fileName).delete()
    }
}

/**
 * The outbox's queue of pending edits for one sync channel ([kind]). An edit made locally is
 * queued under its key (see [PendingEditSpec]), stamped with the time it was queued; a newer edit
 * of the same key replaces the older one. [push] hands the edits to the channel's [sender]: the
 * answer [PendingEditAnswer.Retry] keeps the edit for the next push (up to the spec's
 * maxAttempts), [PendingEditAnswer.Kept] keeps it as it is (no attempt counted), any other answer
 * ends it. When the server reports that it holds an edit of a key,
 * [reconcile] drops the pending edit it covers. A channel whose source is a [PendingEditStore]
 * keeps its edits there (saved after each change made under a sign-in); other channels' queues
 * are held in memory.
 */
class PendingEditQueue<T, R>(
    val kind: CourseChangeKind,
    source: Any?,
    val spec: PendingEditSpec<T>,
    guard: Any?,
    private val scope: CoroutineScope,
    private val sender: suspend (T, SignIn) -> R,
) {
    private class Entry<T>(val item: T, val time: ClockSourceData) {
        var attempts = 0
    }

    /** Serialises the edits; [pending] itself is guarded by its own monitor. */
    private val mutex = Mutex()
    private val sequence = AtomicLong()
    private val pending = LinkedHashMap<Any, Entry<T>>()

    /** The server's version of each key's last accepted edit. */
    val serverVersions = ServerVersionStore()

    @Suppress("UNCHECKED_CAST")
    private val editStore: PendingEditStore<T>? = source as? PendingEditStore<T>

    @Volatile
    private var loaded = editStore == null

    private fun stamp() = ClockSourceData(System.currentTimeMillis(), sequence.incrementAndGet(), null)

    /** The time [item] is queued at: the edit time it carries (see [PendingEditCodec]), else now. */
    private fun stamp(item: T) = spec.codec?.timeOf?.invoke(item) ?: stamp()

    /**
     * Fills the queue from [editStore] on first use. The stored edits carry no queue time, so they
     * count as queued when loaded; an edit queued meanwhile for the same key is kept.
     */
    private suspend fun ensureLoaded() {
        if (loaded) return
        val items = editStore?.load() ?: emptyList()
        synchronized(pending) {
            if (loaded) return
            val queued = LinkedHashMap(pending)
            pending.clear()
            for (item in items) {
                val key = spec.keyOf(item) ?: continue
                pending[key] = Entry(item, stamp(item))
            }
            pending.putAll(queued)
            loaded = true
        }
    }

    /** Writes the queue to [editStore], when the channel has one. */
    private suspend fun save(signIn: SignIn) {
        val target = editStore ?: return
        target.signInAndLoad(synchronized(pending) { pending.values.map { it.item } }, signIn)
    }

    /** The pending edits, oldest first. */
    suspend fun loadAll(): List<T> {
        ensureLoaded()
        return synchronized(pending) { pending.values.map { it.item } }
    }

    /**
     * Runs [edit] while [signIn] is current and queues the edit it returns (null queues nothing).
     * Answers false when the sign-in was no longer current, so nothing ran.
     */
    suspend fun enqueue(signIn: SignIn, edit: suspend () -> T?): Boolean {
        ensureLoaded()
        return mutex.withLock {
            if (!signIn.isCurrent()) return@withLock false
            val item = edit() ?: return@withLock true
            val key = spec.keyOf(item) ?: return@withLock true
            synchronized(pending) {
                // Removed first so the newer edit also moves to the end of the order.
                pending.remove(key)
                pending[key] = Entry(item, stamp(item))
            }
            save(signIn)
            true
        }
    }

    /**
     * Replaces the pending edits with what [transform] makes of them (oldest first), while [signIn]
     * is current; an edit it keeps as it was keeps its queue time and attempts, a new or changed
     * one is queued now. Answers false when the sign-in was no longer current, so nothing ran.
     */
    suspend fun updateAll(signIn: SignIn, transform: (List<T>) -> List<T>): Boolean {
        ensureLoaded()
        return mutex.withLock {
            if (!signIn.isCurrent()) return@withLock false
            synchronized(pending) {
                val before = pending.values.toList()
                val after = transform(before.map { it.item })
                pending.clear()
                for (item in after) {
                    val key = spec.keyOf(item) ?: continue
                    pending.remove(key)
                    pending[key] = before.firstOrNull { it.item === item } ?: Entry(item, stamp(item))
                }
            }
            save(signIn)
            true
        }
    }

    /** [updateAll] under the name the mark channel calls it by. */
    @JvmName("updateList")
    suspend fun update(signIn: SignIn, transform: (List<T>) -> List<T>) {
        updateAll(signIn, transform)
    }

    /** Readies the pending edits for a sync run ([transform], see [updateAll]) before they are pushed. */
    suspend fun prepare(signIn: SignIn, transform: (List<T>) -> List<T>): Boolean = updateAll(signIn, transform)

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
    suspend fun push(key: Any?, signIn: SignIn) {
        ensureLoaded()
        val batch = synchronized(pending) {
            if (key == null) pending.entries.map { it.key to it.value } else listOfNotNull(pending[key]?.let { key to it })
        }
        for ((entryKey, entry) in batch) {
            if (!signIn.isCurrent()) return
            val answer = sender(entry.item, signIn)
            val ended = synchronized(pending) {
                // A newer edit of the key queued during the send stays for the next push.
                if (pending[entryKey] !== entry) return@synchronized false
                // Kept as it is: not sent, and no attempt counted.
                if (answer is PendingEditAnswer.Kept) return@synchronized false
                entry.attempts++
                val ends = answer !is PendingEditAnswer.Retry || entry.attempts >= spec.maxAttempts
                if (ends) pending.remove(entryKey)
                ends
            }
            if (ended) save(signIn)
        }
    }

    /** Sends the pending edits in the queue's scope, without waiting for it (see [push]). */
    fun pushLater(signIn: SignIn): Job = scope.launch { push(null, signIn) }

    /** The time [key]'s pending edit was queued, when that is newer than [since]; else null. */
    suspend fun pendingSince(key: Any, since: ClockSourceData): ClockSourceData? {
        ensureLoaded()
        return synchronized(pending) { pending[key]?.time?.takeIf { it > since } }
    }

    /**
     * The server now holds [key]'s edit of [time] (replacing the one of [previous]): a pending
     * edit of the key that [time] covers has arrived and leaves the queue.
     */
    suspend fun reconcile(key: Any, time: ClockSourceData, previous: ClockSourceData?, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        if (drop(key, time)) save(signIn)
    }

    /**
     * Drops [key]'s pending edit when it was queued at or before [time]. With no sign-in given,
     * the store is written with the next change.
     */
    suspend fun discard(key: Any, time: ClockSourceData) {
        drop(key, time)
    }

    private suspend fun drop(key: Any, time: ClockSourceData): Boolean {
        ensureLoaded()
        return synchronized(pending) {
            val entry = pending[key]
            val covered = entry != null && time.covers(entry.time)
            if (covered) pending.remove(key)
            covered
        }
    }

    /**
     * Reconciles in the queue's scope, for callers that cannot suspend: the pending edit whose
     * key's document path is [path] leaves the queue when the server's [request] time covers it.
     */
    fun enqueue(path: String, request: PendingEditReconcile, previous: ClockSourceData?): Job =
        scope.launch {
            if (!request.signIn.isCurrent()) return@launch
            ensureLoaded()
            val keys = synchronized(pending) { pending.keys.filter { spec.pathOf(it) == path } }
            var dropped = false
            for (key in keys) {
                if (drop(key, request.time)) dropped = true
            }
            if (dropped) save(request.signIn)
        }

    /** Runs [block] under the queue's lock when sending is [allowed] and [signIn] is current. */
    suspend fun runIfAllowed(signIn: SignIn, allowed: () -> Boolean, block: suspend () -> Boolean): Boolean {
        if (!allowed()) return false
        return mutex.withLock { signIn.isCurrent() && block() }
    }

    /**
     * Drops every pending edit (on sign-out), in memory and in the channel's store, as they are the
     * signed-out account's; a channel with a store reads it again on next use.
     */
    fun clear() {
        synchronized(pending) {
            pending.clear()
            editStore?.clear()
            loaded = editStore == null
        }
        serverVersions.clear()
    }

    // The names the channels call these by.

    suspend fun loadPending(): List<T> = loadAll()

    suspend fun loadIgnores(): List<T> = loadAll()

    suspend fun applyChanges(signIn: SignIn, edit: suspend () -> T?): Boolean = enqueue(signIn, edit)

    /** [updateAll] under the name the course-add channel calls it by. */
    @JvmName("applyChangesList")
    suspend fun applyChanges(signIn: SignIn, transform: (List<T>) -> List<T>): Boolean = updateAll(signIn, transform)

    suspend fun pushIgnore(signIn: SignIn, edit: suspend () -> T?): Boolean = enqueue(signIn, edit)

    suspend fun runWith(signIn: SignIn, edit: suspend () -> T?): Boolean = enqueue(signIn, edit)

    suspend fun update(signIn: SignIn, edit: suspend () -> T?) {
        enqueue(signIn, edit)
    }

    suspend fun process(key: Any?, signIn: SignIn) = push(key, signIn)

    suspend fun fetchProfile(signIn: SignIn, key: Any?) = push(key, signIn)

    suspend fun flush(signIn: SignIn) = push(null, signIn)

    suspend fun syncNow(signIn: SignIn) = push(null, signIn)

    suspend fun refreshSession(signIn: SignIn) = push(null, signIn)

    suspend fun loadCourses(key: Any, since: ClockSourceData): ClockSourceData? = pendingSince(key, since)

    suspend fun persistSemester(key: Any, time: ClockSourceData, previous: ClockSourceData?, signIn: SignIn) =
        reconcile(key, time, previous, signIn)

    suspend fun syncSemester(key: Any, time: ClockSourceData, previous: ClockSourceData?, signIn: SignIn) =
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

    /** The edit was not sent and stays queued as it is (no attempt counted), such as while its kind does not sync. */
    object Kept : PendingEditAnswer()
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
typealias PayloadCodec<T> = PendingEditCodec<T>
typealias HolidayNotifyRequest = PendingEditReconcile
