package unnamed

/** The bulletin list's load status while a load is under way. */
object LoadInProgress

/** The bulletin list's load status while the session may not load bulletins (demo account). */
object Restricted

/** The bulletin list's load status once a load has ended. */
object LoadIdle

/** The bulletin list's load status after a failed load, with the failure's [message]. */
class LoadFailed(val message: String)
