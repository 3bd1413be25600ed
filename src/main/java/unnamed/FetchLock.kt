package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines.sync.Mutex under another name: the lock shared by concurrent fetches. */
typealias FetchLock = Mutex

/** Mutex(): a new, unlocked lock. */
fun FetchLock(): FetchLock = Mutex()
