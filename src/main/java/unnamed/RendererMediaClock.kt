/*
 * The first constructor builds the clock role around a standalone clock whose parameters start at
 * mf7.d. The second builds the reader role around another reader, and the same fields are reused
 * with different meanings. In the clock role, enableRenderer adopts a renderer's clock, and
 * parameter changes pass through that clock before reaching the standalone one. In the reader
 * role, ensureReady loads once and caches either the response in renderer or the exception in
 * mediaClock.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlaybackException
import java.util.concurrent.CancellationException

// Serves two roles: a media clock that follows the enabled renderer's clock, and a reader
// wrapper that loads its response once and then returns the cached response or error.
class RendererMediaClock : ew5, ResponseReader {

    /**
     * This holds the standalone clock in the clock role and the wrapped reader in the reader role.
     */
    val clock: Any
    val callback: Any
    var renderer: Any? = null
    var mediaClock: Any? = null
    /**
     * Set once a load has been attempted, even one that threw a non-cancellation exception.
     */
    var released: Boolean = false
    var usingStandaloneClock: Boolean = true

    constructor(ph: ph3) {
        this.callback = ph
        val standaloneClock = h89()
        standaloneClock.Y = mf7.d
        clock = standaloneClock
        usingStandaloneClock = true
    }

    constructor(reader: ResponseReader, usingStandalone: Boolean, onEmpty: () -> Unit) {
        this.clock = reader
        this.usingStandaloneClock = usingStandalone
        this.callback = onEmpty
    }

    /**
     * The renderer clock may adjust the requested parameters, so the standalone clock takes
     * whatever e() reports back.
     */
    override fun a(mf: mf7) {
        var parameters = mf
        val rendererClock = mediaClock as ew5?
        if (rendererClock != null) {
            rendererClock.a(parameters)
            parameters = (mediaClock as ew5).e()
        }
        (clock as h89).a(parameters)
    }

    override fun b(): Long {
        return if (usingStandaloneClock) {
            (clock as h89).b()
        } else {
            (mediaClock as ew5).b()
        }
    }

    override suspend fun readSample(resourceId: ResourceId, timeout: Long?, channel: ReadChannel): Any? {
        return (clock as ResponseReader).readSample(resourceId, timeout, channel)
    }

    override fun d(): Boolean {
        return if (usingStandaloneClock) {
            false
        } else {
            (mediaClock as ew5).d()
        }
    }

    override fun e(): mf7 {
        val rendererClock = mediaClock as ew5?
        return if (rendererClock != null) rendererClock.e() else (clock as h89).Y
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun ensureReady(): ReaderResponse? {
        if (!released) {
            try {
                // When the flag is true, nothing is loaded and null is returned. onEmpty runs when
                // the wrapped reader yields null.
                if (!usingStandaloneClock) {
                    renderer = (clock as ResponseReader).ensureReady()
                    if (renderer == null) {
                        (callback as () -> Unit).invoke()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mediaClock = e
            }
            released = true
        }
        val error = mediaClock as Exception?
        if (error != null) {
            throw error
        }
        return renderer as ReaderResponse?
    }

    fun enableRenderer(fj: fj0) {
        val rendererClock = fj.j()
        // Enabling the clock that is already held does nothing; enabling a second, different
        // renderer clock throws.
        if (rendererClock != null && rendererClock !== mediaClock) {
            if (mediaClock != null) {
                throw ExoPlaybackException.createForUnexpected(IllegalStateException("Multiple renderer media clocks enabled."), 1000)
            }
            mediaClock = rendererClock
            renderer = fj
            // The newly adopted renderer clock starts from the standalone clock's current
            // parameters.
            val mf = (clock as h89).Y
            (rendererClock as iw5).a(mf)
        }
    }
}
