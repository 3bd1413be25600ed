/*
 * Implements a frame clock whose withFrame behaviour depends on the constructor used. Kind 0 posts
 * to an Android Choreographer, kind 1 registers a frame loop with an animation helper, and kind 2
 * waits on a helper and then delegates to another frame clock. Context operations go through
 * shared helpers, and fold applies the operation to this element only.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter private constructor(
    private val kind: Int,
    private val source: Any?,
    private val helper: Any?
) : FrameClock {
    constructor(choreographer: Choreographer, ro1: ChoreographerHolder) : this(0, choreographer, ro1)
    constructor(q: FrameClock) : this(2, q, NoOpHelper(4))
    constructor(jz: Function0<*>) : this(1, jz, AnimationHelper(1))

    override fun minusKey(key: ContextKey): ScopeContext = ComposeHelpers6.minusContextKey(this, key)
    override fun fold(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any? = operation.invoke(initial, this)
    override fun plus(j: ScopeContext): ScopeContext = ComposeHelpers6.plusContext(this, j)
    override fun get(key: ContextKey): ContextEntry? = ComposeHelpers6.getElement(this, key)

    override suspend fun withFrame(b: Function1<Long, Any?>): Any? = when (kind) {
        0 -> suspendCancellableCoroutine<Any?> { c2 ->
            val ro1 = helper as ChoreographerHolder
            val so1 = FrameCallbackImpl(c2, this, b)
            val cachedChoreographer = source as Choreographer
            // With the holder's own choreographer, the callback joins the shared list, and only
            // one holder callback is posted while frameScheduled stays true; otherwise the
            // callback is posted directly.
            if (ro1.choreographer == cachedChoreographer) {
                // Same choreographer: join the holder's batched frame callbacks.
                synchronized(ro1.lock) {
                    ro1.callbacks.add(so1)
                    if (!ro1.frameScheduled) {
                        ro1.frameScheduled = true
                        ro1.choreographer.postFrameCallback(ro1.frameCallback)
                    }
                }
                c2.invokeOnCancellation(CancelFrameCallback(ro1, so1, 2))
            } else {
                cachedChoreographer.postFrameCallback(so1)
                c2.invokeOnCancellation(CancelFrameCallback(this, so1, 3))
            }
        }

        1 -> suspendCancellableCoroutine<Any?> { c2 ->
            val wa1 = helper as AnimationHelper
            val lq = FrameLoop()
            lq.continuation = c2
            lq.onFrame = b
            val e1 = wa1.register(lq, source as Function0<*>)
            c2.invokeOnCancellation(ColdTask(e1, 2))
        }

        else -> {
            val no = helper as NoOpHelper
            // Suspends until the helper's await returns, and only then lets the delegate clock run
            // the frame.
            no.await()
            (source as FrameClock).withFrame(b)
        }
    }
}
