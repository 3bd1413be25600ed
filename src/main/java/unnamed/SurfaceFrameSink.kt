/*
 * Connects a frame source to a surface input and runs a rendering block on it. It does nothing
 * when no preload coroutine is set or when the source supplies no surface.
 */
package unnamed

import android.view.Surface

class SurfaceFrameSink(val config: SinkConfig) {
    var preload: PreloadCoroutine? = null

    suspend fun connect(source: FrameSource) {
        val renderingWorker = preload ?: return
        val currentSurface = source.surfaceProvider().get() as Surface? ?: return
        SurfaceInput(currentSurface, config, SourceCallback(source, 11)).use { inputFactory ->
            val fenceQueue = ArrayList<ValueHolder7>()
            try {
                CoroutineUtils.runInCoroutine(
                    CoroutineBlock(renderingWorker, inputFactory, fenceQueue, source, null, 29)
                )
            } finally {
                // Hand back everything queued while the block ran.
                synchronized(fenceQueue) {
                    // This runs in finally, so queued items are released even when the block
                    // throws; use then closes the input.
                    for (i in fenceQueue.indices) {
                        source.release(fenceQueue[i])
                    }
                    fenceQueue.clear()
                }
            }
        }
    }
}
