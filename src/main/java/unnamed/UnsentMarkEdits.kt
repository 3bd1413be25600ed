package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.landevia.app.tigerduck.data.model.UnsentMark

/*
 * The unsent-mark outbox lane's pieces (UnsentMarkSyncer), each kind of the merged lambdas it used
 * as its own small class: the lane's store and stored form, and the edits it makes to its queue
 * of marks (each a transform of the queued marks, oldest first).
 */

/** The marks' stored form and edit-time accessors, as UnsentMarkSyncer hands them to its queue spec. */
object UnsentMarkFields {
    private val gson = Gson()
    private val listType = object : TypeToken<List<UnsentMark>>() {}.type

    val encode: (UnsentMark) -> String = { gson.toJson(it) }

    /** One stored mark, or null when the text is no mark. */
    val decode: (String) -> UnsentMark? = { text ->
        try {
            gson.fromJson(text, UnsentMark::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /** The stored marks; unreadable text holds none (as the lane's file store reads it). */
    val decodeList: (String) -> List<UnsentMark> = { text ->
        try {
            gson.fromJson<List<UnsentMark>>(text, listType) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    /** The edit time the mark was made at (with its clocks and skew floor). */
    val read: (UnsentMark) -> ClockSourceData? = { it.madeAt }

    val write: (ClockSourceData) -> String = { it.toString() }

    /** The mark's time known only by its wall-clock milliseconds. */
    val readRemote: (UnsentMark) -> ClockSourceData? = { ClockSourceData(it.createdAt, null, null) }

    /** A time in the server's form: epoch microseconds as text. */
    val writeRemote: (ClockSourceData) -> String = { (it.millis * 1000L).toString() }

    /** The server-form clock now (epoch microseconds). */
    val loadRemote: () -> Any? = { WallClockMicros.nowUs() }
}

/** Drops the queued mark of [assignmentId] (a mark set while sync is off is not sent). */
class DropQueuedMark(private val assignmentId: String) : (List<UnsentMark>) -> List<UnsentMark> {
    override fun invoke(marks: List<UnsentMark>): List<UnsentMark> = marks.filter { it.assignmentId != assignmentId }
}

/** Gives the queued mark of [assignmentId] the status [status]. */
class SetQueuedMarkStatus(private val assignmentId: String, private val status: String) :
    (List<UnsentMark>) -> List<UnsentMark> {
    override fun invoke(marks: List<UnsentMark>): List<UnsentMark> =
        marks.map { if (it.assignmentId == assignmentId) it.copy(status = status) else it }
}

/** Empties the queue of marks. */
object ClearQueuedMarks : (List<UnsentMark>) -> List<UnsentMark> {
    override fun invoke(marks: List<UnsentMark>): List<UnsentMark> = emptyList()
}

/**
 * Readies the queued marks for a sync run begun at [now] (wall-clock milliseconds): on the first
 * run of the process ([firstRun]) a mark stamped after [now] (the device clock has gone back since
 * it was made) is stamped at [now], so it does not stay ahead of every later edit.
 */
class SyncStartEdit(private val firstRun: Boolean, private val now: Long) : (List<UnsentMark>) -> List<UnsentMark> {
    override fun invoke(marks: List<UnsentMark>): List<UnsentMark> =
        if (!firstRun) marks else marks.map { if (it.createdAt > now) it.copy(createdAt = now) else it }
}
