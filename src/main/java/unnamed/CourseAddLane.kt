package unnamed

import java.io.File
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.CourseAdd
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.shared.account.SignIn

/*
 * The course-add outbox lane (CourseAddSyncer): its pending adds, kept in pending_course_adds.json
 * as a list of CourseAdd (their stamps also in pending_course_add_times.json as term -> course
 * number -> stamp, the form the delete channel seeds its stamps from), and the pieces of its queue
 * spec and of its send.
 */

private val courseAddListType = object : com.google.gson.reflect.TypeToken<List<CourseAdd>>() {}.type

/** The pending course adds as stored; none when the file is missing or unreadable. */
suspend fun DataCache.loadPendingCourseAdds(): List<CourseAdd> =
    withContext(Dispatchers.IO) {
        val stored = File(cacheDir, PendingFile.COURSE_ADDS.fileName)
        if (!stored.exists()) return@withContext emptyList()
        try {
            gson.fromJson<List<CourseAdd>>(stored.readText(), courseAddListType) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

/** The course numbers waiting in the add queue, per term. */
suspend fun DataCache.loadAllowedIds(): Map<String, List<String>> =
    loadPendingCourseAdds().groupBy({ it.semester }, { it.courseId })

/** The cached course numbers of each term that has a pending add. */
suspend fun DataCache.loadExistingIds(): Map<String, List<String>> =
    loadAllowedIds().keys.associateWith { term -> coursesFor(term).map { it.courseNo } }

/**
 * The add queue's store: the pending adds list, written with their stamps per term and course
 * (pending_course_add_times.json) while the sign-in they were changed under is current.
 */
class CourseTimeRepository(private val cache: DataCache) : PendingEditStore<CourseAdd> {
    override suspend fun load(): List<CourseAdd> = cache.loadPendingCourseAdds()

    override suspend fun signInAndLoad(items: List<CourseAdd>, signIn: SignIn): Any {
        if (!signIn.isCurrent()) return false
        cache.saveJson(items, PendingFile.COURSE_ADDS.fileName)
        val stamps = items.filter { it.updatedAt != null }
            .groupBy { it.semester }
            .mapValues { (_, adds) -> adds.associate { it.courseId to (it.updatedAt ?: 0L) } }
        cache.saveJson(stamps, PendingFile.COURSE_ADD_TIMES.fileName)
        return true
    }

    override fun clear() {
        for (stored in listOf(PendingFile.COURSE_ADDS, PendingFile.COURSE_ADD_TIMES)) File(cache.cacheDir, stored.fileName).delete()
    }
}

/** The queue key of a course add: its course key (FieldGetterRef.write in the syncer's spec). */
object CourseAddKeyRef {
    val write: (CourseAdd) -> Any? = { it.key }
}

/** The stamp of a course add (FieldGetter.read in the syncer's spec). */
object FieldGetter {
    val read: (CourseAdd) -> Long? = { it.updatedAt }
}

/** How one course add is told apart: its stamp ([stampOf]) and the same-edit check ([isSameEdit]). */
class FieldPairFunction<T>(val stampOf: (T) -> Any?, val isSameEdit: Function2<*, *, *>)

/** A field of the lane's edits: how it is read, written and where its local state comes from. */
class PropertyBinding(val read: Function<*>, val write: Function<*>, val load: Function<*>)

/** A course add's key (the lane's entry key). */
object CourseAddKeyOf : (CourseAdd) -> String {
    override fun invoke(add: CourseAdd): String = add.key
}

/** A course add restamped at [time] (the floor time it is raised to). */
object CourseAddWithFloor : (CourseAdd, Long) -> CourseAdd {
    override fun invoke(add: CourseAdd, time: Long): CourseAdd = add.copy(updatedAt = time)
}

/** The skew floor's time of a course add's clocks; null without one. */
object CourseAddFloorTime : (CourseAdd) -> Long? {
    override fun invoke(add: CourseAdd): Long? = add.clocks?.floor?.millis
}

/** A course add's edit time (AddedAtProperty.read in the syncer's spec). */
object CourseAddAddedAt {
    val read: (CourseAdd) -> EditTime? = { it.addedAt }
}

/** A course add given the edit time [EditTime] (its stamp and clocks). */
object AddedAtSetter {
    val read: (CourseAdd, EditTime?) -> CourseAdd = { add, time ->
        add.copy(updatedAt = time?.millis, clocks = time?.let { EditClocks.of(it) })
    }
}

/** The course key an add is sent under: "client:<term>:<courseNo>". */
object CourseAddKeys {
    fun keyOf(semester: String, courseId: String): String = "client:$semester:$courseId"
}

/**
 * Queues [additions] (term -> course numbers) as course adds without a stamp; a course whose add
 * is queued already keeps it.
 */
class QueueAdditions(private val additions: Map<String, List<String>>) : (List<CourseAdd>) -> List<CourseAdd> {
    override fun invoke(pending: List<CourseAdd>): List<CourseAdd> {
        val queued = pending.mapTo(HashSet()) { it.key }
        val added = additions.flatMap { (term, ids) -> ids.map { CourseAdd(term, it, null, null) } }
            .filter { queued.add(it.key) }
        return pending + added
    }
}

/**
 * The add channel's queue ([queue]) as its uploader and send task use it: [add] changes the
 * pending adds, [loadPending] reads them, [push] sends one course key's add.
 */
class CourseAddQueue(private val queue: PendingEditQueue<CourseAdd, PendingEditAnswer>) {
    /** Replaces the pending adds with what [transform] makes of them, while [signIn] is current. */
    @Suppress("UNCHECKED_CAST")
    suspend fun add(signIn: SignIn, transform: Function1<*, *>): Boolean =
        queue.updateAll(signIn, transform as (List<CourseAdd>) -> List<CourseAdd>)

    suspend fun loadPending(): List<CourseAdd> = queue.loadPending()

    suspend fun push(key: Any?, signIn: SignIn) = queue.push(key, signIn)
}

/** What a failed send of course adds answers: nothing (null), after logging why. */
object SendFailureHandler : suspend (Throwable) -> Any? {
    override suspend fun invoke(error: Throwable): Any? {
        Log.w("PendingCourseAdds", "course add send failed: " + error.message)
        return null
    }
}


/** The stamp of a course key (the channel's millisecond stamp, see CourseDeleteSync.refresh). */
val CourseKey.timestamp: Long get() = sequence

/** The edit clock's reading a course key was issued at. */
val CourseKey.clockData: ClockSourceData get() = time
