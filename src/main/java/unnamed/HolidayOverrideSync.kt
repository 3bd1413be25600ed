/*
 * Keeps per-holiday notify overrides in step with a remote document at
 * holiday_overrides/<id>/notify. Local edits go through an outbox lane that calls sendNow.
 * sendWithRetry counts in-flight sends per id in pendingJobs under lock, and applyRemote treats
 * those ids, plus locally stored overrides, as unsynced, so remote state does not overwrite them.
 * Upload outcomes become accepted, rejected, retry or failed results. A notify value resolved by
 * the server is passed to the serializer on the main dispatcher.
 */
package unnamed

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.auth.NotSignedInException
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.AcademicCalendarRepository as PayloadSerializer
import unnamed.OutboxHost as DeleteDeviceSource
import unnamed.CourseStore2 as AccountProvider
import unnamed.Logger4 as CloseableHolder
import unnamed.PendingEditKeys as KeyMapper
import unnamed.RemoteOverrideUploader as HolidayOverrideAdapter
import kotlinx.coroutines.sync.Mutex

internal class HolidayOverrideSync(
    @JvmField val store: AppPreferences,
    zp: DeleteDeviceSource,
    ki: CourseCache,
    private val accountProvider: AccountProvider,
    handler: CacheHolder2,
    scope: CoroutineScope,
    private val callback: SyncCallback?,
    private val serializer: PayloadSerializer?,
) : AccountRepository {
    override fun getId(): SyncType
        = SyncType.HOLIDAYS
    private val uploader = HolidayOverrideAdapter(zp)
    private val isSyncAllowed = FlagSupplier(ki, 6)

    private val isNotifyAllowed = FlagSupplier(ki, 7)
    private val dispatcher = Dispatchers.Main
    @JvmField val lock = Any()
    /**
     * Count of sends in progress per holiday id, guarded by lock; an id is present only while at
     * least one send holds a slot.
     */
    private val pendingJobs = HashMap<Int, Int>()
    /**
     * Lane keyed by holiday id; it maps each id to its document path, encodes the stored state by
     * its date, and hands queued writes to sendNow.
     */
    private val worker = OutboxLane(
        SyncType.HOLIDAYS,
        { isSyncAllowed() },
        LaneSpec(
            { it.id },
            Int.MAX_VALUE,
            KeyMapper({ it.id }, { id: Int -> "holiday_overrides/$id/notify" }),
            PayloadCodec({ it.date }, { it.toString() }, { store.all() }),
        ),
        handler,
        scope,
        ::sendNow,
    )
    private val mutex = Mutex()

    override suspend fun fetchProfile(signIn: SignIn) {
        // Profile fetch is skipped entirely while the holiday sync flag is off.
        if (this.isSyncAllowed()) {
            this.worker.fetchProfile(signIn, null)
        }
    }

  public override suspend fun saveSemester(
    semester: String,
    dp1: ClockSourceData,
    dp2: ClockSourceData?,
    signIn: SignIn,
  ) {
    val request = HolidayNotifyRequest(semester, dp1, dp2, signIn)
    // The request is enqueued only if signIn is still the current session.
    signIn.ifCurrent<Any?> {
      worker.enqueue(semester, request, dp2)
    }
  }

  public override suspend fun refreshSession(signIn: SignIn) {
    worker.refreshSession(signIn)
  }

  override suspend fun loadCourses(semester: String, dp: ClockSourceData): ClockSourceData? = synchronized(lock) {
    // Matches the entry whose document path equals semester and whose date equals dp; with no
    // match the result is null.
    val entry = store.all().entries.firstOrNull { (id, state) ->
      semester == "holiday_overrides/$id/notify" && state.date == dp
    } ?: return@synchronized null
    entry.value.wasInstance
  }

  override fun clearCache() = worker.release()

  /**
   * Brings the holidays whose class reminders stay on (the calendar's holiday overrides) in line
   * with the fetched document's holiday_overrides/<id>/notify ([remote], as another device may
   * have set them): a holiday whose local edit still waits for upload or is being sent keeps its
   * local state; any other follows the document (off without notify there). Nothing changes while
   * the holiday sync is off.
   */
  suspend fun applyRemote(remote: Map<Int, HlcValue<Boolean>>, calendar: PayloadSerializer, signIn: SignIn) {
    if (!isSyncAllowed()) return
    val applied = store.holidayNotifyOverrides()
    val unsynced = store.holidayOverrides() + synchronized(lock) { pendingJobs.keys.toSet() }
    val visible = HashSet<Int>()
    for (id in applied + remote.keys) {
      // Unsynced ids keep their applied membership; others follow the remote value, with a missing
      // key counting as off. Example: applied {1,2}, remote {2:false, 3:true}, unsynced {2} gives
      // visible {2,3}, so 3 is turned on and 1 off.
      if (if (id in unsynced) id in applied else remote[id]?.value == true) visible.add(id)
    }
    if (visible == applied) return
    withContext(dispatcher) {
      // Only ids whose state differs are toggled, on the main dispatcher and only if the session
      // is still current.
      signIn.ifCurrent<Unit> { for (id in (visible - applied) + (applied - visible)) calendar.setHolidayOverride(id, id in visible) }
    }
  }

  suspend fun sendWithRetry(p: Int, signIn: SignIn) {
    val date = accountProvider.current()
    // registered is true only when signIn was current and the count was raised, so clearPending
    // never lowers a slot this call did not take.
    var registered = signIn.ifCurrent<Any?> {
      synchronized(lock) { pendingJobs.merge(p, 1) { old, one -> old + one } }
    } != null

    // Releases the pending slot taken above, at most once.
    fun clearPending() {
      if (!registered) {
        return
      }
      registered = false
      synchronized(lock) {
        // Decrements the count; returning null removes the key once the last send is released.
        pendingJobs.computeIfPresent(p) { _, n -> if (n > 1) n - 1 else null }
      }
    }

    try {
      // Returning here still runs the finally block, so the slot taken above is released.
      if (!isNotifyAllowed()) {
        return
      }

      worker.runIfAllowed(signIn, isSyncAllowed) {
        // runIfAllowed is told of success only for WriteAccepted; every other result counts as not
        // done.
        sendNow(HolidayOverride(p, date), signIn) is WriteAccepted
      }
    } finally {
      // Runs on every exit, including failure and cancellation, so pendingJobs cannot keep a stale
      // id that would block applyRemote for that holiday.
      clearPending()
    }
  }

    @JvmName("uploadOverride")
    internal suspend fun sendNow(
        p: HolidayOverride,
        signIn: SignIn,
    ): WriteResponse {
        // Membership at upload time, compared after the answer to detect a local change made
        // during the upload.
        val initialChanged = p.id in store.overrideIds()
        val rva = try {
            uploader.putHolidayOverrideAnswered2(
                p.id,
                initialChanged,
                signIn,
                p.date,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not turned into a write result.
            throw e
        } catch (e: Exception) {
            CloseableHolder.log(e, "holiday override upload failed: ", "HolidayOverrides")
            val status = HttpErrorInfo.from(e)?.statusCode
            // Auth, timeout, rate-limit and server errors, or network errors without a status, are retried.
            if (status != null) {
                if (status == 401 || status == 408 || status == 429) {
                    return WriteRetry
                }
                if (status in 500..599) {
                    return WriteRetry
                }
            } else if (e is IOException || e is NotSignedInException) {
                return WriteRetry
            }
            // Any other status, or a status-less exception that is neither IOException nor
            // NotSignedInException, fails outright: for example 404 gives WriteFailed while 503
            // gives WriteRetry.
            return WriteFailed
        }

        if (!rva.accepted) {
            return WriteRejected
        }
        // The local state changed while uploading: send again later.
        if (store.all()[p.id]?.date == p.date && store.overrideIds().contains(p.id) != initialChanged) {
            return WriteRetry
        }
        notifyOverrideUpdate(p, rva, signIn)
        return WriteAccepted(rva.version)
    }

    private suspend fun notifyOverrideUpdate(
        xa: HolidayOverride,
        rva: WriteAnswer,
        signIn: SignIn,
    ) {
        // Nothing happens unless the answer carries a Boolean notify value.
        val notify = rva.values["notify"] as? Boolean ?: return
        val answer = rva
        // Runs only when fieldNames is non-null and lacks notify; a null fieldNames skips this
        // block.
        if (answer.fieldNames?.contains("notify") == false) {
            val g = this.serializer ?: return
            answer.version?.let {
                // Records the answered version under this holiday's lane key before the serializer
                // is told.
                this.worker.holidayStore.put(this.worker.spec.keyOf(xa), it.toLong(), signIn)
            }
            withContext(dispatcher) {
                g.onNotifyResolved(signIn, xa, notify)
            }
        }
    }
}
