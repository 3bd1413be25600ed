package unnamed

import android.content.Context
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as MutableState2
import androidx.compose.ui.graphics.ImageBitmap as CapturedImage

/*
 * A captured image shared as a PNG file: written under the cache's class_table_export folder,
 * which the app's FileProvider hands out, and offered through the share chooser.
 */

/**
 * Writes [image] as a PNG named from [namePrefix], [name] and [nameSuffix], shares it under
 * [shareTitle], then clears [state] (the request that asked for the image).
 */
internal suspend fun openAttachmentFile(
  image: CapturedImage,
  context: Context,
  namePrefix: String,
  name: String,
  nameSuffix: String,
  shareTitle: String,
  state: MutableState2<Boolean>,
) {
  val fileName = ShareIntents.createShareName(namePrefix, name, nameSuffix, "png")
  val callback = CaptureCallback(image)
  // If writing the image throws, the exception propagates and state is left unchanged.
  val target: File = withContext(Dispatchers.IO) {
    writeShareImage(context, fileName, callback)
  }
  ShareIntents.shareFile(context, target, shareTitle, "image/png")
  state.value = false
}

/** Writes the file [fileName] under the cache's class_table_export folder through [write] and returns it. */
internal fun writeShareImage(context: Context, fileName: String, write: (OutputStream) -> Unit): File {
  val dir = File(context.cacheDir, "class_table_export")
  dir.mkdirs()
  val file = File(dir, fileName)
  file.outputStream().use { write(it) }
  return file
}
