package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.network.model.BulletinDetail
import org.landevia.app.tigerduck.network.model.BulletinSummary
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The bulletin list kept on disk: the last list read ([primary], JSON) with the time it was saved
 * ([secondary], decimal text), and one cached page file per bulletin id in [cacheDir].
 */
class BulletinStore(context: Context) {
    private val gson = Gson()

    /** Turns a bulletin list into the JSON text of [primary]. */
    class Encoder(private val gson: Gson) {
        fun encode(list: List<*>): String = gson.toJson(list)
    }

    @JvmField val encoder = Encoder(gson)

    /** The page files, one per bulletin id ("123.json"). */
    @JvmField val cacheDir: File = File(context.cacheDir, "bulletins")
    val directory: File get() = cacheDir
    val _directory: File get() = cacheDir

    private val listDir = File(context.filesDir, "bulletins")
    @JvmField val primary: File = File(listDir, "list.json")
    @JvmField val secondary: File = File(listDir, "list_saved_at")
    @JvmField val cacheFile: File = primary
    @JvmField val sizeFile: File = secondary

    /** Present once the list has moved elsewhere: the files here are then ignored. */
    @JvmField val migrationMarker: File = File(listDir, ".migrated")

    /** Pages held in memory, by bulletin id; guard with `synchronized(pages)`. */
    val pages = HashMap<Int, Any?>()

    /** Held while pages are pruned. */
    val mutex = Mutex()

    private val bulletinLocks = ConcurrentHashMap<Int, Mutex>()

    private val _items = MutableStateFlow<List<BulletinSummary>>(emptyList())
    val items: StateFlow<List<BulletinSummary>> = _items

    /** Saves [list] (and [savedAt], when given); [guard] runs the write only while it still applies. */
    fun save(list: List<*>, savedAt: Long?, guard: (() -> Unit) -> Unit) {
        guard {
            write(primary, encoder.encode(list))
            if (savedAt != null) write(secondary, savedAt.toString())
        }
    }

    /** The saved list, or an empty one when there is none, it moved, or it can't be read. */
    fun readList(): List<BulletinSummary> {
        if (!primary.exists() || migrationMarker.exists()) return emptyList()
        return runCatching {
            gson.fromJson<List<BulletinSummary>>(primary.readText(), object : TypeToken<List<BulletinSummary>>() {}.type)
        }.getOrNull().orEmpty()
    }

    private val firstLoad = CompletableDeferred<Unit>()

    /** Reloads [items] from disk in [scope]. */
    fun refresh(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            _items.value = readList()
            firstLoad.complete(Unit)
        }
    }

    /** Makes sure the list has been read from disk once, reading it now when no refresh has. */
    suspend fun wait() {
        if (!firstLoad.isCompleted) {
            _items.value = withContext(Dispatchers.IO) { readList() }
            firstLoad.complete(Unit)
        }
    }

    /** Runs [block] (a suspend block writing page [index]) while the pages are held. */
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(index: Int, block: Any): Any? =
        mutex.withLock { (block as suspend () -> Any?).invoke() }

    /** Deletes the list, its time and every page, in [scope] (sign-out). */
    fun clear(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            mutex.withLock {
                synchronized(pages) { pages.clear() }
                primary.delete()
                secondary.delete()
                cacheDir.deleteRecursively()
            }
            _items.value = emptyList()
        }
    }

    /** Runs [block] (a suspend block) while holding the lock of bulletin [id]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun withBulletinLock(id: Int, block: Any): Any? =
        bulletinLocks.getOrPut(id) { Mutex() }.withLock { (block as suspend () -> Any?).invoke() }

    /** Runs [block] (writing bulletin [id]'s page) while holding that bulletin's lock. */
    suspend fun updateBulletin(id: Int, block: suspend () -> Unit) {
        withBulletinLock(id, block)
    }

    /** Keeps [detail] (the whole bulletin) as its page: in memory and as "<id>.json" in [cacheDir]. */
    fun writeDetail(detail: BulletinDetail) {
        synchronized(pages) { pages[detail.id] = detail }
        write(File(cacheDir, "${detail.id}.json"), gson.toJson(detail))
    }

    /** Drops the saved-at time that names the current list snapshot; true when it is gone. */
    fun pruneCurrentSnapshotIdentifier(): Boolean {
        if (secondary.exists()) secondary.delete()
        return !secondary.exists()
    }

    /**
     * Removes page [pid] from memory and disk under its lock, then calls [onRemoved]. True when no
     * file of the page is left.
     */
    suspend fun probeAndPrune(pid: Int, onRemoved: () -> Unit): Boolean =
        bulletinLocks.getOrPut(pid) { Mutex() }.withLock {
            synchronized(pages) { pages.remove(pid) }
            val files = cacheDir.listFiles().orEmpty().filter { it.nameWithoutExtension.trimStart('0').ifEmpty { "0" } == pid.toString() }
            files.forEach { it.delete() }
            val removed = files.none { it.exists() }
            if (removed) onRemoved()
            removed
        }

    companion object {
        /** Writes [text] to [file] through a temporary file, so a reader never sees half a file. */
        @JvmStatic
        fun write(file: File, text: String) {
            file.parentFile?.mkdirs()
            val tmp = File(file.parentFile, file.name + ".tmp")
            tmp.writeText(text)
            if (!tmp.renameTo(file)) {
                file.writeText(text)
                tmp.delete()
            }
        }
    }
}
