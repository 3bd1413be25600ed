package unnamed

import kotlin.Triple
import android.util.Log
import java.io.File
import java.io.IOException

/**
 * The course catalogs kept on the device, one document per semester and language with the entity
 * tag it came with: AuthClient stores each new catalog here, and CourseCatalogRepository reads them
 * back (readCached) before it asks the backend for newer ones.
 */
class CatalogClient(private val dir: File) : CatalogRequest {

    private fun bodyFile(semester: String, language: String) = File(dir, "$semester-$language.json")

    private fun etagFile(semester: String, language: String) = File(dir, "$semester-$language.etag")

    /** A semester or language made only of letters, digits, '-' and '_' names a file; others none. */
    private fun usable(name: String) = name.isNotEmpty() && name.all { it.isLetterOrDigit() || it == '-' || it == '_' }

    /** The stored catalogs of [semester], in CourseCatalogRepository.LANGUAGES order; unreadable ones are skipped. */
    override fun readCached(semester: String): List<Triple<String, CourseCatalogResult, String?>> {
        if (!usable(semester)) return emptyList()
        val cached = ArrayList<Triple<String, CourseCatalogResult, String?>>()
        for (language in CourseCatalogRepository.LANGUAGES) {
            val body = bodyFile(semester, language)
            if (!body.isFile) continue
            try {
                val catalog = parseCatalogJson(body.readText())
                val etagFile = etagFile(semester, language)
                val etag = if (etagFile.isFile) etagFile.readText().takeIf { it.isNotEmpty() } else null
                cached += Triple(language, catalog, etag)
            } catch (e: Exception) {
                Log.w("CourseCatalog", "the stored $language catalog of $semester is unreadable: " + ThrowableMessage.of(e))
            }
        }
        return cached
    }

    /** Stores a catalog document of [semester] and [language] with its entity tag (none when null). */
    @Throws(IOException::class)
    fun save(semester: String, language: String, body: String, etag: String?) {
        if (!usable(semester) || !usable(language)) return
        // Both languages' fetches save at once: the one whose mkdirs finds the directory made by
        // the other goes on.
        if (!dir.mkdirs() && !dir.isDirectory) throw IOException("cannot create $dir")
        val target = bodyFile(semester, language)
        val temp = File(dir, target.name + ".tmp")
        temp.writeText(body)
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("cannot write $target")
        }
        val etagFile = etagFile(semester, language)
        if (etag != null) etagFile.writeText(etag) else etagFile.delete()
    }
}
