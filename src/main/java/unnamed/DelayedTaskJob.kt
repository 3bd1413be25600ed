/*
 * Runs one of five deferred tasks chosen by a byte tag. Each constructor stores its arguments in
 * the untyped state, target and extra slots, and run() casts them back according to kind. Two
 * constructors fix the kind, and the third takes the kind from its caller.
 */
package unnamed
import kotlinx.coroutines.Job
import androidx.compose.ui.geometry.Offset as OffsetMath

/** Suspending job whose work is selected by [kind]. */
private class DelayedTaskJob : Job {

    val kind: Byte
    val timeMillis: Long
    private var state: Any? = null
    private var target: Any? = null
    private var extra: Any? = null

    constructor(remainingTime: StateChannel, animationClock: StateChannel, animationSpec: UserLaunch, nanos: Long) {
        this.kind = ANIMATION
        // Here timeMillis holds the nanos argument, and the ANIMATION branch records it unchanged
        // when no start delay applies.
        this.timeMillis = nanos
        this.state = remainingTime
        this.target = animationClock
        this.extra = animationSpec
    }

    constructor(
        element: StateHolderViewModel2,
        timeMillis: Long,
        delayContext: ActionRunner,
        dispatcher: ContextMenuPositionProvider
    ) {
        this.kind = ACTION
        this.timeMillis = timeMillis
        this.state = element
        this.target = delayContext
        this.extra = dispatcher
    }


    /**
     * State stays null here, so this constructor only fits kinds that read target and extra alone:
     * AWAIT_THEN_RECORD, CONNECTION_PENDING and NETWORK.
     */
    constructor(element: Any?, timeMillis: Long, updaterMap: FocusCallback?, delayContextHeaderFlag: Byte) {
        kind = delayContextHeaderFlag
        this.timeMillis = timeMillis
        target = element
        extra = updaterMap
    }

    override suspend fun run() {
        when (kind) {
            AWAIT_THEN_RECORD -> {
                val dispatcher = extra as FocusCallback
                (target as SimulationLoop).awaitCompletion()
                val record = TimestampHolder(timeMillis)
                val release = TimestampRelease(record)
                dispatcher.dispatch(record)
                dispatcher.dispatch(release)
            }
            ANIMATION -> {
                val animationSpec = extra as UserLaunch
                val remainingTime = (state as StateChannel).time
                val animationClock = (target as StateChannel).time
                // When the remaining time trails the clock, the gap is turned from nanoseconds
                // into milliseconds by integer division. For example, 2_000_000 and 5_500_000 give
                // a 3 ms delay.
                if (remainingTime < animationClock) {
                    val startDelay = (animationClock - remainingTime) / 1_000_000L
                    AnimationSpecs.delayMillis(startDelay)
                    // The spec's value is read only after the delay, so it reflects that later
                    // moment.
                    val targetValue = (animationSpec.value.invoke() as Number).toLong()
                    animationSpec.service.target.record(VisibilityChange(targetValue, 1))
                    // State is written under the spec's lock after the change has been recorded.
                    synchronized(animationSpec.lock) { animationSpec.state = targetValue }
                } else {
                    DelayHelper.delay()
                    val targetValue = timeMillis
                    animationSpec.service.target.record(VisibilityChange(targetValue, 1))
                    synchronized(animationSpec.lock) { animationSpec.state = targetValue }
                }
            }
            ACTION -> {
                val action = (state as StateHolderViewModel2).content
                // Content runs first, if set, and the runner action follows it.
                action?.invoke(OffsetMath(timeMillis))
                (target as ActionRunner).perform(extra as ContextMenuPositionProvider)
            }
            CONNECTION_PENDING -> {
                val dispatcher = extra as FocusCallback?
                val runLatch = target as MutableState3
                // An older latch record is released by dispatching a decrement for it and clearing
                // the slot before the new record is dispatched and stored. This keeps at most one
                // record held.
                runLatch.value?.let { old ->
                    dispatcher?.dispatch(CounterDecrementOther(old))
                    runLatch.value = null
                }
                val latchRecord = TimestampHolder(timeMillis)
                dispatcher?.dispatch(latchRecord)
                runLatch.value = latchRecord
            }
            NETWORK -> {
                val dispatcher = extra as FocusCallback
                val store = target as ScheduleWorker
                // This follows the same replace-then-store order as CONNECTION_PENDING, but here
                // the dispatcher is non-null.
                store.pending?.let { old ->
                    dispatcher.dispatch(CounterDecrementOther(old))
                    store.pending = null
                }
                val newRecord = TimestampHolder(timeMillis)
                dispatcher.dispatch(newRecord)
                store.pending = newRecord
            }
        }
    }

    companion object {
        /**
         * Any kind outside these tags makes run() do nothing.
         */
        const val AWAIT_THEN_RECORD: Byte = 0
        const val ANIMATION: Byte = 1
        const val ACTION: Byte = 2
        const val CONNECTION_PENDING: Byte = 3
        const val NETWORK: Byte = 4
    }
}
