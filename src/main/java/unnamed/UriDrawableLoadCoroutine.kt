/*
 * Coroutine body that loads content for a Uri on the IO dispatcher, writes it into a mutable state
 * and reports failures through a callback. invoke builds a fresh instance through createRaw and
 * runs resumeRaw: the first pass starts the load and may suspend, and the resumed pass finishes
 * with the delivered result. Both cases follow the same steps; they differ only in the load
 * block's mode and in the type the result is cast to.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.glance.appwidget.protobuf.o
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import unnamed.ResultUtils.failure as FailedResult3

/**
 * Loads content for a [Uri] on the IO dispatcher and publishes it to [drawableState].
 * Case 0 loads a [Drawable], case 1 a [UriContent]. On failure the state is cleared
 * and [errorCallback] receives the error.
 */
class UriDrawableLoadCoroutine(
    @JvmField val htmlParser: Context,
    @JvmField val pictureUri: Uri,
    @JvmField val errorCallback: Invokable1,
    @JvmField val drawableState: MutableValueState,
    completion: CoroutineContinuation?,
    @JvmField val caseId: Byte
) : SuspendLambda2(2, completion), Invokable2 {

    /**
     * Set once the load has started, so the next resumeRaw call is treated as a resumption.
     */
    @JvmField var started: Boolean = false
    /**
     * Holds the value passed to create; it is cleared before the load can suspend and is not read
     * afterwards.
     */
    @JvmField var scope: Any? = null
    /**
     * Keeps the target state across the suspension, so the resumed pass writes to the same state.
     */
    @JvmField var localRef: MutableValueState? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as CoroutineContinuation) as Continuation<Unit>

    /**
     * Both branches copy every captured value into a new instance with the same caseId; only the
     * scope comes from value.
     */
    fun createRaw(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (caseId.toInt()) {
            0 -> {
                val state = drawableState
                val lambda = UriDrawableLoadCoroutine(htmlParser, pictureUri, errorCallback, state, completion, 0.toByte())
                lambda.scope = value
                return lambda
            }
            else -> {
                val state = drawableState
                val lambda = UriDrawableLoadCoroutine(htmlParser, pictureUri, errorCallback, state, completion, 1.toByte())
                lambda.scope = value
                return lambda
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = value as CoroutineScope
        val continuation = completion as CoroutineContinuation
        when (caseId.toInt()) {
            0 -> return (createRaw(coroutineScope, continuation) as UriDrawableLoadCoroutine).resumeRaw(unit)
            else -> return (createRaw(coroutineScope, continuation) as UriDrawableLoadCoroutine).resumeRaw(unit)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        var target = drawableState
        when (caseId.toInt()) {
            0 -> {
                var loaded: Any? = result
                // A failure from starting the load, from the resumed result or from the cast below
                // ends as a failed result, not as a thrown exception.
                var failure: Throwable? = null
                if (started) {
                    target = localRef as MutableValueState
                    try {
                        o.u0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    o.u0(result)
                    try {
                        val block = UriLoadBlock(htmlParser, pictureUri, null, 0.toByte())
                        scope = null
                        localRef = target
                        started = true
                        loaded = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A value of the wrong type becomes a failed result here, so it is reported the
                // same way as a load error.
                val outcome: Any? = if (failure == null) {
                    try {
                        loaded as Drawable?
                    } catch (e: Throwable) {
                        FailedResult3(e)
                    }
                } else {
                    FailedResult3(failure)
                }
                var loadedDrawable: Any? = null
                val error = ResultHelpers.exceptionOrNull(outcome)
                if (error == null) {
                    loadedDrawable = outcome
                } else {
                    // On failure the callback gets the error wrapped in FailedResult2, and the
                    // state is then set to null, which clears any earlier drawable.
                    errorCallback.invoke(FailedResult2(error, null, null, 6))
                }
                // Runs on both paths: it writes the drawable on success and null on failure.
                target.value = loadedDrawable as Drawable?
                return unit
            }
            else -> {
                // Same steps as case 0, but the load block runs in mode 1 and the result is cast
                // to UriContent.
                var loaded: Any? = result
                var failure: Throwable? = null
                if (started) {
                    target = localRef as MutableValueState
                    try {
                        o.u0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    o.u0(result)
                    try {
                        val block = UriLoadBlock(htmlParser, pictureUri, null, 1.toByte())
                        scope = null
                        localRef = target
                        started = true
                        loaded = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val outcome: Any? = if (failure == null) {
                    try {
                        loaded as UriContent?
                    } catch (e: Throwable) {
                        FailedResult3(e)
                    }
                } else {
                    FailedResult3(failure)
                }
                var content: Any? = null
                val error = ResultHelpers.exceptionOrNull(outcome)
                if (error == null) {
                    content = outcome
                } else {
                    errorCallback.invoke(FailedResult2(error, null, null, 6))
                }
                // Set to the content on success, or to null after errorCallback has received the
                // failure.
                target.value = content as UriContent?
                return unit
            }
        }
    }
}
