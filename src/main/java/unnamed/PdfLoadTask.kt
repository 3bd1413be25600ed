package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The file viewer's PDF load: opens the PDF at [uri] into [holder] (PdfOpenTask) on the IO
 * dispatcher; a failure to open goes to [onError].
 */
class PdfLoadTask(
    @JvmField val onError: Function1<Any?, Any?>,
    @JvmField val holder: PdfDocumentHolder,
    @JvmField val appContext: Context,
    @JvmField val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                    try {
                        val io = Dispatchers.IO
                        // The opening work (PdfOpenTask) runs on the IO dispatcher.
                        val task = PdfOpenTask(holder, appContext, uri)
                        withContext(io) { task(this) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e1: Exception) {
                        onError.invoke(FailureInfo(e1))
                    }
    }
}
