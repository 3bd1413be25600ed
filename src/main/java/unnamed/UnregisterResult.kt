package unnamed

/** What became of an owed device unregister: DONE lets it leave the queue, RETRY keeps it. */
enum class UnregisterResult { DONE, RETRY }
