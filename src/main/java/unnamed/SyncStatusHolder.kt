package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's last sync status: how the last sync of a [Source] ended ([Status]) and the message
 * resource to show with it, or null while no sync reported (after sign-out it is cleared).
 */
object SyncStatusHolder {
    /** How a sync ended. */
    enum class Status { OK, FAILED }

    /** Where the synced data came from. */
    enum class Source { BACKEND, MOODLE }

    /** One reported status: its [status], its [source] and the message resource, if any. */
    data class Entry(val status: Status, val source: Source, val messageRes: Int?)

    private val current = MutableStateFlow<Entry?>(null)

    /** The last reported status, null while none is reported. */
    val state: StateFlow<Entry?> = current.asStateFlow()

    fun set(status: Status, source: Source, messageRes: Int?) {
        current.value = Entry(status, source, messageRes)
    }

    fun clear() {
        current.value = null
    }
}
