/*
 * Packs several unrelated roles into one class; the constructor used fixes kind and decides what
 * each shared field holds. Kind 2 stores a navigation entry's id, destination id, arguments and
 * saved state, taken either from a Bundle or from a live back stack entry. Kind 1 holds int arrays
 * and prints the first refCount values. Kind 0 wraps a ClassifierHelper as an OffsetTranslator and
 * applies batched edit callbacks in endEdit. Kind 5 serializes lazily launched tasks on a scope,
 * locking on lastValue and using refCount as a generation counter. Methods cast fields to their
 * kind's types, so calling one on the wrong kind throws.
 */
package unnamed

import android.os.Bundle
import android.os.HandlerThread
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope

class SyncMutex2 : OffsetTranslator {
    // Selects which of the merged behaviours this instance implements.
    val kind: Byte
    /**
     * Holds the String entry id (2), an array of holders (1), a CoroutineScope (5), a
     * ClassifierHelper (0), a ValueSource (4) or a plain lock object (3).
     */
    val owner: Any
    /**
     * Holds the arguments Bundle (2), an IntArray (1), the lock object (5), a BufferMode (4) or,
     * for kind 0, the buffer cached by endEdit.
     */
    var lastValue: Any? = null
    /**
     * Holds the saved-state Bundle (2), an IntArray (1), the current LaunchedTask (5), the
     * CallbackList (0) or a TaskContext (4); release reads it as a HandlerThread.
     */
    var label: Any? = null
    /**
     * Used as the destination id (2), the printed element count (1), the generation counter (5),
     * the edit nesting depth (0) or the reference count checked in release.
     */
    var refCount: Int = 0

    constructor(bundle: Bundle) {
        kind = 2
        // A missing id, arguments or saved-state entry is reported through
        // SavedStateErrors.missingKey, and the destination id must be present as an int.
        owner = bundle.getString("nav-entry-state:id") ?: SavedStateErrors.missingKey("nav-entry-state:id")
        refCount = SavedStateReads.getRequiredInt("nav-entry-state:destination-id", bundle)
        lastValue = bundle.getBundle("nav-entry-state:args") ?: SavedStateErrors.missingKey("nav-entry-state:args")
        label = bundle.getBundle("nav-entry-state:saved-state") ?: SavedStateErrors.missingKey("nav-entry-state:saved-state")
    }

    constructor(entry: BackStackEntry, refCount: Int) {
        kind = 2
        owner = entry.id
        this.refCount = refCount
        lastValue = entry.arguments()

        // Starts from an empty bundle (zero pairs), which performSave then fills with the entry's
        // saved state.
        label = Bundles.of(*Arrays.copyOf(arrayOf<Pair<String, Any?>>(), 0))
        entry.savedStateController.performSave(label as Bundle)
    }

    constructor(size: Int) {
        kind = 1
        // Both arrays get size slots, but refCount stays 0, so toString prints "{}" until refCount
        // is raised.
        label = IntArray(size)
        lastValue = IntArray(size)
        owner = arrayOfNulls<IntArrayHolder>(size)
    }

    constructor(c: CoroutineScope) {
        kind = 5
        owner = c
        // A fresh object serves only as the monitor for the synchronized blocks in the task
        // methods.
        lastValue = Any()
    }

    constructor() {
        kind = 3
        owner = Any()
        lastValue = null
        label = null
        refCount = 0
    }

    constructor(c: ClassifierHelper) {
        kind = 0
        owner = c
        // The callback list starts with no entries and room for 16.
        label = CallbackList(0, arrayOfNulls<(Any?) -> Any?>(16))
    }

    constructor(refCount: Int, d: BufferMode, e: TaskContext, c: ValueSource) {
        kind = 4
        owner = c
        this.refCount = refCount
        lastValue = d
        label = e
    }

    override fun toString(): String {
        return when (kind) {
            1.toByte() -> {
                val builder = StringBuilder()
                builder.append('{')
                // With refCount 3 and lastValue [4, 5, 6, 7], the result is "{4, 5, 6}".
                for (i in 0 until refCount) {
                    if (i != 0) {
                        builder.append(", ")
                    }
                    builder.append((lastValue as IntArray)[i])
                }
                builder.append('}')
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun length(): Int {
        // Prefers the buffer cached by endEdit; without it, falls back to the helper's visible
        // text.
        val d = lastValue as EditBuffer?
        if (d != null) return d.text.length
        return (owner as ClassifierHelper).visibleText().text.length
    }

    override fun toOriginal(l: Long): Long {
        val c = owner as ClassifierHelper
        // Without an output transform, offsets pass through unchanged in both directions.
        return if (c.outputTransform != null) c.mapToOriginal(l) else l
    }

    override fun toTransformed(l: Long): Long {
        val c = owner as ClassifierHelper
        return if (c.outputTransform != null) c.mapToTransformed(l) else l
    }

    fun cancelCurrent() {
        synchronized(lastValue!!) {
            // Raising the generation makes any launchAfterCurrent or launchWhenIdle that captured
            // the old value return without launching.
            refCount++
            val e = label as LaunchedTask?
            e?.cancel(null)
        }
    }

    fun endEdit(): Boolean {
        val c = owner as ClassifierHelper
        val e = label as CallbackList

        // Each call leaves one nesting level, and only the outermost one applies queued callbacks.
        // For example, count 2 becomes 1 and returns true with nothing applied, while the next
        // call reaches 0 and runs the batch.
        refCount--
        if (refCount == 0 && e.size != 0) {
            val state = c.textState
            val transform = c.inputTransform
            state.buffer.changes().reset()
            val buffer = state.buffer
            if (c.outputTransform == null) {
                // The buffer is cached only when there is no output transform, so length() can
                // read it directly.
                lastValue = buffer
            }
            val callbacks = e.content
            val count = e.size
            // Callbacks run in registration order on the same buffer, before the output is applied
            // and the state is committed.
            for (index in 0 until count) {
                (callbacks[index] as (Any?) -> Any?).invoke(buffer)
            }
            c.applyOutput(buffer)
            state.commit(transform, false, UndoPolicy.MergeIfPossible)
            state.endUpdate(true)
            state.updateComposition(state.buffer.composition)
            // Clearing the list lets the next outermost endEdit start from an empty batch.
            e.clear()
        }
        return refCount > 0
    }

    suspend fun joinOrLaunch(block: suspend () -> Unit) {
        // Under the lock, a still-running task is reused and a finished or absent one is replaced
        // by a new lazy launch. The join happens after the lock is released.
        val ee = synchronized(lastValue!!) {
            var current = label as LaunchedTask?
            if (current != null) {
                if (!isRunning(current)) current = null
                if (current == null) current = launchLazily(block)
            } else {
                current = launchLazily(block)
            }
            current
        }
        ee!!.join()
    }

    fun release() {
        synchronized(owner) {
            // Calling release with no outstanding references fails the check. The last release
            // quits the thread and drops both references.
            StateChecks.verify(refCount > 0)
            if (--refCount == 0) {
                val e = label as HandlerThread?
                if (e != null) {
                    e.quit()
                    label = null
                    lastValue = null
                }
            }
        }
    }

    suspend fun launchAfterCurrent(p: suspend () -> Unit) {
        var generation: Int
        var previous: Joinable? = null

        // The first phase only snapshots the running task and the generation, so the wait below
        // happens outside the lock.
        synchronized(lastValue!!) {
            val e = label as LaunchedTask?
            previous = if (e != null && !isRunning(e)) null else e
            generation = refCount
        }

        if (previous != null) {
            previous!!.join()
        }

        val next = synchronized(lastValue!!) {
            // If cancelCurrent ran while waiting, the generation differs and the call returns
            // without launching.
            if (refCount != generation) {
                return
            }
            var e = label as LaunchedTask?
            if (e != null) {
                // A task that is the same one just waited on counts as finished, so a new task is
                // launched instead of rejoining it.
                if (!isRunning(e) || e === previous) e = null
                if (e == null) e = launchLazily(p)
            } else {
                e = launchLazily(p)
            }
            e
        }
        next!!.join()
    }

    suspend fun launchWhenIdle(po: QueuedBlock) {
        var generation: Int
        var p: QueuedBlock

        synchronized(lastValue!!) {
            generation = refCount
            p = po
        }

        // Each round launches p if nothing is running, or else waits for the running task and
        // tries again; a generation change ends the loop.
        while (true) {
            var running: LaunchedTask? = null
            var launched: Joinable? = null
            synchronized(lastValue!!) {
                if (refCount != generation) {
                    return
                }
                running = label as LaunchedTask?
                if (running == null || !isRunning(running!!)) {
                    running = null
                }
                launched = if (running == null) launchLazily(p) else null
            }

            if (launched != null) {
                launched!!.join()
                break
            }

            if (running == null) {
                continue
            }
            running!!.join()
        }
    }

    fun launchLazily(block: suspend () -> Unit): LaunchedTask {
        val c = owner as CoroutineScope
        // The task is created lazily on the owner scope and recorded in label, which the other
        // task methods read under the lock.
        val g = TaskLaunchers.launch(c, start = TaskStart.LAZY) { block() }
        label = g
        return g
    }

    companion object {
        @JvmStatic
        fun isRunning(g: LaunchedTask): Boolean = !g.isDone() && !g.isCancelled
    }
}
