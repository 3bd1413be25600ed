package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.libext.KtScopes as CoroutineHelpers

/**
 * Saves the pending course add times and pending course adds that changed, in the order
 * given by [useFirstList]. Stops at the first save that fails.
 */
internal class PendingCourseSync2(
    private val useFirstList: Boolean,
    private val oldAdds: LinkedHashMap<*, *>,
    private val addsList: Map<*, *>,
    private val cacheStore: CourseTimeRepository,
    private val signIn: SignIn,
    private val oldAddTimes: LinkedHashMap<*, *>,
    private val addTimesMap: Map<*, *>,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val store = cacheStore.fileStore
        val firstOk = if (useFirstList) {
            // An unchanged map is not written and counts as success, so only changed data reaches
            // disk.
            if (oldAdds != addsList) {
                store.writeJson(oldAdds, "pending_course_add_times.json", signIn)
            } else true
        } else {
            if (oldAddTimes != addTimesMap) {
                store.writeJson(oldAddTimes, "pending_course_adds.json", signIn)
            } else true
        }
        // A failed first save returns false at once, and the second file is never written in that
        // call.
        if (!firstOk) return false
        // Whichever map was saved first, the other one goes second, so each is written at most
        // once per call.
        return if (useFirstList) {
            if (oldAddTimes != addTimesMap) {
                store.writeJson(oldAddTimes, "pending_course_adds.json", signIn)
            } else true
        } else {
            if (oldAdds != addsList) {
                store.writeJson(oldAdds, "pending_course_add_times.json", signIn)
            } else true
        }
    }
}

/**
 * Loads a value through [store] into [valueRef] and the result of [readResult] into
 * [resultRef]. On [CorruptionException] the result of [DataFileStore.writeValue] for the
 * last loaded value is used instead.
 */
internal class CorruptionFallbackRead(
    private val valueRef: Ref.ObjectRef<Any?>,
    private val store: DataFileStore,
    private val resultRef: Ref.IntRef,
    private val readResult: suspend (Boolean) -> Int,
    private val flag: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            valueRef.element = CoroutineHelpers.runScoped(StoreReadBlock(store, null, 1))
            // If readResult throws CorruptionException, valueRef already holds the newly loaded
            // value, and the fallback uses that value.
            resultRef.element = readResult(flag)
        } catch (e: CorruptionException) {
            // If the read itself throws, valueRef still holds what it had before this call.
            resultRef.element = store.writeValue(valueRef.element, true)
        }
    }
}
