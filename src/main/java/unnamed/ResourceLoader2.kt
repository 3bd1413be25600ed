/*
 * Keeps one cached response for key in a state flow of CachedLoadState (value, load time, loading
 * flag, error and finished-load count) and mirrors it to ResourceLoaderStore. Construction reads
 * the stored entry. loadWithMutex schedules loads, and each load waits for that first read, runs
 * the caller's block, folds in transforms added through addCallback, then publishes and saves the
 * result with its time. refresh marks the value stale by setting its time to zero. Each state
 * change is a compare-and-set retry loop, and nothing is cached while the school sign-in is
 * closed.
 */
package unnamed

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.shared.clock.AppClock
import unnamed.AuthSession2 as AuthSession
import unnamed.CachedLoadState as Result3
import unnamed.ResourceLoaderStore.Entry as CacheEntry
import unnamed.libext.AnyMutableStateFlow as StateFactory
import kotlinx.coroutines.sync.Mutex as LoadMutex

class ResourceLoader2 constructor(
    val key: String,
    val responseType: Type,
    ttlMillis: Long,
    val config: AuthSession,
    val scope: CoroutineScope,
) {
    /**
     * Latest load scheduled by loadWithMutex; while it is active, a refreshing call reuses it and
     * a non-refreshing call chains after it.
     */
    var fetchJob: Deferred<Unit>? = null
    /**
     * Non-null only while a load's block runs: transforms added then are replayed on the fetched
     * value so they are not lost when it replaces the cached one.
     */
    var pendingCallbacks: ArrayList<(Any?) -> Any?>? = null
    val ttlMillis: Int = ttlMillis.toInt()
    val mutableState: StateFactory = MutableStateFlow(Result3())
    val state: StateFlow<Any?> = mutableState.asStateFlow()
    /**
     * Started undispatched, so the non-suspending preload runs at once on the constructing thread;
     * it only touches fields declared above it.
     */
    val initialLoad: Deferred<Unit> = scope.async(start = CoroutineStart.UNDISPATCHED) { preload() }
    val mutex: LoadMutex = LoadMutex()

    suspend fun join() {
        initialLoad.await()
    }

    fun refresh() {
        if (!config.isEnabled()) {
            return
        }
        val cachedValue: Any?
        synchronized(this) {
            val current = mutableState.getValue() as Result3
            cachedValue = current.value
            if (cachedValue == null || current.timestamp == null) {
                return
            }

            // Retry until the state flow accepts the update.
            val stateFlow: StateFactory = mutableState
            while (true) {
                val old: Any = stateFlow.getValue()
                // Time zero marks the value stale while keeping it readable.
                val refreshing = (old as Result3).copy(timestamp = 0L)
                if (stateFlow.compareAndSet(old, refreshing)) break
            }
        }
        // Saving with time 0 lets a later preload pick up the stale mark as well.
        scope.launch { config.store.save(cachedValue, 0L, key) }
    }

    fun peekValue(): Any? {
        return (mutableState.getValue() as Result3).value
    }

    // With refreshing set, a still running fetch is awaited as is; otherwise a new
    // load is queued behind it.
    suspend fun loadWithMutex(refreshing: Boolean, block: suspend () -> Any?) {
        // The lock covers only picking the job, not awaiting it, so concurrent callers do not wait
        // on the mutex during a fetch.
        mutex.lock()
        val job: Deferred<Unit> = try {
            var running: Deferred<Unit>? = fetchJob
            // A completed or cancelled job counts as none, so a new load starts.
            if (running == null || !running.isActive) {
                running = null
            }
            if (running == null) {
                running = scope.async { load(block) }
            } else if (!refreshing) {
                val previous: Deferred<Unit> = running
                // Example: a load is running and a non-refreshing call arrives; its block runs
                // only after the previous job finishes, so loads never overlap.
                running = scope.async { previous.join(); load(block) }
            }
            fetchJob = running
            running
        } finally {
            mutex.unlock(null)
        }
        job.await()
    }

    suspend fun load(block: suspend () -> Any?) {
        // Waiting for preload keeps the stored entry from overwriting a freshly loaded value.
        join()
        val loadingFlow: StateFactory = mutableState
        while (true) {
            val old: Any = loadingFlow.getValue()
            val loading = (old as Result3).copy(loading = true)
            if (loadingFlow.compareAndSet(old, loading)) break
        }
        synchronized(this) {
            pendingCallbacks = ArrayList()
        }
        try {
            var value = block()
            // Checked after the block: if sign-in closed during the fetch, the result is dropped
            // unsaved.
            if (config.isEnabled()) {
                val now = config.currentTime()
                synchronized(this) {
                    // Callbacks chain in the order added: with f then g, the published value is
                    // g(f(value)).
                    val callbacks: List<(Any?) -> Any?> = pendingCallbacks ?: emptyList()
                    pendingCallbacks = null
                    for (callback in callbacks) {
                        value = callback(value)
                    }
                    val stateFlow: StateFactory = mutableState
                    while (true) {
                        val old: Any = stateFlow.getValue()
                        val loaded = (old as Result3).copy(value = value, timestamp = now, error = null)
                        if (stateFlow.compareAndSet(old, loaded)) break
                    }
                }
                config.store.save(value, now, key)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (config.isEnabled()) {
                val stateFlow: StateFactory = mutableState
                while (true) {
                    val old: Any = stateFlow.getValue()
                    val failed = (old as Result3).copy(error = e)
                    if (stateFlow.compareAndSet(old, failed)) break
                }
            }
        } finally {
            synchronized(this) {
                pendingCallbacks = null
            }
            val stateFlow: StateFactory = mutableState
            while (true) {
                val old: Any = stateFlow.getValue()
                val current = old as Result3
                // The count rises once per finished load, whether it succeeded, failed or was
                // cancelled.
                val finished = current.copy(loading = false, count = current.count + 1)
                if (stateFlow.compareAndSet(old, finished)) break
            }
        }
    }

    fun addCallback(callback: (Any?) -> Any?) {
        if (!config.isEnabled()) {
            return
        }
        val entry: CacheEntry
        synchronized(this) {
            // Queued even if no value is cached yet, so a running load still applies it.
            pendingCallbacks?.add(callback)
            val current = mutableState.getValue() as Result3
            val cachedValue: Any = current.value ?: return
            val t = current.timestamp ?: return
            val result: Any? = callback.invoke(cachedValue)
            val stateFlow: StateFactory = mutableState
            while (true) {
                val old: Any = stateFlow.getValue()
                val updated = (old as Result3).copy(value = result)
                if (stateFlow.compareAndSet(old, updated)) break
            }
            // The transformed value keeps the original load time, so the transform does not make
            // it look fresh.
            entry = CacheEntry(result, t)
        }
        scope.launch { config.store.save(entry.value, entry.time, key) }
    }

    /**
     * The initial load: takes what the store holds for [key], if anything, as the current value and
     * its load time.
     */
    private fun preload() {
        if (!config.isEnabled()) return
        val stored = config.store.load(key) ?: return
        // A stored entry with time 0 (from refresh) comes back already stale.
        mutableState.value = (mutableState.value as Result3).copy(value = stored.value, timestamp = stored.time)
    }

    /** The state is always a [Result3], never null. */
    private fun StateFactory.getValue(): Any = value as Result3

    /** Caching runs while the school account is signed in (its sign-in series is open). */
    private fun AuthSession.isEnabled(): Boolean = schoolSeries.isOpen.value

    /** The session's clock is the app clock. */
    private fun AuthSession.currentTime(): Long = AppClock.nowMillis()

    private val AuthSession.store: ResourceLoaderStore
        get() = ResourceLoaderStore
}
