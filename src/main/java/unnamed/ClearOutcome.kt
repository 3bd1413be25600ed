package unnamed

/**
 * The outcome of clearing the browser's risk profiles: [clearedInTime] tells whether every clear
 * finished within the timeout without a failure; [awaitAll] waits for every clear and tells
 * whether none failed.
 */
class ClearOutcome(
    val awaitAll: suspend () -> Boolean,
    val clearedInTime: Boolean,
)
