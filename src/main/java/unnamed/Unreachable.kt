@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import androidx.compose.animation.core.Easing

/**
 * Lambdas merged under one class, the kind picks which: kind 9 is the linear easing. The static
 * members throw the errors their callers report.
 */
class Unreachable(@JvmField val kind: Int) : Easing {
    override fun transform(fraction: Float): Float = fraction

    companion object {
        @JvmStatic
        fun fail(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun throwUnreachable(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun failUnreachable(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun v(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun raise(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun nothingReturned(): Nothing = throw KotlinNothingValueException()

        @JvmStatic
        fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        /** IllegalStateException(prefix + value). */
        @JvmStatic
        fun reportUnexpected(value: kotlin.Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

        /** Notes that a platform feature the structure offers is not filled in. */
        @JvmStatic
        fun reportUnsupported() {
            Log.d("Autofill", "platform autofill extras are not supported")
        }
    }
}
