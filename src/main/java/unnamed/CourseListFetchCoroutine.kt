/*
 * Runs one of two suspendable jobs, chosen by the kind byte that each constructor sets, as a state
 * machine in resumeRaw whose state byte records where to continue after a suspension. Kind 0 takes
 * a course list and may first ask the view model's data cache whether a refresh is due. It then
 * fetches a new list through the view model's list fetcher and writes it into a shared reference.
 * It records a session entry, applies the list when that course is selected, and returns the new
 * list or else the input list. Kind 1 loops forever: it waits for coordinator work, runs the work
 * inside a frame from the clock, then drains the coordinator's pending moves and emits a signal.
 * Both kinds share one set of fields, so kind 1 reuses kind 0's fields to carry its lists and sets
 * across suspensions.
 */
package unnamed

import java.io.Serializable
import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.libext.AnyValuePair as ValuePair
import unnamed.libext.AnyContinuation as ContinuationHandle
import kotlin.jvm.internal.Ref

/**
 * Invoked with three arguments: kind 0 reads only the first and the third, and kind 1 reads only
 * the second and the third. The third is always the completion.
 */
class CourseListFetchCoroutine : SuspendingLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 for the course-list fetch built by the first constructor, 1 for the frame loop built by
     * the second. It is fixed at construction and picks the branch in both invoke and resumeRaw.
     */
    val kind: Byte
    /**
     * Kind 0's input list, returned unchanged when no refresh is needed or the fetch yields null;
     * kind 1 keeps its first slot set here.
     */
    var pendingList: Any? = null
    /**
     * Holds the result reference across the fetch suspension so that state 2 can write the fetched
     * value into it; kind 1 keeps its first work list here.
     */
    var savedRef: Serializable? = null
    /**
     * Optional refresh condition for kind 0; when it is null the cache check is skipped and the
     * list is always fetched.
     */
    var source: Any? = null
    var viewModel: Any? = null
    /**
     * Used as the fetch key and as the key of the session entry and of the selection check.
     */
    var courseId: Any? = null
    /**
     * Shared reference that receives the fetched value, so the caller can read it too.
     */
    var resultHolder: Serializable? = null
    var prefs: Any? = null
    /**
     * For kind 0, the sign-in stored with the session entry; kind 1 keeps its frame clock here.
     */
    var signIn: Any? = null
    /**
     * The load state for kind 0 and the coordinator for kind 1; it is the only value the second
     * constructor keeps.
     */
    val holder: Any?
    var state: Byte = 0
    /**
     * When the load state is pending, this reference's value supplies the items stored with the
     * session entry.
     */
    var statusHolder: Serializable? = null

    /**
     * Builds a kind 0 template; invoke copies these fields into a fresh instance for each call.
     */
    constructor(
        source: FetchCondition?,
        viewModel: AppViewModel,
        courseId: String,
        resultHolder: Ref.ObjectRef<Any?>,
        prefs: FetchOptions,
        signIn: SignIn,
        holder: LoadState,
        statusHolder: Ref.ObjectRef<Any?>,
        completion: ContinuationHandle,
    ) : super(3, completion) {
        this.kind = 0
        this.source = source
        this.viewModel = viewModel
        this.courseId = courseId
        this.resultHolder = resultHolder
        this.prefs = prefs
        this.signIn = signIn
        this.holder = holder
        this.statusHolder = statusHolder
    }

    /**
     * Builds a kind 1 template; all other fields start null and are filled by invoke and by the
     * loop.
     */
    constructor(coordinator: UpdateCoordinator, completion: ContinuationHandle) : super(3, completion) {
        this.kind = 1
        this.holder = coordinator
    }

    /**
     * Each call creates a fresh instance, seeds it with its argument and starts it, so separate
     * calls never share state machine fields. Kind 0 returns what resumeRaw returns: the result
     * list or the suspension marker. Kind 1 always reports suspension, because its loop only stops
     * by suspending.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.instance
        val held = holder
        when (kind.toInt()) {
            0 -> {
                val list = p1 as List<*>
                val completion = p3 as ContinuationHandle
                val coroutine = CourseListFetchCoroutine(
                    source as FetchCondition?,
                    viewModel as AppViewModel,
                    courseId as String,
                    resultHolder as Ref.ObjectRef<Any?>,
                    prefs as FetchOptions,
                    signIn as SignIn,
                    held as LoadState,
                    statusHolder as Ref.ObjectRef<Any?>,
                    completion,
                )
                coroutine.pendingList = list
                return coroutine.resumeRaw(unit)
            }
            else -> {
                val clock = p2 as FrameClock
                val completion = p3 as ContinuationHandle
                val coroutine = CourseListFetchCoroutine(held as UpdateCoordinator, completion)
                // The clock goes into the signIn field, which the kind 1 branch of resumeRaw reads
                // back as a FrameClock.
                coroutine.signIn = clock
                coroutine.resumeRaw(unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Converts the resumed Result into the raw value resumeRaw takes, with a failure passed on as
     * ResultUtils.failure(it).
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Continues from the state byte. For kind 0, state 0 is the first run, 1 follows a suspended
     * refresh check and 2 follows a suspended fetch; any other value raises a state error.
     */
    fun resumeRaw(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val mw = resultHolder as Ref.ObjectRef<Any?>
                val s = courseId as String
                val ep = viewModel as AppViewModel
                val cache = ep.dataCache
                val list = pendingList as List<*>
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.state
                val fetched: Any?
                val ref: Ref.ObjectRef<Any?>
                // Resumed after the fetch: the value passed in is the fetched list, and the
                // reference was saved before suspending.
                if (label.toInt() == 2) {
                    ref = savedRef as Ref.ObjectRef<Any?>
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    fetched = result
                } else {
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        // Resumed after the refresh check: false keeps the input list, and true
                        // falls through to the fetch below.
                        if (!(result as Boolean)) {
                            return list
                        }
                    } else {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        val condition = source as FetchCondition?
                        // Without a condition the list is always fetched
                        if (condition != null) {
                            // The list and state 1 are saved before the call so that, if it
                            // suspends, its later Boolean result enters the state 1 branch.
                            pendingList = list
                            this.state = 1
                            val refresh = cache.shouldRefresh(s, condition, this)
                            if (refresh === suspended) {
                                return suspended
                            }
                            // An answer returned without suspending is handled here the same way
                            // as in the state 1 branch.
                            if (!(refresh as Boolean)) {
                                return list
                            }
                        }
                    }
                    // Reached from state 0 with no condition, from state 0 with a true check, or
                    // from state 1 resumed with true.
                    val fetcher = ep.listFetcher
                    val options = prefs as FetchOptions
                    val key = courseId as String
                    // These callbacks and blocks bind the view model and the course key and differ
                    // only in their last argument; all of them go straight to the fetcher.
                    val firstCallback = ViewModelCallback(ep, key, 0)
                    val storedList = StoredListBlock(list, null, 5)
                    val loadBlock = ViewModelBlock(ep, null, 0)
                    val secondCallback = ViewModelCallback(ep, s, 1)
                    val thirdCallback = ViewModelCallback(ep, s, 2)
                    val firstKeyedBlock = KeyedBlock(ep, s, null, 4)
                    val secondKeyedBlock = KeyedBlock(ep, s, null, 5)
                    val setFilterRef = BoundFunctionRef(1, ep.setFilter, SetFilter::class.java, "over", "over(Ljava/util/Set;)Ljava/util/Set;", 0, 6)
                    val action = ViewModelAction(ep, 6)
                    val defaults = KeyFormat.defaults
                    val formattedKey = KeyFormat.format(ep.config.current())
                    pendingList = list
                    // Saved together with state 2 so that the resumed call writes into this same
                    // reference.
                    savedRef = mw
                    this.state = 2
                    fetched = fetcher.fetch(options, key, firstCallback, storedList, loadBlock, secondCallback, thirdCallback, firstKeyedBlock, secondKeyedBlock, setFilterRef, action, formattedKey, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    ref = mw
                }
                // Both paths arrive here holding the fetched value, which is stored even when it
                // is null.
                ref.value = fetched
                val fetchedList = mw.value as List<*>?
                if (fetchedList != null) {
                    val signInValue = signIn as SignIn
                    val loadState = holder as LoadState
                    val statusRef = statusHolder as Ref.ObjectRef<Any?>
                    // The stored items come from the load state: a LoadedState gives its items, a
                    // PendingState gives the status reference's value, and any other state gives
                    // null.
                    val stateList = if (loadState is LoadedState) loadState.items else if (loadState is PendingState) statusRef.value as List<*>? else null
                    // An entry is recorded under the course key only when the fetch produced a
                    // non-null list.
                    cache.sessionEntries.put(s, ValuePair(signInValue, stateList))
                    // Only the selected course gets the new list applied and published; other
                    // courses only get the cache entry.
                    if (ValueChecks.areEqual(ep.selectedKey.value, s)) {
                        ep.applyList(s, fetchedList)
                        GlobalNotifier.publish(fetchedList)
                    }
                }
                // Example: with input [a, b], a fetch returning [c] yields [c], and a fetch
                // returning null yields [a, b].
                val resultList = mw.value as List<*>?
                if (resultList != null) {
                    return resultList
                }
                return list
            }
            else -> {
                // This branch never finishes: the loop exits only by suspending, so the only value
                // it returns is the suspension marker.
                val clock = signIn as FrameClock
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val label = this.state
                val lastUnitSet: HashSlotSet
                val wrapper: SetWrapper
                val thirdUnitSet: HashSlotSet
                val secondUnitSet: HashSlotSet
                val firstUnitSet: HashSlotSet
                val thirdWorkList: ArrayList<Any?>
                val secondWorkList: ArrayList<Any?>
                val firstWorkList: ArrayList<Any?>
                var step: Int
                // States 1 and 2 restore the three work lists, the four slot sets and the wrapper
                // from the fields where step 0 or step 1 saved them, while state 0 creates them
                // new. step then selects where the loop resumes.
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() != 2) {
                            StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        lastUnitSet = prefs as HashSlotSet
                        wrapper = courseId as SetWrapper
                        thirdUnitSet = viewModel as HashSlotSet
                        secondUnitSet = source as HashSlotSet
                        firstUnitSet = pendingList as HashSlotSet
                        thirdWorkList = statusHolder as ArrayList<Any?>
                        secondWorkList = resultHolder as ArrayList<Any?>
                        firstWorkList = savedRef as ArrayList<Any?>
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        step = 2
                    } else {
                        lastUnitSet = prefs as HashSlotSet
                        wrapper = courseId as SetWrapper
                        thirdUnitSet = viewModel as HashSlotSet
                        secondUnitSet = source as HashSlotSet
                        firstUnitSet = pendingList as HashSlotSet
                        thirdWorkList = statusHolder as ArrayList<Any?>
                        secondWorkList = resultHolder as ArrayList<Any?>
                        firstWorkList = savedRef as ArrayList<Any?>
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        step = 1
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    firstWorkList = ArrayList()
                    secondWorkList = ArrayList()
                    thirdWorkList = ArrayList()
                    val emptySet = SetDefaults.empty
                    firstUnitSet = HashSlotSet()
                    secondUnitSet = HashSlotSet()
                    thirdUnitSet = HashSlotSet()
                    wrapper = SetWrapper(thirdUnitSet)
                    lastUnitSet = HashSlotSet()
                    step = 0
                }
                // Step 0 waits for work. Step 1 runs pending work inside a frame, or goes back to
                // waiting if there is none. Step 2 drains the recorded moves, signals, and returns
                // to step 0.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val coordinator = holder as UpdateCoordinator
                            val shared = UpdateCoordinator.sharedState
                            synchronized(coordinator.lock) {}
                            // All locals are written to fields before each suspending call,
                            // because a resumption starts resumeRaw again and reads them back from
                            // there.
                            signIn = clock
                            savedRef = firstWorkList
                            resultHolder = secondWorkList
                            statusHolder = thirdWorkList
                            pendingList = firstUnitSet
                            source = secondUnitSet
                            viewModel = thirdUnitSet
                            courseId = wrapper
                            prefs = lastUnitSet
                            this.state = 1
                            // A return without suspension means work is already available, so step
                            // 1 runs at once.
                            if (coordinator.awaitWork(this) === suspended) {
                                break@loop
                            }
                            step = 1
                        }
                        1 -> {
                            val coordinator = holder as UpdateCoordinator
                            val shared = UpdateCoordinator.sharedState
                            // With no pending work the loop goes back to awaitWork instead of
                            // requesting a frame.
                            if (coordinator.hasPendingWork()) {
                                val work = FrameWork(coordinator, thirdUnitSet, lastUnitSet, firstWorkList, secondWorkList, firstUnitSet, thirdWorkList, secondUnitSet, wrapper)
                                signIn = clock
                                savedRef = firstWorkList
                                resultHolder = secondWorkList
                                statusHolder = thirdWorkList
                                pendingList = firstUnitSet
                                source = secondUnitSet
                                viewModel = thirdUnitSet
                                courseId = wrapper
                                prefs = lastUnitSet
                                this.state = 2
                                // The state is set to 2 first, so a suspended frame resumes at
                                // step 2.
                                if (clock.withFrame(work, this) === suspended) {
                                    break@loop
                                }
                                step = 2
                            } else {
                                step = 0
                            }
                        }
                        else -> {
                            val coordinator = holder as UpdateCoordinator
                            val shared = UpdateCoordinator.sharedState
                            // The snapshot and the clearing of the moves, the move index maps,
                            // pendingRefs and storedStates all happen inside one locked block.
                            val changes: ObjectListBuffer = synchronized(coordinator.lock) {
                                val moves = coordinator.pendingMoves
                                if (moves.size != 0) {
                                    val snapshot = CollectionUtils.toObjectList(moves)
                                    coordinator.pendingMoves.clear()
                                    val moveIndex = coordinator.moveIndex
                                    (moveIndex.forward as HashSlotMap).clear()
                                    (moveIndex.reverse as HashSlotMap).clear()
                                    coordinator.pendingRefs.clear()
                                    val buffer = ObjectListBuffer(snapshot.size)
                                    val content = snapshot.content
                                    val count = snapshot.size
                                    for (index in 0 until count) {
                                        // Each record is paired with what storedStates.take
                                        // returns for it; storedStates is then cleared as a whole.
                                        val record = content[index] as ChangeRecord
                                        val stored = coordinator.storedStates.take(record)
                                        buffer.add(ValuePair(record, stored))
                                    }
                                    coordinator.storedStates.clear()
                                    buffer
                                } else {
                                    // With no moves, nothing is cleared and the shared empty list
                                    // is used.
                                    ObjectLists.empty
                                }
                            }
                            val content = changes.content
                            val count = changes.size
                            for (index in 0 until count) {
                                val pair = content[index] as ValuePair
                                val record = pair.first as ChangeRecord
                                val stored = pair.second as ChangeState?
                            }
                            // After every frame the signal counter is reset to zero and
                            // SignalEvent(6) is emitted, whether or not any moves were drained.
                            val signals = (holder as UpdateCoordinator).signals
                            (signals.counter as AtomicCounter).set(0)
                            (signals.sink as SignalSink).emit(SignalEvent(6))
                            step = 0
                        }
                    }
                }
                return suspended
            }
        }
    }

    companion object {
        /**
         * Empties every given collection under the coordinator lock. The first two lists are only
         * cleared. Each unit in abandonedList, abandonedSet and otherAbandonedSet is abandoned and
         * then unregistered. Each unit in refreshedSet is refreshed, and clearedSet is only
         * cleared. Each collection is cleared after its units have been handled.
         */
        @JvmStatic
        fun resetPendingState(
            coordinator: UpdateCoordinator,
            clearedList: ArrayList<Any?>,
            otherClearedList: ArrayList<Any?>,
            abandonedList: ArrayList<Any?>,
            abandonedSet: HashSlotSet,
            refreshedSet: HashSlotSet,
            clearedSet: HashSlotSet,
            otherAbandonedSet: HashSlotSet,
        ) {
            synchronized(coordinator.lock) {
                clearedList.clear()
                otherClearedList.clear()
                val size = abandonedList.size
                for (index in 0 until size) {
                    val unit = abandonedList[index] as WorkUnit
                    unit.abandon()
                    coordinator.unregister(unit)
                }
                abandonedList.clear()
                // Walk the occupied slots of each set, eight metadata bytes per group
                val abandonedElements = abandonedSet.elements
                val abandonedMetadata = abandonedSet.metadata
                // The index of the last group to visit; a metadata array shorter than two entries
                // gives a negative value, and the walk is skipped.
                val abandonedLast = abandonedMetadata.size - 2
                if (abandonedLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = abandonedMetadata[group]
                        // This combined bit test lets a whole group be passed over without
                        // checking its bytes one at a time.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            // Groups before the last visit 8 slots and the last group visits 7.
                            // While group < last, (group - last).inv() is non-negative and ushr 31
                            // gives 0; at group == last it is -1 and gives 1. Example: metadata of
                            // size 3 gives last = 1, so slots 0–7 are visited, then 8–14.
                            val count = 8 - ((group - abandonedLast).inv() ushr 31)
                            for (index in 0 until count) {
                                // A low byte under 128 marks an occupied slot; shifting by 8
                                // afterwards brings the next slot's byte into place.
                                if ((slot and 0xffL) < 128L) {
                                    // The element index is group * 8 + index; for example, group 1
                                    // with index 2 reads element 10.
                                    val unit = abandonedElements[(group shl 3) + index] as WorkUnit
                                    unit.abandon()
                                    coordinator.unregister(unit)
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the walk ends after
                            // it.
                            if (count != 8) {
                                break
                            }
                        }
                        // Also ends the walk when the bit test skipped the last group.
                        if (group == abandonedLast) {
                            break
                        }
                        group++
                    }
                }
                abandonedSet.clear()
                val refreshedElements = refreshedSet.elements
                val refreshedMetadata = refreshedSet.metadata
                val refreshedLast = refreshedMetadata.size - 2
                if (refreshedLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = refreshedMetadata[group]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            val count = 8 - ((group - refreshedLast).inv() ushr 31)
                            for (index in 0 until count) {
                                // Refreshed units are only refreshed, not unregistered.
                                if ((slot and 0xffL) < 128L) {
                                    (refreshedElements[(group shl 3) + index] as WorkUnit).refresh()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == refreshedLast) {
                            break
                        }
                        group++
                    }
                }
                refreshedSet.clear()
                // clearedSet's members are dropped without any call on them.
                clearedSet.clear()
                val otherElements = otherAbandonedSet.elements
                val otherMetadata = otherAbandonedSet.metadata
                val otherLast = otherMetadata.size - 2
                if (otherLast >= 0) {
                    var group = 0
                    while (true) {
                        var slot = otherMetadata[group]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            val count = 8 - ((group - otherLast).inv() ushr 31)
                            for (index in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val unit = otherElements[(group shl 3) + index] as WorkUnit
                                    unit.abandon()
                                    coordinator.unregister(unit)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == otherLast) {
                            break
                        }
                        group++
                    }
                }
                otherAbandonedSet.clear()
            }
        }

        @JvmStatic
        fun takeQueuedRecords(target: ArrayList<Any?>, coordinator: UpdateCoordinator) {
            target.clear()
            synchronized(coordinator.lock) {
                val queued = coordinator.queuedRecords
                val size = queued.size
                for (index in 0 until size) {
                    target.add(queued[index] as ChangeRecord)
                }
                coordinator.queuedRecords.clear()
            }
        }
    }
}
