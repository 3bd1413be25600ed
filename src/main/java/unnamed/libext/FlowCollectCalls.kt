package unnamed.libext

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/*
 * Flow members that decompiled coroutine pieces call under scrambled names, handed on to
 * kotlinx.coroutines.
 */

/** StateFlow.collect, as the staged suspend action calls it (a). */
suspend fun StateFlow<*>.a(collector: FlowCollector<Any?>): Nothing = collect(collector)
