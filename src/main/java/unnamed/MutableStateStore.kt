package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concurrency-safe state container backed by [MutableStateFlow] with lock-free CAS updates.
 */
class MutableStateStore private constructor(val state: MutableStateFlow<Any?>) {
    constructor() : this(StateFactory.createState(SyncResultDefaults.INITIAL))

    /**
     * This variant starts from a zeroed IntArray of size entries instead of INITIAL.
     */
    constructor(size: Int) : this(StateFactory.createState(IntArray(size)))

    /** Collects the state into [value]; never returns normally. */
    suspend fun emit(value: StateUpdate): Nothing =
        state.collect(value)

    /**
     * The cast assumes the state holds a SyncResult; anything else throws ClassCastException.
     */
    val currentState: SyncResult get() = state.value as SyncResult

    /**
     * Atomically replaces the state with [newValue] when the current one is a failure, the initial
     * value, or cached with a lower version. An [ErrorState] or a cached state that is not older is
     * kept. Returns the state left in place; other states are reported and give null.
     */
    fun tryUpdate(newValue: SyncResult): SyncResult? {
        while (true) {
            val current = state.value as SyncResult
            var updated = newValue
            when {
                // Failure or initial state: always overwrite.
                current is FailureResult2 || current == SyncResultDefaults.INITIAL -> {}
                current is SyncCached -> {
                    // Keep the cached state unless the new version is higher.
                    if (newValue.version <= current.version) updated = current
                }
                // An error state is sticky: the compare-and-set writes it back and returns it.
                current is ErrorState -> updated = current
                // A sync failure is reported and left in place; null means nothing was written.
                current is SyncFailure -> { CoroutineErrors.report("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"); return null }
                else -> {
                    PlatformLogger.logUnexpected()
                    return null
                }
            }
            // Fails if another writer replaced the state since the read; the loop then rereads it.
            if (state.compareAndSet(current, updated)) {
                return updated
            }
            // Another writer changed the state; retry.
        }
    }
}
