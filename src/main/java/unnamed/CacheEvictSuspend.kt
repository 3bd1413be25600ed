/*
 * Cancels the jobs of cached course entries whose key has a matching tag and a different id, with
 * the repository's course cache lock held throughout. invoke builds a fresh instance through
 * createRaw and drives resumeRaw by hand. The first pass copies the constructor values and the
 * lock into fields, so a pass resumed after waiting on the lock can read them back. Matching
 * entries are gathered into a new map during the scan, and their jobs are cancelled in a second
 * loop. The lock is released in a finally block.
 */
package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.libext.KtChecks as ErrorThrower
import unnamed.libext.AnyValuePair as ValuePair
import kotlinx.coroutines.sync.Mutex as Lockable
import kotlinx.coroutines.sync.Mutex as SuspendMutex

/** Under the course cache lock, stops every cached entry with the same tag but a different id. */
class CacheEvictSuspend(
    @JvmField val cacheRef: CourseRepository3,
    @JvmField val keyTag: String,
    @JvmField val keyExcludeId: Int,
    var1: Continuation<Any?>?,
) : CoroutineLambda(2, var1), (Any?, Any?) -> Any? {

    @JvmField var tag: String? = null
    @JvmField var excludeId: Int = 0
    @JvmField var started: Boolean = false
    @JvmField var mutex: SuspendMutex? = null
    @JvmField var cache: CourseRepository3? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>?) as Continuation<Unit>

    fun createRaw(o1: Any?, o2: Continuation<Any?>?): Continuation<Any?> {
        return CacheEvictSuspend(cacheRef, keyTag, keyExcludeId, o2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (createRaw(p1 as ScopeHandle?, p2 as Continuation<Any?>?) as CacheEvictSuspend).resumeRaw(UnitValue.instance)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    override fun resumeRaw(result: Any?): Any? {
        // started is false on the first pass and becomes true just before lock(this) is called,
        // which picks the branch below.
        val resumed = started
        val excluded: Int
        val wantedTag: String?
        val repository: CourseRepository3?
        val lock: Lockable?
        if (resumed) {
            if (!resumed) {
                ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            excluded = excludeId
            wantedTag = tag
            repository = cache
            lock = mutex
            androidx.glance.appwidget.protobuf.o.u0(result)
        } else {
            androidx.glance.appwidget.protobuf.o.u0(result)
            repository = cacheRef
            val courseLock = repository.courseCacheLock
            mutex = courseLock
            cache = repository
            tag = keyTag
            wantedTag = keyTag
            excludeId = keyExcludeId
            excluded = keyExcludeId
            started = true
            // Passing this as the continuation means a busy lock returns COROUTINE_SUSPENDED;
            // resumeRaw then runs again later through the started branch, which reads the saved
            // fields.
            val rst = courseLock.lock(this)
            val suspended = COROUTINE_SUSPENDED
            if (rst === suspended) return suspended
            lock = courseLock
        }
        try {
            val byKey = repository!!.coursesByKey
            val map = LinkedHashMap<Any?, Any?>()
            for (entry in byKey.entries) {
                val key = entry.key as ValuePair
                val entryTag = key.primary as String?
                val intValue = (key.secondary as Number).toInt()
                // With wantedTag "A" and excluded 3, the keys ("A", 5) and ("A", 7) are picked,
                // while ("A", 3) and ("B", 5) are left alone.
                if (UiHelpers.equalsNullSafe(entryTag, wantedTag) && intValue != excluded) {
                    map[entry.key] = entry.value
                }
            }
            for (x in map.values) {
                (x as CachedCourseEntry).job.cancel()
            }
        } finally {
            // Runs even when a cast or a cancel in the try block throws, so the lock is always
            // released.
            lock!!.unlock(null)
        }
        return UnitValue.instance
    }
}
