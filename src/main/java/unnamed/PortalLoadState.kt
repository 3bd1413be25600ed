package unnamed

/**
 * Where the information-system portal screen stands in loading its links: not loading,
 * loading, or failed with a message to show.
 */
sealed class PortalLoadState

/** Not loading: the starting state of the portal screen, and the state once the links arrived. */
object InitialLoad : PortalLoadState()

/** The links are being fetched. */
object PortalLoading : PortalLoadState()

/** The last load failed; [message] is shown to the student. */
data class PortalError(val message: String) : PortalLoadState()
