package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * An outbox channel that names its steps by what they do to its queue: [sync] sends the pending
 * edits, [reconcile] drops what the server now holds, [discard] drops a key's edit up to a time,
 * [refresh] renews the channel's state and [reset] empties it on sign-out. It serves the outbox
 * (EntryDispatcher) as an [AccountRepository] through them.
 */
interface OutboxQueueChannel : AccountRepository {
    suspend fun sync(signIn: SignIn)

    suspend fun reconcile(key: String, time: ClockSourceData, otherTime: ClockSourceData, signIn: SignIn)

    suspend fun discard(key: String, time: ClockSourceData)

    suspend fun refresh(signIn: SignIn)

    fun reset()

    override suspend fun fetchProfile(signIn: SignIn) = sync(signIn)

    override suspend fun refreshSession(signIn: SignIn) = refresh(signIn)

    override suspend fun saveSemester(key: String, first: ClockSourceData, second: ClockSourceData, signIn: SignIn) =
        reconcile(key, first, second, signIn)

    override fun clearCache() = reset()
}

/** The HTTP status behind [error], when it came from an HTTP answer. */
fun httpErrorOf(error: Throwable?): HttpErrorInfo? = HttpErrorInfo.from(error)

/**
 * An outbox channel that sends its pending edits in [syncPending] and empties its queue in
 * [clear]; it serves the outbox (EntryDispatcher) as an [AccountRepository] through them.
 */
interface OutboxPendingChannel : AccountRepository {
    suspend fun syncPending(signIn: SignIn)

    fun clear()

    override suspend fun fetchProfile(signIn: SignIn) = syncPending(signIn)

    override fun clearCache() = clear()
}
