package unnamed

import android.util.Log
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException

/**
 * Player events merged under one class, the kind picks which: kind 0 tells the listeners the
 * player could not be released in time. The static members throw or log the errors their
 * callers report.
 */
class PlatformLogger(@JvmField val kind: Byte) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        listener.onPlayerError(
            ExoPlaybackException.createForUnexpected(
                ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE),
                androidx.media3.common.PlaybackException.ERROR_CODE_TIMEOUT,
            ),
        )
    }

    companion object {
        @JvmStatic
        fun fail(): Nothing = throw IllegalStateException()

        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun error(message: String): Nothing = throw IllegalStateException(message)

        /** IllegalStateException(prefix + value). */
        @JvmStatic
        fun error(value: kotlin.Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

        @JvmStatic
        fun logError(): Nothing = throw IllegalStateException()

        @JvmStatic
        fun logError(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun warn(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun unreachable(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun reportUnreachable(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun failUnreachable(): Nothing = throw IllegalStateException("Unreachable")

        @JvmStatic
        fun throwInvalidStart(): Nothing = throw IllegalStateException("Already resumed")

        @JvmStatic
        fun i(): Nothing = throw IllegalStateException()

        @JvmStatic
        fun logUnexpected(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun failUnexpected(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun reportUnknown(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun logUnknown(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun logUnknownEvent(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noMatch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun log(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun logUnsupported(): Nothing = throw UnsupportedOperationException()

        /** IllegalArgumentException(prefix + value). */
        @JvmStatic
        fun r(value: kotlin.Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

        /** IllegalArgumentException(prefix + value). */
        @JvmStatic
        fun failWith(value: kotlin.Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

        @JvmStatic
        fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)

        /** IllegalArgumentException(prefix + value). */
        @JvmStatic
        fun reportUnparsable(value: kotlin.Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

        /** Throws [error] unchanged, checked or not. */
        @JvmStatic
        fun rethrow(error: Throwable): Nothing = throw error

        /** Logs a warning under [tag]: the message followed by the failure. */
        @JvmStatic
        fun logWarning(message: String, tag: String, error: Throwable) {
            Log.w(tag, message + error, error)
        }
    }
}
