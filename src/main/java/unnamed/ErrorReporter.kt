package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Counts the class table's failed fetches, for whoever shows or records them. */
class ErrorReporter {
    private val _fetchFailures = MutableStateFlow(0)
    val fetchFailures: StateFlow<Int> = _fetchFailures

    fun reportFetchFailure() {
        _fetchFailures.value = _fetchFailures.value + 1
    }
}
