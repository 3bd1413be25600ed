/*
 * Keeps a per-owner MoodleColorState as JSON in the app's no-backup directory and mirrors it into
 * the shared MoodleColorMapper holder. keyToCourse and cacheChanged both run under one mutex and
 * call start first, which routes every state reported through the holder's onStateChanged into a
 * conflated channel. A background IO coroutine drains that channel into writeState, so only the
 * newest pending state gets written. keyToCourse either hands the in-memory state to the current
 * owner, resetting on an owner switch, or on its first run reads the file, discards it if another
 * owner wrote it, and seeds a fresh state from cached courses.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.MoodleColorState
import org.landevia.app.tigerduck.shared.time.AcademicTerm
import java.io.File
import java.security.MessageDigest
import unnamed.ListFactory.logWarning

/**
 * Keeps the Moodle course coloring of the signed-in user in a file on this device.
 * The stored state belongs to the owner it was written for; another owner starts from scratch.
 */
class MoodleColorStore(
    context: Context,
    private val cache: DataCache,
    preferences: DatabaseHelper,
) {
    /**
     * Files under noBackupFilesDir are left out of Android auto backup, so the stored state stays
     * on this device.
     */
    private val file = File(context.noBackupFilesDir, "moodle_course_colors.json")
    private val colorHolder = MoodleColorMapper
    private val settings = MoodleColorOwner(preferences)
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the writer loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()

    @Volatile
    private var resetCount = 0

    /**
     * Hashed id of the owner the in-memory state belongs to; null before the first load and after
     * a reset.
     */
    private var cachedOwner: String? = null
    /**
     * CONFLATED keeps only the latest unsent state, so a burst of changes collapses into one file
     * write.
     */
    private val refreshChannel = Channel<MoodleColorState>(Channel.CONFLATED)
    private var lastColors: Map<String, String> = emptyMap()
    /**
     * Replays the last signal to new collectors and never suspends an emitter, dropping the oldest
     * buffered signal instead.
     */
    private val updates =
        MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    val updateFlow: SharedFlow<Unit> = updates.asSharedFlow()

    /**
     * Read and set only inside start, which runs under the mutex.
     */
    private var started = false

    /**
     * If two stored keys normalize to the same key, mapKeys keeps the later entry's value.
     */
    private suspend fun readColors() =
        cache
            .loadMoodleColors()
            .mapKeys { (key, _) ->
                normalizeCourseKey(key)
            }

    /** Deletes the stored file and its temporary copy. */
    private fun loadColors() {
        // A failed delete is ignored; a missing file is not an error.
        runCatching { file.delete() }
        // Also removes a temporary copy left behind by an interrupted writeState.
        runCatching { File(file.parentFile, file.name + ".tmp").delete() }
    }

    suspend fun keyToCourse() {
        mutex.withLock {
            start()
            // The owner is only kept as a SHA-256 hex digest.
            val ownerId =
                settings.store.currentOwner()?.let { owner ->
                    MessageDigest
                        .getInstance("SHA-256")
                        .digest(owner.toByteArray())
                        .joinToString("") { byte -> "%02x".format(byte) }
                }
            // hasPendingSync becomes true at the end of the first load and on every reset, so this
            // branch skips the file read.
            val loaded = synchronized(colorHolder) { colorHolder.hasPendingSync }
            if (loaded) {
                val previousOwner = cachedOwner
                // A null previous owner, as after a reset, is not a switch: the ownerless state is
                // adopted below instead.
                if (previousOwner != null && previousOwner != ownerId) {
                    // Another owner signed in: drop the previous owner's state.
                    reset()
                    // reset emptied the overrides, so they are reloaded from the cache.
                    val colors = readColors()
                    synchronized(colorHolder) {
                        colorHolder.colorOverrides = colors
                    }
                }
                // A reset (here or at sign-out) leaves the state without an owner: it is the
                // signed-in owner's from now on.
                synchronized(colorHolder) {
                    val state = colorHolder.pendingColorUpdates
                    // Example: after a sign-out reset the owner is null; when the next user signs
                    // in, the copy carries their digest and onStateChanged queues it for writing.
                    if (state.owner != ownerId) {
                        val owned = state.copy(owner = ownerId)
                        colorHolder.pendingColorUpdates = owned
                        colorHolder.onStateChanged?.invoke(owned)
                    }
                }
                cachedOwner = ownerId
                return@withLock
            }
            val stored: MoodleColorState? =
                withContext(Dispatchers.IO) {
                    // A missing or unparseable file both give null, so a corrupt file counts as
                    // nothing stored.
                    runCatching {
                        if (file.exists()) gson.fromJson(file.readText(), MoodleColorState::class.java) else null
                    }.getOrNull()
                }
            // Example: a file owned by one digest while nobody is signed in gives true, and the
            // file is deleted.
            val ownerChanged = stored != null && (ownerId == null || stored.owner != ownerId)
            if (ownerChanged) loadColors()
            cachedOwner = ownerId
            val colors = readColors()
            synchronized(colorHolder) {
                colorHolder.colorOverrides = colors
            }
            val state = if (ownerChanged) null else stored
            // Nothing stored yet for a signed-in owner: seed the state from the cached courses.
            val firstLoad = state == null && !ownerChanged && ownerId != null
            val courses = if (firstLoad) cache.loadCoursesByTerm() else emptyMap()
            // LinkedHashSet drops duplicate keys and keeps first-seen order.
            val courseIds = courses.values.flatten().mapTo(LinkedHashSet()) { course -> course.moodleKey() }
            val largeLessonTerms =
                if (firstLoad) {
                    (courses.keys + cache.cachedTerms())
                        .mapNotNull { key -> AcademicTerm.parse(key) }
                        .minOrNull()
                } else {
                    null
                }
            synchronized(colorHolder) {
                val newState =
                    state
                        ?: MoodleColorState(
                            courseIds.toList(),
                            upgradeTerm = largeLessonTerms?.value, owner = ownerId,
                        )
                colorHolder.pendingColorUpdates = newState
                colorHolder.hasPendingSync = true
                // Only a newly seeded state with courses or a term is reported and so written; an
                // empty one stays in memory.
                if (state == null && (courseIds.isNotEmpty() || largeLessonTerms != null)) {
                    colorHolder.onStateChanged?.invoke(newState)
                }
            }
        }
    }

    /**
     * Callers hold the mutex; the cleared state reaches the writer through onStateChanged.
     */
    private fun reset() {
        resetCount++
        synchronized(colorHolder) {
            val cleared = MoodleColorState()
            colorHolder.pendingColorUpdates = cleared
            colorHolder.colorOverrides = emptyMap()
            colorHolder.hasPendingSync = true
            colorHolder.onStateChanged?.invoke(cleared)
        }
        cachedOwner = null
        loadColors()
    }

    /**
     * Writes a temporary copy first, then renames it over the file; if both renames fail it writes
     * the file directly, and any exception is logged and the temporary copy removed.
     */
    fun writeState(state: MoodleColorState) {
        val file = file
        val tmp = File(file.parentFile, "${file.name}.tmp")
        try {
            tmp.writeText(gson.toJson(state))
            if (!tmp.renameTo(file)) {
                file.delete()
                if (!tmp.renameTo(file)) file.writeText(gson.toJson(state))
            }
        } catch (e: Exception) {
            logWarning(e, "Could not write the Moodle colors: ", "MoodleColorStore")
            tmp.runCatching { delete() }
        }
    }

    suspend fun cacheChanged() {
        mutex.withLock {
            start()
            reset()
        }
    }

    /**
     * After a sign-out (the account reset's forget step): drops the signed-out account's colour
     * state, the stored file and the holder's state, as an owner change does.
     */
    suspend fun forgetAccount() = cacheChanged()

    /**
     * Runs once per instance; both callers hold the mutex, so started needs no further guard.
     */
    private fun start() {
        if (started) {
            return
        }
        started = true

        // trySend on a conflated channel replaces any pending state instead of suspending.
        val listener: (MoodleColorState) -> Unit = { state -> refreshChannel.trySend(state) }
        synchronized(colorHolder) {
            colorHolder.onStateChanged = listener
        }
        scope.launch {
            // Writes happen one at a time, in the order states arrive, for the scope's lifetime.
            for (state in refreshChannel) writeState(state)
        }
    }
}
