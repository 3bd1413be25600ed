package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What an outbox channel shares with the sync engine: the edit [clock] (the sync database, see
 * current in EditClock.kt), the recorded server values ([api], the guard its queue takes), the
 * [scope] its sends run in, and the outbox's first-run time.
 */
class SyncEnvironment(
    val clock: CourseStore2,
    val api: CacheHolder2,
    val scope: CoroutineScope,
    val firstRun: SyncCallback?,
)

/** The environment under the name the course sync repository builds it by. */
typealias SyncDependencies = SyncEnvironment

/** The outbox's first-run time store ("tigerduck_outbox", key firstRunMs) under the channels' name. */
typealias FirstRunTimeStore = SyncCallback
