package unnamed

/**
 * The sync outbox's channels as the EntryDispatcher takes them: the set of syncers the container
 * assembles for it (binding 29).
 */
typealias OutboxChannels = Set<AccountRepository>

/** One channel of the sync outbox: a syncer that sends its own kind of pending change. */
typealias OutboxChannel = AccountRepository
