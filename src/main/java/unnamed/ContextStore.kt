package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.sync.Mutex

/**
 * The queue of owed device unregisters: the store on disk, the mutex every enqueue, clear and
 * drain takes, and the offer door used when an account departs.
 */
class ContextStore(prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences(FILE, Context.MODE_PRIVATE))

    @JvmField
    val pendingStore: PendingUnregisterStore = PendingUnregisterStore(prefs)

    @JvmField
    val lock: Mutex = Mutex()

    /** Adds an entry (one per host); false when it could not be written. */
    @JvmField
    val queue: Queue = Queue(pendingStore)

    init {
        UnregisterBacklog.store = pendingStore
    }

    class Queue(private val store: PendingUnregisterStore) {
        fun offer(entry: PendingUnregister): Boolean = store.add(entry)
    }

    companion object {
        const val FILE = "tigerduck_departing"
    }
}
