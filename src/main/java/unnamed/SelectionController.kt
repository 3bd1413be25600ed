/*
 * Runs find-in-page through page scripts, keeping the query, match count and revision in
 * state.findResult. run handles an empty query with a "clear" script. Otherwise it fetches the
 * page texts with a "texts" script, collects matches on the Default dispatcher, and marks them
 * with a "mark" script whose reply gives the count. If the query is unchanged, the count is stored
 * and a "select" script runs. restart cancels any pending run and schedules a new one after a
 * delay.
 */
package unnamed
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.Gson
import org.landevia.app.tigerduck.browser.FindMode
import kotlinx.coroutines.Dispatchers

class SelectionController(
    @JvmField val state: Icon2,
    @JvmField val scope: CoroutineScope,
    @JvmField val invoker: PageScriptRunner,
) {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    @JvmField
    val timeSource: () -> Long = System::nanoTime
    @JvmField
    var refreshJob: Job? = null
    @JvmField
    var mode: FindMode = FindMode.PLAIN

    fun clear(): Boolean {
        // Returns false when there is no search; otherwise it stores a copy with both counts at 0
        // and a flag that is true only for an empty query.
        val d = state.findResult ?: return false
        state.findResult = FindResult.copy(d, null, 0, 0, d.query.isEmpty(), null, 17)
        return true
    }

    suspend fun run(): Any? {
        val current = state.findResult ?: return Unit
        if (current.query.isEmpty()) {
            val script = ScriptCommands.build("clear")
            invoker.invoke(script)
            return Unit
        }
        val startedAt = timeSource.invoke()
        val textsScript = ScriptCommands.build("texts")
        val texts = invoker.invoke(textsScript)
        // The start time and the current result go to MatchCollector; each match is itself a list,
        // so two matches a,b and c,d are sent as [[a,b],[c,d]].
        val matches = withContext(
            dispatcher,
        ) { MatchCollector(texts, this@SelectionController, startedAt, current).collect() }
        val count: Int
        if (matches.isEmpty()) {
            count = 0
        } else {
            // The matches go out as one bracketed, comma-separated list (MatchCollector has
            // applied the match-case setting).
            val markScript = ScriptCommands.build(
                "mark",
                matches.joinToString(",", "[", "]") { it.joinToString(",", "[", "]") },
            )
            val marked = invoker.invoke(markScript)
            // A reply of "3.0" gives a count of 3, while a null or non-numeric reply gives 0.
            val parsed: Double? = if (marked != null) marked.toDoubleOrNull() else null
            count = if (parsed != null) parsed.toInt() else 0
        }
        // Drop the result if the search changed while it was running.
        val latest = state.findResult
        if (latest == null || latest.query != current.query || latest.revision != current.revision) {
            return Unit
        }
        // The second argument is 1 when anything matched and 0 otherwise.
        state.findResult = FindResult.copy(current, null, if (count > 0) 1 else 0, count, true, null, 17)
        if (count <= 0) {
            return Unit
        }
        val selectScript = ScriptCommands.build("select")
        invoker.invoke(selectScript)
        return Unit
    }

    fun restart(delayMillis: Long) {
        refreshJob?.cancel(null)
        // Cancelling first means two quick restarts leave only the second job; the new job waits
        // delayMillis before calling run.
        refreshJob = scope.launch { delay(delayMillis); run() }
    }

    companion object {
        @JvmField
        val gson = Gson()
    }
}
