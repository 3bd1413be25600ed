package unnamed

import kotlinx.coroutines.sync.Mutex

/** The syncers' name for a coroutine [Mutex]; every call goes to the real one. */
class SyncMutex : Mutex by Mutex()
