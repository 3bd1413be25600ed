/** CoroutineWorker members under the short names Kotlin callers use: c() is doWork(). */
package unnamed.libext

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

suspend fun CoroutineWorker.c(): ListenableWorker.Result = doWork()
