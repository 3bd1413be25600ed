/*
 * Queues assignment status marks as pending edits in a file-backed queue and sends each one
 * through a PATCH call. A caller's setMark either builds a timestamped mark and enqueues it, or
 * drops the queued mark for that assignment when sync is off. The queue (sender) holds sendNow as
 * its send callback and shares the sending flag with this class. sync prepares the queue with a
 * first-run flag and the current time, then pushes; reset clears that flag and the queue.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import java.io.File
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.data.model.UnsentMark
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import unnamed.PendingEditQueue as SyncListener
import unnamed.PendingEditAnswer.Failed as SendFailed
import unnamed.ClockSourceData as SyncTimestamp
import unnamed.PatchUserInterestUseCase as DeleteDeviceSource
import unnamed.CourseStore2 as AccountRepository2
import unnamed.FlagSupplier as MutableState3Provider
import unnamed.OutboxQueueChannel as SyncTask
import unnamed.AssignmentStatusAnswer as AssignmentOverride

/**
 * Sync task for marks, keyed by assignment through fieldOf; the constructor arguments feed the API
 * client, the two enable flags and the queue.
 */
class UnsentMarkSyncer(
    val cache: DataCache,
    deviceSource: DeleteDeviceSource,
    preferences: AppPreferences,
    courseCache: CourseCache,
    val authProvider: AccountRepository2,
    cacheHolder: CacheHolder2,
    scope: CoroutineScope,
    val stateHolder: SyncCallback?,
) : SyncTask {

    override fun getId(): SyncType
        = SyncType.MARKS
    val api = PatchAssignmentOverrideReference(deviceSource)
    /**
     * Both flags are read by calling them; uploadEnabled is also handed on to the queue and to the
     * PATCH call.
     */
    val syncEnabled = MutableState3Provider(courseCache, 8)
    val uploadEnabled = MutableState3Provider(courseCache, 9)
    val nowMillis: () -> Long = System::currentTimeMillis
    /**
     * Shared with the queue; false until the first sync after construction or reset.
     */
    val sending = AtomicBoolean(false)
    /**
     * Built last among the fields so it can use markStore, this class's field loaders and sendNow
     * as its send callback.
     */
    val sender = SyncListener(
        SyncType.MARKS,
        markStore(),
        PendingQueueSpec(
            this::fieldOf,
            5,
            SyncCodec(UnsentMarkFields.encode, UnsentMarkFields.decode, UnsentMarkFields.decodeList),
            SyncField(UnsentMarkFields.read, UnsentMarkFields.write, UnsentMarkFields.load(this)),
            SyncField(UnsentMarkFields.readRemote, UnsentMarkFields.writeRemote, UnsentMarkFields.loadRemote),
            8,
        ),
        sending,
        scope,
        this::sendNow,
    )

    override suspend fun sync(signIn: SignIn) {
        if (!uploadEnabled()) return
        // Only the first sync since construction or reset sees true: first call gives firstRun =
        // true, the next gives false.
        val firstRun: Boolean = sending.compareAndSet(false, true)
        val now = nowMillis()
        // Runs before push, so the queue has the first-run flag and the time before anything is
        // sent.
        sender.prepare(signIn, SyncStartEdit(firstRun, now))
        sender.push(null, signIn)
    }

    override suspend fun reconcile(
        key: String,
        time: SyncTimestamp,
        otherTime: SyncTimestamp,
        signIn: SignIn,
    ) {
        sender.reconcile(key, time, otherTime, signIn)
    }

    override suspend fun discard(key: String, time: SyncTimestamp) {
        sender.discard(key, time)
    }

    override suspend fun refresh(signIn: SignIn) {
    }

    /** The time of the pending mark of [key], when it is newer than [since]. */
    override suspend fun loadCourses(key: String, since: SyncTimestamp): SyncTimestamp? = sender.pendingSince(key, since)

    /**
     * Clearing the flag makes the next sync count as a first run again.
     */
    override fun reset() {
        sending.set(false)
        sender.reset()
    }

    /** [setMark] under the name the home screen calls: queues the mark for sending. */
    suspend fun enqueue(assignmentId: String, status: String, signIn: SignIn) = setMark(assignmentId, status, signIn)

    suspend fun setMark(assignmentId: String, status: String, signIn: SignIn) {
        // With sync off, the assignment's queued mark is removed and nothing new is queued.
        val created = if (syncEnabled()) {
            newMark(assignmentId, status)
        } else {
            sender.update(signIn, DropQueuedMark(assignmentId))
            return
        }
        val mark = created
        // uploadEnabled is passed along so the queue can check it again.
        sender.enqueue(signIn, uploadEnabled) { mark }
    }

    suspend fun sendNow(
        mark: UnsentMark,
        signIn: SignIn,
    ): Any {
        // Upload off or no status gives SendSkipped; a missing or non-numeric id such as "abc"
        // gives SendFinished(null).
        if (!uploadEnabled()) {
            return SendSkipped
        }
        val status = mark.status ?: return SendSkipped
        val assignmentId = mark.assignmentId ?: return SendFinished(null)
        val id = assignmentId.toIntOrNull() ?: return SendFinished(null)
        return try {
            val override1: AssignmentOverride =
                api.client.marks.patch(status, signIn, id, mark.madeAt, uploadEnabled)
            // A result that was not applied counts as skipped; otherwise its value finishes the
            // mark.
            if (!override1.applied) SendSkipped else SendFinished(override1.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e2: Exception) {
            Logger4.warn(e2, "mark PATCH failed, kept for the next sync: ", "UnsentMarks")
            // With an HTTP status, 503 or 401 gives SendRetry and 404 gives SendFailed; with no
            // status, only IOException or NotSignedInException is retried.
            val code = httpErrorOf(e2)?.statusCode
            // Auth, timeout, rate-limit and server errors are retried; other failures are final.
            val retry = if (code != null) {
                code == 401 || code == 408 || code == 429 || code in 500..599
            } else {
                e2 is IOException || e2 is NotSignedInException
            }
            if (retry) SendRetry else SendFailed
        }
    }

    /**
     * Adds a mark only when none is queued for the assignment; storeMark below changes the queued
     * status instead.
     */
    suspend fun applyMark(assignmentId: String, status: String, signIn: SignIn) {
        return sender.update(signIn, AppendMarkUnlessQueued(this, assignmentId, status))
    }

    suspend fun storeMark(assignmentId: String, status: String, signIn: SignIn) {
        return sender.update(signIn, SetQueuedMarkStatus(assignmentId, status))
    }

    /**
     * One timestamp from authProvider sets both createdAt and the edit clocks, so the two agree.
     */
    fun newMark(assignmentId: String, status: String): UnsentMark {
        val timestamp: SyncTimestamp = authProvider.now()
        val millis = timestamp.millis
        return UnsentMark(assignmentId, status, createdAt = millis, clocks = EditClocks.of(timestamp))
    }

    suspend fun clearMarks(signIn: SignIn) {
        return sender.update(signIn, ClearQueuedMarks)
    }

}

/** The key a mark is queued under: its assignment (one pending mark per assignment). */
private fun UnsentMarkSyncer.fieldOf(mark: UnsentMark): String? = mark.assignmentId

/** The marks' pending edits, kept in unsent_marks.json. */
fun UnsentMarkSyncer.markStore(): PendingEditStore<UnsentMark> =
    PendingFileStore(cache, PendingFile.UNSENT_MARKS, object : TypeToken<List<UnsentMark>>() {}.type)

/** The lane's stored state: the marks in [owner]'s unsent_marks.json. */
private fun UnsentMarkFields.load(owner: UnsentMarkSyncer): () -> Any? = {
    runBlocking(Dispatchers.IO) {
        // Reads the store's file directly, blocking on the IO dispatcher; a missing file gives an
        // empty list.
        val file = File(owner.cache.cacheDir, PendingFile.UNSENT_MARKS.fileName)
        if (file.exists()) decodeList(file.readText()) else emptyList()
    }
}

/** Appends a new mark of [assignmentId] unless one is already queued for the assignment. */
class AppendMarkUnlessQueued(
    private val syncer: UnsentMarkSyncer,
    private val assignmentId: String,
    private val status: String,
) : (List<UnsentMark>) -> List<UnsentMark> {
    /**
     * With a mark for "12" already queued, "12" leaves the list as it is, while "13" is appended
     * at the end.
     */
    override fun invoke(marks: List<UnsentMark>): List<UnsentMark> =
        if (marks.any { it.assignmentId == assignmentId }) marks else marks + syncer.newMark(assignmentId, status)
}
