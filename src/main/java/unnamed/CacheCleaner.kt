/*
 * Measures how much storage each category of cached or downloaded data uses, and deletes one
 * chosen category or every clearable one. Each category is backed by a CompatHolder pair of usage
 * and clear lambdas, by the injected dispatchers object, or by a directory scan on the IO
 * dispatcher. All three public calls hold one Mutex, so a clear and the recount after it never
 * interleave with another call. Directory scans delete only top-level entries whose whole subtree
 * is older than a grace window.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.MoodleCache as CacheDispatchers

/**
 * Reports per-category storage usage and deletes cached/downloaded data on demand.
 */
public class CacheCleaner(
    private val dispatchers: CacheDispatchers,
    mailFileStore: MailFileStore,
    mailFetchDefaults: MailFetchDefaults,
    browserDataClearer: BrowserDataClearer,
    context: Context,
) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * A lambda rather than a stored File, so the directory is looked up again on every scan.
     */
    private val cacheDirProvider: () -> File = { mailFileStore.directory() }
    private val attachmentSlotsProvider = mailFileStore::attachmentSlotsInUse
    private val imageCacheDirProvider: () -> File = { context.cacheDir }

    private val mailCache = CompatHolder(
        usage = { withContext(ioDispatcher) { mailFileStore.storageUsage() } },
        clear = { withContext(ioDispatcher) { mailFileStore.clearInbox() } },
    )
    /**
     * These references run in the caller's coroutine context, with no switch to the IO dispatcher.
     */
    private val searchIndexCache =
        CompatHolder(
            usage = mailFetchDefaults::searchIndexBytes,
            clear = mailFetchDefaults::deleteSearchIndex,
        )

    // The data and cache directories are resolved once, when the cleaner is built.
    private val websiteDataCache = run {
        val dataDir = context.dataDir
        val cacheDir = context.cacheDir
        CompatHolder(
            usage = {
                withContext(ioDispatcher) {
                    // Counts only regular files under the two WebView directories; directory
                    // entries add nothing.
                    File(dataDir, "app_webview").sizeBytes() + File(cacheDir, "WebView").sizeBytes()
                }
            },
            clear = browserDataClearer::clearWebsiteData,
        )
    }
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Starts as null, so collectors can tell "not yet measured" from a measured map.
     */
    private val mutableStatus = MutableStateFlow<Map<DownloadedFileType, Long>?>(null)
    private val mutex = Mutex()

    /** Current storage usage, keyed by category. Null until the first usage snapshot is taken. */
    public val status: StateFlow<Map<DownloadedFileType, Long>?> = mutableStatus.asStateFlow()

    /** Clears one category, then refreshes the usage snapshot. */
    public suspend fun clearCategory(category: DownloadedFileType) {
        // Mutex is not reentrant, so nothing called inside this block may call the public methods
        // again, or it would suspend forever.
        mutex.withLock() {
            clearCategoryData(category)
            mutableStatus.value = computeUsage()
        }
    }

    /** Clears every clearable category, then refreshes the usage snapshot. */
    public suspend fun clearAll() {
        mutex.withLock() {
            // If any clear throws, the exception leaves the lock, the remaining categories are
            // skipped, and status keeps its old value.
            DownloadedFileType.entries.filter { it.isClearable }.forEach { clearCategoryData(it) }
            mutableStatus.value = computeUsage()
        }
    }

    /** Recomputes [status]. */
    public suspend fun refreshUsage() {
        mutex.withLock() { mutableStatus.value = computeUsage() }
    }

    private suspend fun computeUsage(): Map<DownloadedFileType, Long> {
        // The dispatchers object's count runs on its own background dispatcher before the
        // directory scans move to IO.
        val appCacheBytes = withContext(dispatchers.background) { dispatchers.usageBytes() }
        val diskUsage = withContext(ioDispatcher) {
            mapOf(
                DownloadedFileType.APP_CACHE to appCacheBytes,
                DownloadedFileType.OUTGOING_ATTACHMENTS to findOrphanedFiles().sumOf { it.sizeBytes() },
                DownloadedFileType.IMAGE_CACHE to imageCacheDirProvider().sizeBytes(),
            )
        }
        // The two maps have disjoint keys, so the sum holds six entries; categories not listed
        // here have no key at all.
        return diskUsage + mapOf(
            DownloadedFileType.CACHED_MAIL to mailCache.usage(),
            DownloadedFileType.DOWNLOADED_MAIL to searchIndexCache.usage(),
            DownloadedFileType.WEBSITE_DATA to websiteDataCache.usage(),
        )
    }

    private suspend fun clearCategoryData(category: DownloadedFileType) {
        when (category) {
            // Runs in the caller's context; any thread switch is left to the dispatchers object.
            DownloadedFileType.APP_CACHE -> dispatchers.clear()

            DownloadedFileType.OUTGOING_ATTACHMENTS ->
                withContext(ioDispatcher) { findOrphanedFiles().forEach { it.deleteRecursively() } }

            DownloadedFileType.IMAGE_CACHE ->
                withContext(ioDispatcher) {
                    findStaleFiles(imageCacheDirProvider()).forEach { it.deleteRecursively() }
                }

            DownloadedFileType.CACHED_MAIL -> mailCache.clear()
            DownloadedFileType.DOWNLOADED_MAIL -> searchIndexCache.clear()
            DownloadedFileType.WEBSITE_DATA -> websiteDataCache.clear()
            // Moodle files, mail attachments and class-table images are not clearable here.
            else -> Unit
        }
    }

    // Top-level entries of [storeRoot] whose newest modification time, over the whole
    // subtree, is older than the grace window.
    private fun findStaleFiles(storeRoot: File): List<File> {
        // With now = 1,000,000,000 ms, cutoff = 999,400,000; an entry whose newest file changed at
        // 999,500,000 is kept.
        val cutoff = clock() - ORPHAN_GRACE_MS
        // listFiles returns null for a non-directory or on an I/O error, which yields no
        // candidates.
        return (storeRoot.listFiles() ?: emptyArray()).filter { file ->
            val mtime = file.toPath().combinedLastModifiedTime
            // Strictly less, so an entry modified exactly at the cutoff is kept.
            mtime < cutoff
        }
    }

    // Stale entries of the attachment directory that no draft references and that are
    // not reserved outgoing files.
    private fun findOrphanedFiles(): List<File> {
        // Entries match by bare file name against this set, in addition to the staleness test.
        val inUse = attachmentSlotsProvider()
        val outgoingDir = cacheDirProvider()
        return findStaleFiles(outgoingDir).filter { file ->
            !inUse.contains(file.name) && !file.name.startsWith(OUTGOING_PREFIX)
        }
    }

    private companion object {
        /**
         * Ten minutes in milliseconds.
         */
        private const val ORPHAN_GRACE_MS = 600_000L
        private const val OUTGOING_PREFIX = "outgoing-"

        // Zero when the path does not exist.
        private val Path.combinedLastModifiedTime: Long
            get() {
                // A path that does not exist reports 0, which is always below the cutoff and so
                // counts as stale.
                var latest = 0L
                if (Files.exists(this, LinkOption.NOFOLLOW_LINKS)) {
                    Files.walkFileTree(
                        this,
                        object : SimpleFileVisitor<Path>() {
                            // Runs after a directory's contents, so the directory's own mtime,
                            // changed by adds or removals, also counts.
                            override fun postVisitDirectory(dir: Path, exc: IOException?): FileVisitResult {
                                try {
                                    latest = maxOf(latest, Files.getLastModifiedTime(dir).toMillis())
                                } catch (e: IOException) {
                                    // The directory vanished or became unreadable; skip it.
                                }
                                return FileVisitResult.CONTINUE
                            }

                            // An unreadable entry is skipped and leaves latest unchanged instead
                            // of aborting the walk.
                            override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult =
                                FileVisitResult.CONTINUE

                            override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                                // Uses attributes the walk already read, with no extra stat call.
                                latest = maxOf(latest, attrs.lastModifiedTime().toMillis())
                                return FileVisitResult.CONTINUE
                            }
                        },
                    )
                }
                return latest
            }
    }
}

private fun File.sizeBytes(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

/**
 * Pairs one category's usage measurement with its clear action, so callers treat every holder
 * alike.
 */
private data class CompatHolder(
    val usage: suspend () -> Long,
    val clear: suspend () -> Unit,
)
