/*
 * Builds suspend blocks for concurrent per-key loading, priority-ordered exclusive mutation and
 * following a system setting. Both mutation blocks register a mutator in an atomic slot and call
 * lock.f(). They then run the block, clear the slot only if it still holds their own mutator, and
 * call lock.b(null) last. The setting block keeps its content observer registered only while it
 * iterates.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

object MultiCaseContinuation {

    // Loads every key concurrently and combines the results; null when neither list is available.
    fun loadAll(
        first: List<*>?,
        second: List<*>?,
        keys: List<String>,
        source: ItemSource,
        name: String,
        params: LinkedHashMap<*, *>,
    ): suspend CoroutineScope.() -> List<*>? = {
        if (first == null && second == null) {
            // One null list is enough to go on; only both null gives null.
            null
        } else if (keys.isEmpty()) {
            emptyList<Any?>()
        } else {
            // Starts one async per key in the receiving scope. Results keep key order, so keys [a,
            // b] give [load a, load b], and a failed load makes awaitAll fail.
            val results = keys.map { key -> async { source.load(name, key, params) } }.awaitAll()
            ra0.d0(results)
        }
    }

    // Runs the block exclusively, cancelling a running mutation of lower or equal priority.
    fun runMutation(mutex: gv1, priority: qn2, block: suspend () -> Any?): suspend CoroutineScope.() -> Any? = {
        val mutator = fv1(priority, coroutineContext[Job]!!)
        val current = mutex.a
        while (true) {
            val previous = current.get() as fv1?
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                // A lower a than the running mutator's throws before the slot changes, while an
                // equal one takes over.
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutator)) {
                // Only the caller that wins the swap cancels the displaced mutator.
                previous?.b?.cancel(null)
                break
            }
        }
        val lock = mutex.b
        lock.f()
        try {
            try {
                block()
            } finally {
                // Stops once the slot is cleared or holds a newer mutator, which is left in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            // Runs even when the block throws.
            lock.b(null)
        }
    }

    // Same as runMutation, but the mutex itself decides whether the new mutator may take over.
    fun runExclusive(mutex: vn2, priority: qn2, block: suspend () -> Any?): suspend CoroutineScope.() -> Any? = {
        val mutator = tn2(priority, coroutineContext[Job]!!)
        mutex.a(mutator)
        val lock = mutex.b
        lock.f()
        try {
            try {
                block()
            } finally {
                val current = mutex.a
                // Same clearing rule as in runMutation.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            lock.b(null)
        }
    }

    // Emits the current animator duration scale every time the observed setting changes.
    fun observeContentSetting(
        resolver: ContentResolver,
        uri: Uri,
        observer: qs4,
        changes: wy,
        context: Context,
    ): suspend h91.() -> Unit = {
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = ty(changes)
            while (iterator.b()) {
                iterator.c()
                // Read fresh after each change, with 1.0 when the setting is absent.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                k(scale)
            }
        } finally {
            // In finally so that cancelling the collector still unregisters the observer.
            resolver.unregisterContentObserver(observer)
        }
    }
}
