package unnamed

import unnamed.SyncContributor as ValueCollector
import org.landevia.app.tigerduck.data.cache.CourseSync as CourseSyncHandle
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache
import org.landevia.app.tigerduck.shared.Course
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Syncs course data per semester in PUSH or PULL mode and submits the payload roster.
 */
class HomeViewModel2(
    private val cache: DataCache,
    private val credentials: SignInController,
    private val courseApi: AccountApiRepository,
    private val store: GradeRules,
    private val prefs: SemesterCatalog,
    private val config: SyncRunner,
    private val sessionStore: CourseAddSyncer,
    private val userRepository: CourseDeleteSync,
    private val scheduleManager: CourseOverrideSyncer,
    private val rosterService: CourseSyncer2,
    private val scope: CoroutineScope,
    private val featureFlags: CourseCache,
) : ValueCollector {

    /**
     * Used only for PULL; PUSH goes through syncAll and refreshCache.
     */
    private val courseSyncer = CourseSyncRepository(
        cache = cache,
        prefs = store,
        api = courseApi,
        sessionStore = sessionStore,
        userRepository = userRepository,
        scheduleManager = scheduleManager,
    )

    override suspend fun emitValue(context: SyncContext): Boolean {
        val payload = context.payload
        val signIn = context.signIn
        return when (context.mode) {
            SyncMode.PUSH -> {
                val shareMode = context.flags.isEnabled(CodecProfile.COURSES)
                syncAll(payload, context.threshold(), context.sync, signIn, shareMode)
                if (shareMode) {
                    val roster = payload.roster
                    if (roster.isNotEmpty()) {
                        // Without stored credentials or password the roster is not sent, but
                        // shareMode is still returned.
                        val user = credentials.accountStore.getCurrentCredentials() ?: return shareMode
                        val password = credentials.accountStore.getCurrentPassword() ?: return shareMode
                        // The PUSH roster upload is launched in scope and not awaited, so its
                        // failures never reach this caller.
                        scope.launch { rosterService.submit(roster, user, password, signIn) }
                    }
                }
                shareMode
            }

            SyncMode.PULL -> {
                val shareMode = featureFlags.current().isEnabled(CodecProfile.COURSES)
                // PULL does nothing when the flag is off and reports false.
                if (!shareMode) return shareMode

                courseSyncer.syncCourses(
                    payload,
                    context.threshold(),
                    context.sync,
                    signIn,
                    context.kinds.contains(CodecProfile.COURSES),
                )
                uploadRoster(payload.roster, signIn)
                shareMode
            }
        }
    }

    private suspend fun uploadRoster(request: List<*>, signIn: SignIn) {
        // Empty rosters and missing credentials or password end quietly without a request.
        if (request.isEmpty()) return
        val user = credentials.accountStore.getCurrentCredentials() ?: return
        val password = credentials.accountStore.getCurrentPassword() ?: return
        try {
            rosterService.submit(request, user, password, signIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ListFactory.logFailure(e, "roster request failed: ", "HomeViewModel")
        }
    }

    private suspend fun refreshCache(
        payload: SyncState,
        code: String,
    ): Boolean {
        val request = payload.request
        val signIn = payload.signIn
        val list = cache.loadCourses(code)
        // Captured before payload.courseIds is overwritten below, so syncSemester sees both old
        // and new ids.
        val originalCourseIds = payload.courseIds
        val pendingRefs = ShareCodec.pendingRefs(code, request.refs)
        val outcome = buildCourseState(payload, code, list, payload.threshold)

        cache.storeCourseDetails(code, outcome.outcome.byCourse, signIn)
        courseApi.retainCourses(code, outcome.outcome.byCourse.keys)
        val caughtUpIds = payload.entriesByKey[code].orEmpty().map { it.courseId }
        cache.markSynced(code, caughtUpIds, request.timestamp, signIn)

        val canonicalCourses = outcome.outcome.ids
        val canonicalNos = outcome.outcome.courses
        val removedNos = outcome.outcome.removals
        val courseUrls = outcome.outcome.updates
        // Later semesters in the same loop start from these ids, so the order of semesters
        // matters.
        payload.courseIds = canonicalCourses
        if (courseUrls.isNotEmpty()) {
            payload.updates[code] = courseUrls.toList()
        }

        val fetchedWithRefs = ShareCodec.applyRefs(code, list, payload.courseIds, true)

        if (canonicalNos.isNotEmpty()) {
            canonicalNos.map { it.courseNo }.toString()
        }
        if (removedNos.isNotEmpty()) {
            removedNos.toList().toString()
        }

        val changed = AppHelpers2.syncSemester(
            cache = cache,
            sync = payload.sync,
            semester = code,
            originalCourseIds = originalCourseIds,
            canonicalIds = payload.courseIds,
            pendingRefs = pendingRefs,
            fetched = list,
            fetchedWithRefs = fetchedWithRefs,
            removalNos = removedNos,
            canonicalCourses = outcome.outcome.extras,
            addedNos = canonicalNos,
            addedUrls = outcome.outcome.addedUrls,
            scheduleManager = scheduleManager,
            signIn = signIn,
            goneFromLms = outcome.gone,
        )

        val originalEntries = payload.entriesByKey[code].orEmpty()
        val pendingIds = CourseMerger.pendingIds(request, code)
        cache.updateEntries(code, signIn) { all ->
            CourseMerger.mergeEntries(code, all, originalEntries, pendingIds, payload)
        }
        // Upload is attempted only for pending courses, under sessionStore's lock.
        if (outcome.outcome.pending.isEmpty()) return changed
        sessionStore.runLocked {
            uploadSemester(payload, code, outcome.outcome)
        }
        return changed
    }

    private suspend fun buildCourseState(
        payload: SyncState,
        code: String,
        list: List<Course>,
        threshold: ValueThreshold,
    ): TermOutcome =
        CourseMerger.buildOutcome(
            code = code,
            fetched = list,
            originalEntries = payload.entriesByKey[code].orEmpty(),
            refs = payload.request.refs,
            originalCourseIds = payload.courseIds,
            previous = CourseGroup(
                courseIds = sessionStore.pendingAdds(code) + userRepository.pendingDeletes(code),
                threshold = threshold,
                semester = code,
            ),
            removedIds = payload.removedByKey[code].orEmpty().toSet(),
            suppressed = payload.pendingByKey[code].orEmpty().toSet(),
            overrides = cache.loadOverrides(code),
            timestamp = payload.request.timestamp,
        )

    private suspend fun syncAll(
        payload: PendingRequest2,
        threshold: ValueThreshold,
        sync: CourseSyncHandle,
        signIn: SignIn,
        shareMode: Boolean,
    ) {
        // Nothing is read or written when sharing is off.
        if (!shareMode) return
        val localGrades = cache.loadSyncTimes()
        val remoteGrades = payload.entries
        val timestamp = payload.timestamp
        val pending = payload.refs
        val activeSemesters = prefs.activeSemesters()
        val originalTs = cache.syncingSemesters.toSet()
        // Semesters stamped locally after the request are skipped, together with those already
        // syncing.
        val reportedSemesters = localGrades.entries
            .filter { it.value > timestamp }
            .associate { it.key to it.value }
            .keys
        val skippedSemesters = reportedSemesters + originalTs
        val semesters = buildSet {
            remoteGrades.forEach { entry ->
                entry.semester.takeUnless(String::isBlank)?.let(::add)
            }
            pending.forEach { ref ->
                ref.semester.takeUnless(String::isBlank)?.let(::add)
            }
            addAll(activeSemesters.filterNot(String::isBlank))
            // Removal runs after all additions, so a skipped semester is dropped even if it is
            // active or has pending refs.
            removeAll(skippedSemesters)
        }.toList()

        // Semesters whose stored stamp is more than a minute older than the request.
        val staleSemesters = localGrades.entries
            .filter { timestamp - it.value > 60000L }
            .associate { it.key to it.value }
            .keys
        // Example: a request at 200000 expires a semester stored at 130000 (70000 apart) but keeps
        // one at 150000 (50000 apart).
        cache.expireSemesters(staleSemesters, signIn)

        val gradesByCode = remoteGrades.groupBy { it.semester }
        val cachedTs = cache.loadPendingByKey()
        val originalTimes = cache.loadRemovedByKey()
        val originalRefs = AppHelpers2.collectRefs(cache, semesters, signIn)
        val state = SyncState(payload, sync, signIn, gradesByCode, cachedTs, originalTimes, originalRefs, threshold)
        val originalSem = store.currentSemester()
        var gradeReset = false
        semesters.forEach { code ->
            if (refreshCache(state, code) && code == originalSem) {
                gradeReset = true
            }
        }
        val updates = state.updates
        // Only written back when refreshing changed the map loaded at the start.
        if (updates != originalTimes) {
            cache.saveRemovedByKey(signIn, SyncService(updates))
        }
        // Refresh happens only when the current semester reported a change.
        if (gradeReset) {
            config.refresh()
        }
    }

    private suspend fun uploadSemester(
        payload: SyncState,
        code: String,
        outcome: CourseIndex,
    ) {
        val outcome1 = runCatching {
            val pending = outcome.pending
            courseApi.subscribeTopicsDefault(pending, code, payload.signIn, true, null)
        }
        outcome1.onSuccess { successList ->
            if (successList != null && successList.isNotEmpty()) {
                // A non-empty result replaces this semester's entry with the earlier updates plus
                // the uploaded ones.
                payload.updates[code] = (outcome.updates + successList).toList()
            }
        }
        // A failed upload is only logged; the semester's change flag is still returned.
        outcome1.onFailure { throwable ->
            Log.w("HomeViewModel", "[Sync] $code: auto-upload failed: ${throwable.describe()}")
        }
        outcome.pending.size
    }
}
