/**
 * WorkManager's ListenableWorker.Result under the short names Kotlin callers import from this
 * package: ke5.a() is Result.success(), ie5 is Result.Retry.
 */
package unnamed

import androidx.work.ListenableWorker

typealias ie5 = ListenableWorker.Result.Retry

object ke5 {
    fun a(): ListenableWorker.Result = ListenableWorker.Result.success()
}
