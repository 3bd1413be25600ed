package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore

/*
 * The stored form of the course-ignore outbox lane (CourseIgnoreSync's queue spec), in the shapes
 * of the in-build lane classes (see SyncCodec.kt): the JSON form of one edit and of a list of edits,
 * and the lane's [PendingEditCodec] (the edit time an edit carries, how a time is
 * written, and the state the edits were made to), once for the local clock and once for the
 * server's microsecond clock.
 */

/** The course ignores' field accessors, as CourseIgnoreSync hands them to its queue spec. */
object CourseIgnoreFields {
    private val gson = Gson()
    private val listType = object : TypeToken<List<PendingCourseIgnore>>() {}.type

    val encode: (PendingCourseIgnore) -> String = { gson.toJson(it) }

    /** One stored edit, or null when the text is no edit. */
    val decode: (String) -> PendingCourseIgnore? = { text ->
        try {
            gson.fromJson(text, PendingCourseIgnore::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /** The stored edits; unreadable text holds none (as the lane's file store reads it). */
    val decodeList: (String) -> List<PendingCourseIgnore> = { text ->
        try {
            gson.fromJson<List<PendingCourseIgnore>>(text, listType) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    /** The edit time the change was made at (with its clocks and skew floor). */
    val read: (PendingCourseIgnore) -> ClockSourceData? = { it.madeAt }

    val write: (ClockSourceData) -> String = { it.toString() }

    /**
     * The change's time on the server's clock: the queue time it was stamped with is epoch
     * microseconds (CourseIgnoreSync stamps it with WallClockMicros), read here as its millisecond.
     */
    val readRemote: (PendingCourseIgnore) -> ClockSourceData? = { ClockSourceData(it.changedAtMs / 1000L, null, null) }

    /** A time in the server's form: epoch microseconds as text. */
    val writeRemote: (ClockSourceData) -> String = { (it.millis * 1000L).toString() }

    /** The server-form clock now (epoch microseconds). */
    val loadRemote: () -> Any? = { WallClockMicros.nowUs() }
}
