/*
 * Runs a two-stage course search as a coroutine state machine and publishes the outcome to three
 * MutableState holders. Stage one passes the search filters to CourseTranslationFetch and expects
 * a Pair of two lists. Stage two passes those lists and the semester to CourseDetailsFetch and
 * expects a Pair of CourseSearchResult lists, which mergeSearchResults combines with courseName
 * and courseNo. Label records which stage a resume returns from.
 */
package unnamed

import android.content.res.Resources
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.landevia.app.tigerduck.fdroid.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import org.landevia.app.tigerduck.network.model.CourseSearchResult

class CourseSearchTask(
    val repository: CourseSearchRepository,
    val courseNo: String,
    val courseName: String,
    val resources: Resources,
    val includeAll: Boolean,
    val semester: String,
    val department: String,
    val language: String,
    val campus: String,
    val resultsLiveData: MutableState<Any?>,
    val messageLiveData: MutableState<Any?>,
    val loadingLiveData: MutableState<Any?>,
    completion: Continuation<Any?>?
) : w24(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Every constructor value is copied, so each invoke gets a fresh instance at label 0 bound to
     * its completion; the scope receiver is not stored.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        CourseSearchTask(
            repository,
            courseNo,
            courseName,
            resources,
            includeAll,
            semester,
            department,
            language,
            campus,
            resultsLiveData,
            messageLiveData,
            loadingLiveData,
            completion
        )

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (createRaw(receiver as CoroutineScope?, completion as Continuation<Any?>) as CourseSearchTask).resumeRaw(Unit)

    // Runs the two background queries, then publishes results, message and loading state.
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Step is read once at entry. At 0 both stages run; at 1 the resume carries stage one's
        // Pair; at 2 it carries stage two's Pair and goes straight to merging.
        val step = label
        if (step != 0 && step != 1 && step != 2) {
            c.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // On first entry a failure is thrown outside the try, so it propagates instead of becoming
        // a message. Failures delivered on a resume are rethrown inside the try below and end in
        // the catch.
        if (step == 0) ResultUtils.throwOnFailure(result)
        try {
            var response = result
            if (step == 0) {
                val block = CourseTranslationFetch(
                    includeAll,
                    repository,
                    semester,
                    department,
                    language,
                    campus,
                    null
                )
                // Set before the call so that a resume after suspension skips straight to stage
                // two.
                label = 1
                response = u40.j(block, this)
                if (response === suspended) return suspended
            } else {
                ResultUtils.throwOnFailure(result)
            }
            if (step != 2) {
                val fetched = response as Pair<*, *>
                val block = CourseDetailsFetch(
                    fetched.first as List<*>,
                    fetched.second as List<*>,
                    repository,
                    semester,
                    null
                )
                label = 2
                response = u40.j(block, this)
                if (response === suspended) return suspended
            }

            val merged = response as Pair<*, *>
            val previewList = CourseSearchSupport.mergeSearchResults(
                merged.first as List<CourseSearchResult>,
                merged.second as List<CourseSearchResult>,
                repository,
                courseName,
                courseNo
            )
            resultsLiveData.setValue(previewList)
            // An empty merge yields the not-found text, and a non-empty one clears any earlier
            // message with null.
            messageLiveData.setValue(
                    if (previewList.isEmpty()) resources.getString(R.string.add_course_not_found) else null)
            loadingLiveData.setValue(false)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not shown as a search failure, and the loading
            // state is then left as it was.
            throw e
        } catch (e: Exception) {
            val message = e.message
            // A null exception message is formatted as an empty string.
            messageLiveData.setValue(resources.getString(R.string.add_course_search_failed, message ?: ""))
            loadingLiveData.setValue(false)
        }
        return Unit
    }
}
