package unnamed

import android.util.Log
import java.io.EOFException

/** Static helpers merged under one name: error throws and a log-level check, each handing on to what it stands for. */
object Logger3 {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun log(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun reportInvalidState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportInvalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportError(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun concurrentModification(): Nothing = throw ConcurrentModificationException()
    @JvmStatic fun throwEndOfStream(): Nothing = throw EOFException()

    /** Log.isLoggable(tag, level). */
    @JvmStatic fun log(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)
}
