/*
 * Looks up the camera info for an id, builds a Callback from it, the requested resolution, frame
 * rate and format, and most of the constructor's providers, then runs that Callback's open inside
 * a coroutine scope and returns its result. Each call to openCamera builds a new Callback.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope

class CameraCaptureManager(
    val deviceRegistry: CompatHolder,
    val frameProcessor: CameraInfoProvider,
    val imageReader: ImageReaderProvider,
    val surfaceProvider: SurfaceProvider,
    val outputSink: OutputSink,
    val sessionFactory: SessionFactory,
    val cameraSource: CameraSource,
    val requestBuilder: RequestBuilder
) {
    val pendingJobs = CloseSignal()

    suspend fun openCamera(
        cameraId: String,
        targetResolution: Int,
        targetFps: Long,
        targetFormat: TargetFormat,
        resultCallback: ResultCallback
    ): Any? {
        val config = frameProcessor.getCameraInfo(cameraId)
        // The Callback's executor and handler both come from cameraSource, not from
        // deviceRegistry.
        val updater = Callback(
            cameraId = cameraId,
            config = config,
            targetResolution = targetResolution,
            targetFps = targetFps,
            sessionFactory = sessionFactory,
            imageReader = imageReader,
            targetFormat = targetFormat,
            surfaceProvider = surfaceProvider,
            outputSink = outputSink,
            requestBuilder = requestBuilder,
            resultCallback = resultCallback,
            executor = cameraSource.stateCallback,
            handler = cameraSource.compatHolder
        )

        // coroutineScope returns only after every coroutine started inside it has finished, and a
        // failure in one cancels the rest and is rethrown here.
        return coroutineScope {
            updater.open(this@CameraCaptureManager, cameraId)
        }
    }

    companion object {
        val SEND_TIMEOUT: Duration = 3.seconds
        val RETRY_DELAY: Duration = 2.seconds
    }
}
