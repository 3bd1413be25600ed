package unnamed
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class SelectionController(
    @JvmField val state: Icon2,
    @JvmField val scope: LifecycleCoroutineCanceller,
    @JvmField val invoker: ResumableLambda,
) {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers3.background
    @JvmField
    val timeSource: Function0 = NanoTimeFunction2.INSTANCE
    @JvmField
    var refreshJob: ErrorHandlingJob? = null
    @JvmField
    var mode: ColorValue = ColorValue.PLAIN

    /**
     * Returns false only when there is no current search state to reset.
     */
    fun clear(): Boolean {
        val d = state.current() ?: return false
        state.update(Labeled.copy(d, null, 0, 0, d.query.isEmpty(), null, 17))
        return true
    }

    suspend fun run(): Any? {
        val commands = ScriptCommands.INSTANCE
        val current = state.current() ?: return Unit
        // An empty query clears the marks and skips the search.
        if (current.query.isEmpty()) {
            val script = ScriptCommands.build(commands, "clear", null, 0, false, 30)
            invoker.invoke(script)
            return Unit
        }
        val startedAt = (timeSource.invoke() as Number).toLong()
        val textsScript = ScriptCommands.build(commands, "texts", null, 0, false, 22)
        val texts = invoker.invoke(textsScript) as String
        // Matching runs on the background dispatcher, given the start time and the snapshot being
        // searched.
        val matches = CoroutineLauncher.withContext(
            dispatcher,
            MatchCollector(texts, this, startedAt, current, null),
        ) as List<*>
        val count: Int
        if (matches.isEmpty()) {
            count = 0
        } else {
            val matchCase = state.matchCase.getValue() as Boolean
            // The matches go out as one bracketed, comma-separated list, together with the
            // match-case setting.
            val markScript = ScriptCommands.build(
                commands,
                "mark",
                Joining.joinToString(matches, ",", "[", "]", IndexFormatter(12), 24),
                0,
                matchCase,
                12,
            )
            val marked = invoker.invoke(markScript) as String?
            val parsed: Double? = if (marked != null) TextNumbers.toDoubleOrNull(marked) else null
            count = if (parsed != null) parsed.toInt() else 0
        }
        // Drop the result if the search changed while it was running.
        val latest = state.current()
        if (latest == null || latest.query != current.query || latest.revision != current.revision) {
            return Unit
        }
        state.update(Labeled.copy(current, null, if (count > 0) 1 else 0, count, true, null, 17))
        if (count <= 0) {
            return Unit
        }
        // Selection runs only when at least one match was marked.
        val selectScript = ScriptCommands.build(commands, "select", null, 0, false, 26)
        invoker.invoke(selectScript)
        return Unit
    }

    fun restart(delayMillis: Long) {
        // The previous refresh is cancelled first, so at most one is pending.
        refreshJob?.cancel(null)
        refreshJob = CoroutineLauncher.launch(scope, null, null, RefreshTask(delayMillis, this, null), 3)
    }

    companion object {
        @JvmField
        val gson = com.google.gson.a()
    }
}
