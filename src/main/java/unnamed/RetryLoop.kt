/*
 * Waits for the holder's lock and then for its version to settle across display frames. After that
 * it passes the handler's awaited result to fallbackBlock. Any other Exception or OutOfMemoryError
 * goes to onFinish instead; cancellation is rethrown.
 */
package unnamed

import androidx.compose.runtime.monotonicFrameClock
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.ui.graphics.GraphicsContext

internal class RetryLoop(
    private val source: IntStateHolder,
    private val fallbackBlock: suspend (Any?) -> Any?,
    private val handler: GraphicsContext,
    private val onFinish: () -> Unit,
) {
    suspend fun run() {
        try {
            source.lock.join()

            var previous = source.version
            var stableFrames = 0
            // frames caps the wait. If the version changes on every frame, the loop still ends
            // after 30 frames without two stable ones.
            var frames = 0

            // Wait frames until the version stays unchanged for two frames, at most 30 frames.
            while (stableFrames < 2 && frames < 30) {
                coroutineContext.monotonicFrameClock.withFrameNanos { }
                frames++
                val current = source.version

                if (current == previous) {
                    FrameStallCounter.onStall(stableFrames)
                    stableFrames++
                } else {
                    // A change resets the count, so the two stable frames must come one after the
                    // other.
                    stableFrames = 0
                    previous = current
                }
            }

            val result = handler.awaitResult()
            fallbackBlock(result)

        } catch (e: CancellationException) {
            // Always re-throw CancellationException to respect structured concurrency.
            throw e
        } catch (e: Exception) {
            onFinish()
        } catch (e: OutOfMemoryError) {
            onFinish()
        }
    }
}
