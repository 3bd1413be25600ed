package unnamed

/**
 * The sync outbox as one unit (the EntryDispatcher): what is done to every channel at once.
 */
interface OutboxHandler {
    /** Drops every channel's queued changes (sign-out), in the dispatcher's channel order. */
    suspend fun clearCache(): Any
}
