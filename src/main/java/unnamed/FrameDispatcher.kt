package unnamed

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock with three sources of frames: a [Choreographer] (batched
 * through a [UiDispatcher] when it drives the same choreographer), a
 * [FrameScheduler] that hands frames out to registered awaiters, or
 * another [FrameClock] whose frames are held back while a [FrameLatch]
 * is closed.
 */
class FrameDispatcher : FrameClock {

    /**
     * 0 is a choreographer, 1 a scheduler, anything else a wrapped clock. It is set once by the
     * constructor and decides how source and state are cast in awaitFrame.
     */
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    @JvmField
    val state: Any

    constructor(clock: FrameClock) {
        kind = 2
        source = clock
        state = FrameLatch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    constructor(scheduler: FrameScheduler) {
        kind = 1
        source = scheduler
        state = FrameAwaiters()
    }

    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        return when (kind) {
            0 -> {
                val dispatcher = state as UiDispatcher
                // The result or exception of onFrame resumes the waiting coroutine instead of
                // being thrown from the frame callback.
                suspendCancellableCoroutine<R> { continuation ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    val choreographer = source as Choreographer
                    if (dispatcher.choreographer == choreographer) {
                        // Same choreographer: queue on the dispatcher so all
                        // callbacks run in one frame dispatch.
                        synchronized(dispatcher.lock) {
                            dispatcher.toRunOnFrame.add(callback)
                            // dispatchCallback is posted only while frameScheduled is false, so
                            // many waiters in one frame share a single choreographer post.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        // The callback is removed under the same lock, so a cancelled wait leaves
                        // nothing in toRunOnFrame.
                        continuation.invokeOnCancellation {
                            synchronized(dispatcher.lock) { dispatcher.toRunOnFrame.remove(callback) }
                        }
                    } else {
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
                    }
                }
            }
            1 -> suspendCancellableCoroutine<R> { continuation ->
                val awaiters = state as FrameAwaiters
                val awaiter = FrameAwaiter()
                awaiter.continuation = continuation
                awaiter.onFrame = onFrame
                val registration = awaiters.register(awaiter, source as FrameScheduler)
                continuation.invokeOnCancellation { registration.dispose() }
            }
            else -> {
                // Wait until the latch is open before asking the wrapped clock for a frame.
                val latch = state as FrameLatch
                // When the latch is already open, the wrapped clock is asked at once. Otherwise
                // the continuation waits in latch.awaiters, and cancellation takes it out.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) { if (latch.isOpen) continuation.resume(Unit) else latch.awaiters.add(continuation) }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) { latch.awaiters.remove(continuation) }
                        }
                    }
                }
                (source as FrameClock).awaitFrame(onFrame)
            }
        }
    }
}
