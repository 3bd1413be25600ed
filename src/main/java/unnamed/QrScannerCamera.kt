@file:JvmName("QrScannerCamera")

package unnamed

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executors

/**
 * The class-table import's QR scanner camera (CameraX): the back camera's preview fills the slot,
 * each frame is searched for a QR code off the main thread, and a found code's text is handed to
 * onScanned on the main thread. The camera fills in the flashlight: whether it has a torch, the
 * torch's state, and the setter the toggle calls.
 */
@Composable
fun QrScannerCamera(torch: ToggleState3, onScanned: (String) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember(context) { PreviewView(context) }
    val currentOnScanned = rememberUpdatedState(onScanned)
    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
    DisposableEffect(context, lifecycleOwner, previewView) {
        val analysisExecutor = Executors.newSingleThreadExecutor()
        val mainExecutor = context.mainExecutor
        var provider: ProcessCameraProvider? = null
        var removeTorchObserver: (() -> Unit)? = null
        var disposed = false
        val future = try {
            ProcessCameraProvider.getInstance(context)
        } catch (e: RuntimeException) {
            Log.w("QrScannerCamera", "No camera provider: $e")
            null
        }
        if (future == null) {
            // No camera: no flashlight either.
            torch.showSpacer.value = false
        } else {
            future.addListener({
                if (disposed) return@addListener
                val cameraProvider = try {
                    future.get()
                } catch (e: Exception) {
                    Log.w("QrScannerCamera", "No camera provider: $e")
                    torch.showSpacer.value = false
                    return@addListener
                }
                provider = cameraProvider
                val preview = Preview.Builder().build()
                preview.surfaceProvider = previewView.surfaceProvider
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                val reader = MultiFormatReader().apply {
                    setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
                }
                analysis.setAnalyzer(analysisExecutor) { image ->
                    val text = image.use { decodeQrCode(reader, it) }
                    if (text != null) mainExecutor.execute { if (!disposed) currentOnScanned.value(text) }
                }
                try {
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                    torch.showToggle.value = camera.cameraInfo.hasFlashUnit()
                    torch.onToggle = { on: Any? -> camera.cameraControl.enableTorch(on as Boolean) }
                    val torchState = camera.cameraInfo.torchState
                    val torchObserver = Observer<Int> { state ->
                        torch.toggled.value = state == TorchState.ON
                    }
                    torchState.observe(lifecycleOwner, torchObserver)
                    removeTorchObserver = { torchState.removeObserver(torchObserver) }
                } catch (e: RuntimeException) {
                    Log.w("QrScannerCamera", "Camera not bound: $e")
                }
                torch.showSpacer.value = false
            }, mainExecutor)
        }
        onDispose {
            disposed = true
            removeTorchObserver?.invoke()
            provider?.unbindAll()
            torch.onToggle = null
            torch.showToggle.value = false
            torch.toggled.value = false
            analysisExecutor.shutdown()
        }
    }
}

/** The text of a QR code in the frame's luminance (Y) plane, or null when none is found. */
private fun decodeQrCode(reader: MultiFormatReader, image: ImageProxy): String? {
    val plane = image.planes[0]
    val buffer = plane.buffer
    val bytes = ByteArray(buffer.remaining())
    buffer.get(bytes)
    val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
    return try {
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: NotFoundException) {
        null
    } finally {
        reader.reset()
    }
}

/** The import page's default camera slot: the QR scanner camera. */
@JvmField
val defaultCameraSlot: @Composable (ToggleState3, (String) -> Unit) -> Unit = { torch, onScanned ->
    QrScannerCamera(torch, onScanned)
}
