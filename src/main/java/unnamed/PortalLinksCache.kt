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
}
