/*
 * Runs a worker and turns the outcome into a WorkResolution. Kind 0 only executes the wrapper.
 * Other kinds run a kind-0 instance on the wrapper's job context and map failures to resolutions.
 * They then pass the result to a RunnerTask on the wrapper's executor and return the holder's
 * value.
 */
package unnamed

import androidx.work.impl.WorkerStoppedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class WorkerRunCoroutine(val wrapper: WorkerRunner, val kind: Byte) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    val workerWrapper = wrapper
    return when (kind.toInt()) {
      0 -> workerWrapper.execute()
      else -> {
        val workerResult: WorkResolution =
            try {
              switchContext(workerWrapper.jobContext, WorkerRunCoroutine(workerWrapper, 0.toByte())) as WorkResolution
            } catch (e: WorkerStoppedException) {
              StoppedResolution(e.reason)
            } catch (exception: CancellationException) {
              CanceledResolution()
            } catch (throwable: Throwable) {
              Logger.get().error(WorkerLog.TAG, "Unexpected error in WorkerWrapper", throwable)
              FailedResolution(false)
            }

        val holder = Ref.ObjectRef<Any?>()
        workerWrapper.executor.run(RunnerTask(workerResult, holder, workerWrapper, 21.toByte()))
        holder.value
      }
    }
  }
}
