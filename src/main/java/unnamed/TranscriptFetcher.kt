/*
 * Fetches a score report through supplied suspend lambdas, reports the outcome through a status
 * callback, and caches the first result under a mutex. The fields are untyped, and each
 * constructor fills them differently; the fetch methods cast them back to the lambda and Mutex
 * types that the four-argument constructor stores. fetchOnce fills the cache in courseIds and sets
 * matched. fetchWithLock then reads that cache, or falls back to fetchBlock.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.network.model.CourseSearchResult

class TranscriptFetcher {
    val source: Any?
    val fetchBlock: Any?
    var isReadyCheck: Any? = null
    var onStatusChange: Any? = null
    var mutex: Any? = null
    var matched = false
    var courseIds: Any? = null

    constructor(
        source: CourseSearchController,
        courseNo: String,
        with: String,
        apiLanguage: List<ActiveFilter>,
        client: Set<String>
    ) {
        this.source = source
        this.fetchBlock = courseNo
        this.isReadyCheck = with
        this.mutex = client
        this.onStatusChange = CourseCatalogRepository.LANGUAGES.first { it != with }
        val filters = source.filtersFlow.value
        var prefixMatch = false
        // The prefix check runs only when courseNo fits the pattern, and only against the first
        // result of the first non-empty result list; otherwise matched stays false.
        if (CourseNumberFormat.PATTERN.matches(courseNo)) {
            val results = filters.values.firstOrNull { it.isNotEmpty() }
            val firstResult: CourseSearchResult? = results?.firstOrNull()
            if (firstResult != null) {
                prefixMatch = firstResult.courseNo.uppercase(Locale.ROOT)
                    .startsWith(courseNo.uppercase(Locale.ROOT))
            }
        }
        this.matched = prefixMatch

        this.courseIds = apiLanguage.mapTo(HashSet()) { it.id }
    }

    /**
     * This is the constructor whose fields fetchTranscript, fetchWithLock and fetchOnce cast back,
     * including a fresh Mutex.
     */
    constructor(
        source: suspend () -> ScoreReport?,
        fetchBlock: suspend () -> ScoreReport?,
        isReadyCheck: () -> Boolean,
        onStatusChange: (TranscriptFetchStatus) -> Unit
    ) {
        this.source = source
        this.fetchBlock = fetchBlock
        this.isReadyCheck = isReadyCheck
        this.onStatusChange = onStatusChange
        this.mutex = Mutex()
    }

    constructor(source: Context) {
        this.source = source
        this.fetchBlock = ContextConfig.DEFAULT
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTranscript(): ScoreReport? {
        val statusCallback = onStatusChange as (TranscriptFetchStatus) -> Unit
        val readyCheck = isReadyCheck as () -> Boolean
        val transcript: ScoreReport?
        try {
            transcript = (source as suspend () -> ScoreReport?)()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.w("ClassTableTranscript", "Failed to fetch the transcript: " + describeError(exception))
            if (readyCheck()) {
                statusCallback(TranscriptFetchStatus.FAILED)
            }
            return null
        }
        // The status is reported only while readyCheck holds; a transcript fetched when it is
        // false is dropped, and null is returned.
        if (readyCheck()) {
            statusCallback(TranscriptFetchStatus.OK)
            return transcript
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchWithLock(): ScoreReport? {
        return (mutex as Mutex).withLock {
            // Once fetchOnce has run, its stored result is returned; before that, fetchBlock runs
            // on every call and its result is not stored.
            if (matched) {
                courseIds as ScoreReport?
            } else {
                (fetchBlock as suspend () -> ScoreReport?)()
            }
        }
    }

    suspend fun fetchOnce(): ScoreReport? {
        return (mutex as Mutex).withLock {
            // Only the first call fetches, and it stores even a null result, so later calls return
            // that stored value; the lock keeps concurrent callers from fetching twice.
            if (!matched) {
                courseIds = fetchTranscript()
                matched = true
            }
            courseIds as ScoreReport?
        }
    }
}
