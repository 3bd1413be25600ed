package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Static members merged under one name: the coroutine context key of a Job. */
class SetMerger {
    companion object {
        @JvmField
        val JOB_KEY: CoroutineContext.Key<Job> = Job
    }
}
