package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.PortalLinksSnapshot
import org.landevia.app.tigerduck.shared.account.SignIn
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList

class PortalLinksCache(context: Context) {

  val cacheDir: File = File(context.filesDir, "portal").also { it.mkdirs() }

  val clearOwedFile: File = File(cacheDir, "clear_owed")
  val mutex = Mutex()
  val gson = Gson()

  val listType: Type = object : TypeToken<List<CourseResource>>() {}.type

  init {
    // listUndeletedFiles deletes cache files as a side effect, so the marker is removed only after
    // every other file is gone.
    if (clearOwedFile.exists() && listUndeletedFiles().isEmpty()) {
      runCatching { clearOwedFile.delete() }
    }
  }

  suspend fun loadSnapshot(p: String, q: String): PortalLinksSnapshot? {
    // Waits for the pending job before taking the lock. clearCache does not wait for it.
    pendingJob?.join()
    return mutex.withLock {
      withContext(Dispatchers.IO) {
        loadSnapshotFromDisk(p = p, q = q)
      }
    }
  }

  suspend fun saveSnapshot(snapshot: PortalLinksSnapshot, q: String, signIn: SignIn) {
    pendingJob?.join()
    mutex.withLock {
      withContext(Dispatchers.IO) {
        saveSnapshotToDisk(signIn = signIn, q = q, snapshot = snapshot)
      }
    }
  }

  suspend fun clearCache() = mutex.withLock {
    withContext(Dispatchers.IO) {
      clearEntries()
    }
  }

  // Deletes every cache file except the clear marker and returns the ones that could not be deleted.
  fun listUndeletedFiles(): ArrayList<File> {
    val files = cacheDir.listFiles() ?: emptyArray()
    val arrayList = ArrayList<File>()
    for (file in files) {
      // The marker is skipped so it stays until every other file has been deleted.
      if (file != clearOwedFile && file.exists() && !file.delete()) {
        arrayList.add(file)
      }
    }
    return arrayList
  }

  @Volatile
  @JvmField
  var pendingJob: Job? = null

  /** The links stored for [language] ("en"/"zh"), or null when none are stored for [studentId]. */
  suspend fun load(language: String, studentId: String): PortalLinksSnapshot? = loadSnapshot(language, studentId)

  /** Stores [snapshot] for [language], only while [signIn] is still the current sign-in. */
  suspend fun save(snapshot: PortalLinksSnapshot, language: String, signIn: SignIn) = saveSnapshot(snapshot, language, signIn)

  private fun fileFor(language: String): File = File(cacheDir, "links_" + language + ".json")

  // The file holds {"studentId", "fetchedAt" (epoch ms, absent for demo data), "links"}.
  private fun loadSnapshotFromDisk(p: String, q: String): PortalLinksSnapshot? {
    val file = fileFor(p)
    if (!file.isFile) return null
    return try {
      val root = com.google.gson.JsonParser.parseString(file.readText()).asJsonObject
      val owner = root.get("studentId")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
      // Another student's links are never shown.
      if (owner != q.trim()) return null
      val fetchedAt = root.get("fetchedAt")?.takeIf { it.isJsonPrimitive }?.asLong?.let { java.util.Date(it) }
      val links: List<CourseResource> = gson.fromJson(root.get("links"), listType) ?: return null
      PortalLinksSnapshot(links.filter { it.category != null && it.url != null }, fetchedAt, owner)
    } catch (e: Exception) {
      // An unreadable file counts as nothing stored.
      null
    }
  }

  private fun saveSnapshotToDisk(signIn: SignIn, q: String, snapshot: PortalLinksSnapshot) {
    val root = com.google.gson.JsonObject()
    root.addProperty("studentId", snapshot.studentId)
    snapshot.fetchedAt?.let { root.addProperty("fetchedAt", it.time) }
    root.add("links", gson.toJsonTree(snapshot.links, listType))
    val file = fileFor(q)
    val temp = File(cacheDir, file.name + ".tmp")
    signIn.ifCurrent<Unit> {
      temp.writeText(root.toString())
      if (!temp.renameTo(file)) {
        file.writeText(root.toString())
        temp.delete()
      }
    }
  }

  // Deletes every stored file; what can't be deleted now is owed, and the next start retries.
  private fun clearEntries() {
    if (listUndeletedFiles().isNotEmpty()) {
      runCatching { clearOwedFile.createNewFile() }
    } else {
      runCatching { clearOwedFile.delete() }
    }
  }
}
