/*
 * Runs a suspending loop that waits until its holder reports pending work, waits for a frame when
 * one is needed, and then disposes movable content whose references were removed. The queues and
 * sets are created once before the loop and handed to each FrameCallback, so frame work and
 * discardAll operate on the same collections across iterations. Holder fields are read and cleared
 * inside holder.lock, while disposal and the wake-up resume run after that lock is released.
 * takePendingReferences moves the holder's pending references into a caller's list under the same
 * lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Metadata word whose eight control bytes all have the high bit set, i.e. no occupied slot. */
private const val HIGH_BITS_MASK = -0x7f7f7f7f7f7f7f80L

/** Walks the occupied slots of [this] set, eight control bytes per metadata word. */
private inline fun MutableItemSet.forEachElement(action: (Any?) -> Unit) {
    val elements = elements
    val metadata = metadata
    // The last scanned word is two below the array size, so a metadata array of one word gives -1
    // and no slot is visited.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return
    }
    var index = 0
    while (true) {
        var slot = metadata[index]
        // Skips the whole word when its test against HIGH_BITS_MASK shows no occupied slot, so an
        // empty word costs one comparison.
        if ((slot.inv() shl 7) and slot and HIGH_BITS_MASK != HIGH_BITS_MASK) {
            // Earlier words report eight slots and the last word reports seven: at index 3 with
            // lastIndex 3 the difference is 0, its inverse is -1, ushr 31 gives 1 and count is 7,
            // while any earlier index gives a negative difference, a shift result of 0 and count
            // 8.
            val count = 8 - ((index - lastIndex).inv() ushr 31)
            for (offset in 0 until count) {
                // A control byte below 128 has its high bit clear, which marks its slot as
                // occupied.
                if ((slot and 0xffL) < 128L) {
                    // The slot number is the word index times eight plus the byte offset, so word
                    // 2, offset 5 reads elements[21].
                    action(elements[(index shl 3) + offset])
                }
                slot = slot shr 8
            }
            // Only the last word yields a count other than eight, so the walk stops there.
            if (count != 8) {
                return
            }
        }
        if (index == lastIndex) {
            return
        }
        index++
    }
}

class CacheFlushContinuation(private val holder: CacheFlushHolder) :
    suspend (CoroutineScope, FrameClock) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, frameClock: FrameClock) {
        val recomposeQueue = ArrayList<Any?>()
        val insertQueue = ArrayList<Any?>()
        val applyQueue = ArrayList<Any?>()
        val lateApplySet = MutableItemSet()
        val completeSet = MutableItemSet()
        val modifiedSet = MutableItemSet()
        val modifiedView: Set<Any?> = SetView(modifiedSet)
        val composedSet = MutableItemSet()
        while (true) {
            synchronized(holder.lock) {}
            // Suspend until the holder reports pending work.
            if (!holder.hasPendingWork()) {
                // Rechecks under the lock before parking: if work arrived after the unlocked check
                // the continuation is resumed at once, otherwise it is stored in
                // holder.workContinuation for later resumption, so no wake-up is lost between the
                // check and the store.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(holder.lock) {
                        if (holder.hasPendingWork()) {
                            continuation
                        } else {
                            holder.workContinuation = continuation
                            null
                        }
                    }
                    // The resume happens after the lock is released.
                    resumeNow?.resume(Unit)
                }
            }
            // Work that needs no frame sends the loop straight back to the wait.
            if (!holder.needsFrame()) {
                continue
            }
            frameClock.awaitFrame(
                FrameCallback(
                    holder,
                    modifiedSet,
                    composedSet,
                    recomposeQueue,
                    insertQueue,
                    lateApplySet,
                    applyQueue,
                    completeSet,
                    modifiedView,
                )
            )
            // Under the lock, snapshots the removed references, clears both halves of the
            // reference table and the moved and removed state maps, and pairs each reference with
            // the state removed for it so the pairs can be used after unlocking.
            val removed: ItemVector = synchronized(holder.lock) {
                if (holder.removedReferences.isNotEmpty()) {
                    val references = ItemVectors.copyOf(holder.removedReferences)
                    holder.removedReferences.clear()
                    val table = holder.referenceTable
                    (table.primary as IndexedMap).clear()
                    (table.secondary as IndexedMap).clear()
                    holder.movedStates.clear()
                    val pairs = ItemVector(references.size)
                    val items = references.items
                    val count = references.size
                    for (index in 0 until count) {
                        val reference = items[index] as ContentReference
                        val state = holder.removedStates.remove(reference)
                        pairs.add(Pair(reference, state))
                    }
                    holder.removedStates.clear()
                    pairs
                } else {
                    EmptyItemVector.instance
                }
            }
            val removedItems = removed.items
            val removedCount = removed.size
            // Only references that had a stored state are disposed, and this runs outside the
            // lock.
            for (index in 0 until removedCount) {
                val entry = removedItems[index] as Pair<*, *>
                val reference = entry.first as ContentReference
                val state = entry.second as ContentState?
                if (state != null) {
                    reference.composition.disposeUnusedMovableContent(state)
                }
            }
            // Resets the frame counter to zero and notifies its listeners once per processed
            // frame.
            val counters = holder.frameCounters
            (counters.count as AtomicCounter).set(0)
            (counters.listeners as ListenerList).update(CounterReset(7))
        }
    }

    companion object {

        /**
         * Empties every queue and set under the holder's lock: compositions in the apply queue,
         * late-apply set and composed set are abandoned and unregistered, those in the complete
         * set are only rolled back and stay registered, and the recompose, insert and modified
         * collections are cleared without touching their contents.
         */
        @JvmStatic
        fun discardAll(
            holder: CacheFlushHolder,
            recomposeQueue: MutableList<*>,
            insertQueue: MutableList<*>,
            applyQueue: MutableList<*>,
            lateApplySet: MutableItemSet,
            completeSet: MutableItemSet,
            modifiedSet: MutableItemSet,
            composedSet: MutableItemSet,
        ) {
            synchronized(holder.lock) {
                recomposeQueue.clear()
                insertQueue.clear()
                val size = applyQueue.size
                for (index in 0 until size) {
                    val composition = applyQueue[index] as ManagedComposition
                    composition.abandon()
                    holder.unregister(composition)
                }
                applyQueue.clear()
                lateApplySet.forEachElement { element ->
                    val composition = element as ManagedComposition
                    composition.abandon()
                    holder.unregister(composition)
                }
                lateApplySet.clear()
                completeSet.forEachElement { element ->
                    (element as ManagedComposition).rollback()
                }
                completeSet.clear()
                modifiedSet.clear()
                composedSet.forEachElement { element ->
                    val composition = element as ManagedComposition
                    composition.abandon()
                    holder.unregister(composition)
                }
                composedSet.clear()
            }
        }

        @JvmStatic
        fun takePendingReferences(target: MutableList<Any?>, holder: CacheFlushHolder) {
            // Clears target first, so afterwards it holds exactly the references that were
            // pending, in their order, and the holder's list is left empty.
            target.clear()
            synchronized(holder.lock) {
                val pending = holder.pendingReferences
                val size = pending.size
                for (index in 0 until size) {
                    target.add(pending[index] as ContentReference)
                }
                holder.pendingReferences.clear()
            }
        }
    }
}
