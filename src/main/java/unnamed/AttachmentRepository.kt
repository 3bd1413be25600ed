package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes in the files picked for the mail being composed. Each picked document is copied into
 * [directory] under a fresh key, so that the send can stream it later as an attachment part of
 * the SMTP message (the copy outlives the picker's temporary read grant).
 */
class AttachmentRepository(
    private val context: Context,
    private val directory: File,
) {
    /**
     * Copies every readable Uri and returns one [AttachmentItem] per copy, in the order given. A
     * document that cannot be read is skipped and leaves no partial copy behind.
     */
    suspend fun upload(uris: List<Uri>): List<AttachmentItem> = withContext(Dispatchers.IO) {
        directory.mkdirs()
        uris.mapNotNull { copy(it) }
    }

    private fun copy(uri: Uri): AttachmentItem? {
        val resolver = context.contentResolver
        val key = UUID.randomUUID().toString()
        val file = File(directory, key)
        try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: IOException) {
            Log.w("AttachmentRepository", "attachment not readable", e)
            file.delete()
            return null
        } catch (e: SecurityException) {
            Log.w("AttachmentRepository", "attachment not readable", e)
            file.delete()
            return null
        }
        val fileName = displayName(uri) ?: uri.lastPathSegment?.substringAfterLast('/')
            ?.takeIf { it.isNotBlank() } ?: key
        val mimeType = resolver.getType(uri) ?: "application/octet-stream"
        return AttachmentItem(key, fileName, mimeType, file.length(), FileKeySource(file) { file.inputStream() })
    }

    /** The document's display name from its provider, or null when the provider gives none. */
    private fun displayName(uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
            if (c.moveToFirst() && !c.isNull(0)) c.getString(0)?.takeIf { it.isNotBlank() } else null
        }
}
