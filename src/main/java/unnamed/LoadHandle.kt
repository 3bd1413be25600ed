package unnamed

import kotlinx.coroutines.Deferred

/** A load under way: the result it will give (PollTask awaits it). */
interface LoadHandle {
    val pending: Deferred<Any?>
}
