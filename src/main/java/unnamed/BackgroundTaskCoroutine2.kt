/*
 * Runs one of four suspend tasks from a single class: each secondary constructor fills a fixed
 * subset of the generic slots and tags them with an entry point, and [invoke] casts the slots back
 * to their types for that task. The tasks are a schedule refresh that updates a cache, an HTTP
 * download saved to downloads, a mutation guarded by a lock with takeover, and an animation-scale
 * observer. The receiver passed to [invoke] must match the task: a CoroutineScope for entry points
 * 1 and 2, and a ValueCollector for 3.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.MutationInterruptedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.browser.DownloadPlan
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.IOException
import java.util.concurrent.CancellationException

/** Suspend body for one of four tasks; [entryPoint] selects which one runs. */
class BackgroundTaskCoroutine2 private constructor(
  private val entryPoint: Byte,
  private val primaryValue: Any?,
  private val secondaryValue: Any?,
  private val tertiaryValue: Any?,
  private val quaternaryValue: Any?,
  private val ownerValue: Any?,
  private val holderValue: Any?,
  private val contextValue: Any?,
) {

  /**
   * Entry point 0 fills all seven slots, so runRefresh can cast every one of them.
   */
  constructor(
    viewModel: ClassTableViewModel,
    items: ArrayList<*>,
    result: ScheduleResult,
    courseKey: CourseKey,
    name: String,
    value: String,
    extra: String,
  ) : this(0, viewModel, items, result, courseKey, name, value, extra)

  /**
   * Entry point 1 leaves the first three slots null; runDownload reads only the last four.
   */
  constructor(
    call: HttpCall,
    saver: DownloadSaver,
    plan: DownloadPlan.Save,
    progress: DownloadProgressCallback,
  ) : this(1, null, null, null, call, saver, plan, progress)

  /**
   * Entry point 2 stores only the mutex and the block, in the last two slots.
   */
  constructor(
    mutex: PriorityMutex,
    block: suspend () -> Any?,
  ) : this(2, null, null, null, null, null, mutex, block)

  constructor(
    resolver: ContentResolver,
    uri: Uri,
    observer: AnimationScaleObserver,
    channel: SignalChannel,
    context: Context,
  ) : this(3, null, null, resolver, uri, observer, channel, context)

  /**
   * Any entry-point value other than 0, 1 or 2 falls through to runObserve.
   */
  suspend operator fun invoke(receiver: Any?): Any? = when (entryPoint.toInt()) {
    0 -> runRefresh()
    1 -> runDownload(receiver as CoroutineScope)
    2 -> runMutation(receiver as CoroutineScope)
    else -> runObserve(receiver as ValueCollector)
  }

  private suspend fun runRefresh(): Any? {
    val owner = tertiaryValue as ScheduleResult
    val ep = primaryValue as ClassTableViewModel
    val list = secondaryValue as ArrayList<*>
    // The selected key is read when the task runs, not when it is built.
    val value = ep.selectedKey.value as String
    ep.applyChanges(list, value, owner)
    (quaternaryValue as CourseKey).awaitReady()
    val cache = ep.cache
    val signIn = owner.account as SignIn
    val entry = CacheEntry(ownerValue as String, holderValue as String, contextValue as String, null, 1)
    cache.put(signIn, entry)
    ep.refreshSignal.trigger()
    return Unit
  }

  private suspend fun runDownload(scope: CoroutineScope): Any? {
    val call = quaternaryValue as HttpCall
    // Cancels the call once this coroutine is cancelled.
    val watcher = scope.launch {
      try {
        awaitCancellation()
      } finally {
        call.cancel()
      }
    }
    try {
      // use closes the response on every exit, including return@use and the thrown IOExceptions.
      return awaitResponse(call).use { response ->
        val saver = ownerValue as DownloadSaver
        val plan = holderValue as DownloadPlan.Save
        val progress = contextValue as DownloadProgressCallback
        if (response.isRedirect) {
          val location = response.header("Location")
          if (location != null) {
            // A relative Location is resolved against the request URL; if the header is missing or
            // cannot be resolved, the redirect fails with an IOException.
            val target = response.request.url.resolve(location)?.urlString
            if (target != null) {
              return@use DownloadRedirect(target, response.headers.entries())
            }
          }
          throw IOException("redirect without a location")
        }
        if (!response.isSuccessful) {
          throw IOException("HTTP " + response.code)
        }
        val body = response.body
        // A negative content length becomes null, so the saver gets no size.
        val length = body.contentLength().takeIf { it >= 0L }
        val save = saver::saveToDownloads
        val uri = save(plan, length, body.source().inputStream(), progress)
        DownloadSaved(uri)
      }
    } finally {
      // Cancelling the watcher runs its finally block, so call.cancel() also runs after a normal
      // finish.
      watcher.cancel()
    }
  }

  private suspend fun runMutation(scope: CoroutineScope): Any? {
    val mutex = holderValue as PriorityMutex
    @Suppress("UNCHECKED_CAST")
    val block = contextValue as suspend () -> Any?
    val owner = MutationOwner(scope.coroutineContext[Job]!!)
    val current = mutex.current
    // Take over from any running mutation before acquiring the lock.
    while (true) {
      val previous = current.get() as MutationOwner?
      if (previous != null) {
        val priority = MutationPriority.Default
        if (priority.compareTo(priority) < 0) {
          throw CancellationException("Current mutation had a higher priority")
        }
      }
      // The owner is published before the lock is taken, so an earlier mutation is cancelled and
      // then gives up the lock.
      if (current.compareAndSet(previous, owner)) {
        previous?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
        break
      }
    }
    val lock = mutex.lock
    lock.acquire()
    try {
      try {
        return block()
      } finally {
        // This clears the slot only while it still holds this owner, so a newer mutation that took
        // over is left in place.
        while (!current.compareAndSet(owner, null) && current.get() === owner) {
        }
      }
    } finally {
      // The lock is released even when the block throws or is cancelled.
      lock.release(null)
    }
  }

  private suspend fun runObserve(collector: ValueCollector): Any? {
    val observer = ownerValue as AnimationScaleObserver
    val resolver = tertiaryValue as ContentResolver
    resolver.registerContentObserver(quaternaryValue as Uri, false, observer)
    try {
      val iterator = SignalIterator(holderValue as SignalChannel)
      while (iterator.hasNext()) {
        iterator.next()
        val ctx = contextValue as Context
        // The setting is read again on each signal, and 1f is used when it is not set.
        val scale = Settings.Global.getFloat(
          ctx.contentResolver,
          Settings.Global.ANIMATOR_DURATION_SCALE,
          1f,
        )
        collector.emit(scale)
      }
    } finally {
      // The observer is unregistered when the channel ends or the coroutine is cancelled.
      resolver.unregisterContentObserver(observer)
    }
    return Unit
  }
}
