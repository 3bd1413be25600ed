package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Hands a file the app wrote to another app through the system share sheet. */
object ShareIntents {
    /**
     * A shared file's name: the non-blank parts of [prefix], [name] and [suffix] joined by "_",
     * then "." and [extension], made safe for a file name (FileNameSanitizer).
     */
    fun createShareName(prefix: String, name: String, suffix: String, extension: String): String =
        FileNameSanitizer.sanitizeFileName(listOf(prefix, name, suffix).filter { it.isNotBlank() }.joinToString("_") + "." + extension)

    /**
     * Shares [file] (under the cache or files folder, which the app's FileProvider hands out) as
     * [mimeType], with [title] over the chooser.
     */
    fun shareFile(context: Context, file: File, title: String, mimeType: String) {
        val uri = FileProvider.getUriForFile(context, SettingsStore.fileProviderAuthority(context), file)
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
