package org.landevia.app.tigerduck.shared.account

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * A series of sign-ins. End marks the current [SignIn] as ended; open replaces a closed one
 * with a fresh open one; waiters suspend on [isOpen] until it is true.
 */
public class SignInSeries(startClosed: Boolean = false, demoNext: Boolean = false) {
    @get:JvmName("getLock\$shared")
    internal val lock: Any = Any()

    @Volatile
    private var demoNext: Boolean = demoNext

    /** Mirrors [open]; updated under [lock]. */
    private val _isOpen: MutableStateFlow<Boolean>
    public val isOpen: StateFlow<Boolean>

    @Volatile
    private var latest: SignIn

    private var open: Boolean

    init {
        open = !startClosed
        val sign = SignIn(this, demoNext)
        // When starting closed, the first sign-in is already ended, so [current] is ended until
        // [open].
        if (startClosed) sign.setEnded(true)
        latest = sign
        _isOpen = MutableStateFlow(open)
        isOpen = _isOpen.asStateFlow()
    }

    /** Suspends until the series is open. */
    public suspend fun awaitOpen(): Unit {
        // Returns at once if already open. StateFlow keeps only the latest value, so a brief
        // reopen followed by an end can be missed and the waiter keeps waiting.
        _isOpen.first { it }
    }

    /** Ends the current sign-in, if the series is open, and returns it. */
    public fun end(): SignIn =
        synchronized(lock) {
            // On a closed series this does nothing and returns the sign-in that is already ended.
            if (open) {
                latest.setEnded(true)
                open = false
                // Set inside the lock so the flow's values follow the same order as [open].
                _isOpen.value = false
            }
            latest
        }

    /**
     * The live sign-in while the series is open, an ended one after [end].
     */
    public val current: SignIn
        get() = latest

    /** Subscribers currently collecting the open state. */
    internal val waiters: Int
        get() = _isOpen.subscriptionCount.value

    /** True while sign-ins opened by this series are demo ones. */
    public val isDemo: Boolean
        get() = demoNext

    /** Makes sign-ins opened from now on real ones again. */
    public fun leaveDemo(): Unit =
        synchronized(lock) {
            demoNext = false
        }

    /** Opens the series with a fresh [SignIn] unless it is already open. */
    public fun open(): Unit =
        synchronized(lock) {
            if (!open) {
                // [demoNext] is read here, so [leaveDemo] before opening makes this sign-in a real
                // one.
                latest = SignIn(this, demoNext)
                open = true
                _isOpen.value = true
            }
        }

    /** Ends the current sign-in and opens a fresh demo one. */
    public fun startDemo(): Unit =
        synchronized(lock) {
            // The JVM monitor is reentrant, so the nested locking in [end] and [open] is allowed.
            // [end] always leaves the series closed, so [open] always creates a fresh demo
            // sign-in.
            end()
            demoNext = true
            open()
        }
}
