/*
 * Forwards every at0 conversion unchanged to delegate and adds a wait that ends on completion or
 * cancellation. cancel and complete set their flag, then call signal.b(null) only when signal.d()
 * is true. awaitCompletion calls signal.f() only while neither flag is set. awaitAndReset clears
 * both flags once signal.f() returns.
 */
package unnamed

/**
 * Delegates all density conversions to [delegate] and lets callers wait
 * until it is completed or cancelled.
 */
class CancellableDensity(val delegate: at0) : at0 {
    val signal = Signal()
    var cancelled = false
    var completed = false

    override fun z(from: Float): Float {
        return delegate.z(from)
    }

    override fun B0(from: Float): Float {
        return delegate.B0(from)
    }

    override fun L(pixels: Long): Float {
        return delegate.L(pixels)
    }

    override fun S(sp: Float): Int {
        return delegate.S(sp)
    }

    fun cancel() {
        cancelled = true
        if (signal.d()) {
            signal.b(null as Unit?)
        }
    }

    override fun b(): Float {
        return delegate.b()
    }

    fun complete() {
        completed = true
        if (signal.d()) {
            signal.b(null as Unit?)
        }
    }

    override fun d0(from: Long): Long {
        return delegate.d0(from)
    }

    suspend fun awaitAndReset() {
        signal.f()
        completed = false
        cancelled = false
    }

    /**
     * Returns at once when either flag is already set. Otherwise it suspends in signal.f() and
     * calls signal.b(null) before reading completed, so a cancel alone yields false and any run of
     * complete yields true.
     */
    suspend fun awaitCompletion(): Boolean {
        if (!completed && !cancelled) {
            signal.f()
            signal.b(null)
        }
        return completed
    }

    override fun g0(sp: Long): Float {
        return delegate.g0(sp)
    }

    override fun m(): Float {
        return delegate.m()
    }

    override fun r0(dp: Float): Long {
        return delegate.r0(dp)
    }

    override fun v(dp: Float): Long {
        return delegate.v(dp)
    }

    override fun w(sp: Long): Long {
        return delegate.w(sp)
    }

    override fun y0(pixels: Int): Float {
        return delegate.y0(pixels)
    }
}
