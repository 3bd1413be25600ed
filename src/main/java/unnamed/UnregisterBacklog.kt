package unnamed

import android.util.Log

/**
 * How many device unregisters are owed, read from the store the ContextStore opened.
 */
object UnregisterBacklog {
    @Volatile
    @JvmStatic
    var store: PendingUnregisterStore? = null

    /** 0 when no store is open or it cannot be read. */
    @JvmStatic
    val pendingCount: Int
        get() = try {
            store?.loadAll()?.size ?: 0
        } catch (e: Exception) {
            Log.w("DepartingUnregister", "owed unregister count unreadable: ${e.javaClass.simpleName}")
            0
        }
}
