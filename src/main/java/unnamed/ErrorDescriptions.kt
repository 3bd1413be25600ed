package unnamed

/**
 * A log-safe description of an error: the exception classes along the cause chain, without
 * their messages (which can carry tokens or addresses). For example
 * "SocketTimeoutException <- IOException".
 */
fun Throwable.toOuroborosLog(): String {
    val names = ArrayList<String>()
    val seen = HashSet<Throwable>()
    var current: Throwable? = this
    while (current != null && seen.add(current) && names.size < 5) {
        names.add(current.javaClass.simpleName.ifEmpty { current.javaClass.name })
        current = current.cause
    }
    return names.joinToString(" <- ")
}

/** Logs [error] as a warning under [tag]: [message] followed by the error's log-safe description. */
fun logException(error: Throwable, message: String, tag: String) {
    android.util.Log.w(tag, message + error.toOuroborosLog())
}
