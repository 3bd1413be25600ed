@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult

// The box's one field (element), under the names its readers give it.

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) { element = v }

var <T> Ref.ObjectRef<T>.result: T
    get() = element
    set(v) { element = v }

var <T> Ref.ObjectRef<T>.partial: T
    get() = element
    set(v) { element = v }

var <T> Ref.ObjectRef<T>.results: T
    get() = element
    set(v) { element = v }

/** Boxing of the stdlib's and kotlinx.coroutines' inline result classes, for Java callers. */
object ResultBoxes {
    /** The kotlin.Result boxed around a raw result value (a value, or a Result.Failure). */
    @JvmStatic
    fun box(value: kotlin.Any?): kotlin.Any = Result<kotlin.Any?>(value)

    /** The raw value held in a boxed ChannelResult. */
    @JvmStatic
    fun channelResultHolder(boxed: kotlin.Any?): kotlin.Any? = (boxed as ChannelResult<*>).holder
}

/** QuadFunction.invoke, under the name its Kotlin callers use. */
fun QuadFunction.call(a: kotlin.Any?, b: kotlin.Any?, c: kotlin.Any?, d: kotlin.Any?): kotlin.Any? = invoke(a, b, c, d)
