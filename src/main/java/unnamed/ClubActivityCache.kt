/*
 * Keeps the list of club activities in an observable state that is backed by two SharedPreferences
 * entries, "payload" and "etag". Construction parses the stored payload into the initial state. If
 * parsing fails, the state falls back to an empty list and both entries are removed. refresh holds
 * a mutex, so calls never overlap: it reads the etag and a generation snapshot under lock, asks
 * source to fetch, parses the body, and hands the snapshot, the fetch result and the list to
 * signIn.ifCurrent. clear takes the same lock, increments generation, removes both entries and
 * empties the state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import java.util.concurrent.CancellationException

import org.landevia.app.tigerduck.clubs.ClubActivityJson
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.sync.Mutex
import unnamed.libext.AnyMutableState2 as MutableState2

class ClubActivityCache(context: Context, @JvmField val source: ClubActivitySource) : Clearable {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("club_activities", Context.MODE_PRIVATE)
    @JvmField
    val lock = Any()
    @JvmField
    val mutex = Mutex()
    @JvmField
    val state: MutableState2
    @JvmField
    var generation: Int = 0
    @JvmField
    val activities: StateFlowWrapper

    init {
        // Starts as an empty list, so a missing or unparseable payload yields an empty state.
        var initial: Any? = emptyList<Any?>()
        val string = prefs.getString("payload", null)
        if (string != null) {
            val o1: Any? = try {
                ClubActivityJson.parseList(
                    string,
                    ActivityFunctionReference(
                        1, ClubActivityJson.INSTANCE, ClubActivityJson::class.java, "activity",
                        "activity(Lcom/google/gson/JsonObject;)Lorg/landevia/app/tigerduck/clubs/ClubActivity;", 0,
                        16,
                    ),
                    ClubParseLambdas(11),
                )
            } catch (e: Throwable) {
                // Wrapping the error lets SuccessResult2.exceptionOrNull tell a failed parse from
                // a parsed list.
                FailureResult(e)
            }
            // A cached payload that no longer parses is discarded together with its etag.
            if (SuccessResult2.exceptionOrNull(o1) == null) {
                initial = o1
            } else {
                prefs.edit().remove("payload").remove("etag").apply()
            }
        }
        state = StateFactory.createState(initial)
        activities = StateFlowWrapper(state, null)
    }

    override fun clear() {
        synchronized(lock) {
            // The counter moves before the entries are removed, so any snapshot taken by an
            // earlier refresh now holds an older value.
            generation++
            prefs.edit().remove("payload").remove("etag").apply()
            state.updateState(null, emptyList<Any?>())
        }
    }

    suspend fun refresh(signIn: SignIn) {
        mutex.lock()
        try {
            // An early return here still reaches the finally block, so the mutex is released.
            if (!signIn.isCurrent()) {
                return
            }
            try {
                var etag: String? = null
                var snapshot = 0
                synchronized(lock) {
                    etag = prefs.getString("etag", null)
                    // The etag is only sent when the payload it belongs to is still stored.
                    if (etag == null || !prefs.contains("payload")) {
                        etag = null
                    }
                    snapshot = generation
                }
                // A null result skips parsing and leaves the state as it is.
                val fetched = source.fetch(etag) as FetchResult?
                if (fetched != null) {
                    val body = fetched.body
                    // A parse failure here is caught below and logged, and the state stays
                    // unchanged.
                    val list = ClubActivityJson.parseList(
                        body,
                        ActivityFunctionReference(
                            1, ClubActivityJson.INSTANCE, ClubActivityJson::class.java, "activity",
                            "activity(Lcom/google/gson/JsonObject;)Lorg/landevia/app/tigerduck/clubs/ClubActivity;", 0,
                            16,
                        ),
                        ClubParseLambdas(11),
                    )
                    signIn.ifCurrent<Any?>(ClubRefreshLambdas(2, snapshot, this, fetched, list))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation propagates instead of being logged as a refresh
                // failure.
                throw e
            } catch (e: Exception) {
                Log.w("ClubActivities", "club activities refresh failed: " + ThrowableMessage.describe(e))
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
