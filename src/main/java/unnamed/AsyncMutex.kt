package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine [Mutex] under the name the mail session and sign-in coordinator use; every call goes to the real one. */
class AsyncMutex : Mutex by Mutex()
