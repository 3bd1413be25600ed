package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.mail.MailRepository

// What the storage screen's cleaner (CacheCleaner) asks of the stores it measures and clears.

/** The dispatcher the app-cache measurements run on: the one of the cache's IO scope. */
val MoodleCache.background: CoroutineDispatcher
    get() = ioScope.coroutineContext[CoroutineDispatcher] ?: Dispatchers.IO

/** Bytes of the data cache's cached files (the JSON files it keeps in its cache directory). */
fun MoodleCache.usageBytes(): Long = cachedFiles().sumOf { it.length() }

/**
 * Deletes the data cache's cached files; they are fetched again when next needed. The user's own
 * data (the user-data directory) is kept.
 */
suspend fun MoodleCache.clear() {
    withContext(Dispatchers.IO) { cachedFiles().forEach { it.delete() } }
    dataCache.onCachesChanged?.invoke()
}

private fun MoodleCache.cachedFiles(): List<File> =
    dataCache.cacheDir.listFiles { file -> file.isFile && file.name.endsWith(".json") }?.toList().orEmpty()

/** The names of the files the store keeps (read under its lock, as a copy). */
fun MailFileStore.attachmentSlotsInUse(): Set<String> = synchronized(this) {
    @Suppress("UNCHECKED_CAST")
    (entries as Set<String>).toSet()
}

/**
 * Bytes of the mail search index's database file with its journal and WAL files: the mail
 * repository's size step (MailIndexCoroutine kind 6) on the IO dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MailFetchDefaults.searchIndexBytes(): Long =
    withContext(DefaultContext.SHARED, MailIndexCoroutine(this as MailRepository, null, 6) as suspend CoroutineScope.() -> Long)

/**
 * Empties the mail search index: the mail repository's clear step (MailIndexCoroutine kind 2) on
 * the IO dispatcher; it fills again on the next sync.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MailFetchDefaults.deleteSearchIndex() {
    withContext(DefaultContext.SHARED, MailIndexCoroutine(this as MailRepository, null, 2) as suspend CoroutineScope.() -> Any?)
}

/** Clears the in-app browser's website data (cookies and web storage). */
suspend fun BrowserDataClearer.clearWebsiteData() {
    clearBrowserData()
}
