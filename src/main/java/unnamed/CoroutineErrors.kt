@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import java.io.EOFException
import org.eclipse.angus.mail.iap.ProtocolException
import org.eclipse.angus.mail.imap.IMAPFolder
import org.eclipse.angus.mail.imap.protocol.IMAPProtocol

/**
 * Small objects merged under one class, the kind picks which: kinds 6, 14 and 15 align the free
 * space of a spaced arrangement at the start, kind 13 is the IMAP NOOP that keeps an open folder
 * alive. An instance built from a context is the app-wide one kept in [instance]. The static
 * members throw or log the errors their callers report.
 */
class CoroutineErrors(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int, Alignment.Horizontal, Alignment.Vertical, IMAPFolder.ProtocolCommand {
    /** The application context of the app-wide instance. */
    @JvmField
    var context: Context? = null

    constructor(kind: Int) : this(kind.toByte())

    constructor(context: Context) : this(0.toByte()) {
        this.context = context
    }

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)

    /** As a horizontal alignment: at the start. */
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(size, space, layoutDirection)

    /** As a vertical alignment: at the top. */
    override fun align(size: Int, space: Int): Int = Alignment.Top.align(size, space)

    @Throws(ProtocolException::class)
    override fun doCommand(protocol: IMAPProtocol): kotlin.Any? {
        protocol.noop()
        return null
    }

    companion object {
        /** The app-wide instance, created on first use. */
        @JvmField
        @Volatile
        var instance: CoroutineErrors? = null

        /** The listener used when none is given. */
        @JvmField
        val DEFAULT: CoroutineErrors = CoroutineErrors(0.toByte())

        @Suppress("UNCHECKED_CAST")
        private fun <R> callComposable(composer: androidx.compose.runtime.Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> R): R =
            (content as (androidx.compose.runtime.Composer, Int) -> R)(composer, changed)

        /** The column measure policy for the arrangement and alignment. */
        @JvmStatic
        fun localLackMessages(
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ): androidx.compose.ui.layout.MeasurePolicy = callComposable(composer, 0) {
            androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
        }

        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalStateException(message)

        /** An operation a message of the shaded protobuf runtime does not have (an unknown method code). */
        @JvmStatic
        fun fail(): Nothing = throw UnsupportedOperationException()

        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun raise(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun raiseStateError(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun error(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun reportError(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun report(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun logError(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun failState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun failCheck(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun n(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun reportInvalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun raiseArgumentError(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun require(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun failRequire(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun warn(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun abort(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun l(message: String): Nothing = throw IllegalArgumentException(message)

        /** An unknown name: IllegalArgumentException. */
        @JvmStatic
        fun log(message: String): Nothing = throw IllegalArgumentException(message)

        /** Logs a failure as a warning under [tag]. */
        @JvmStatic
        fun log(error: Throwable, message: String, tag: String) {
            Log.w(tag, message + error, error)
        }

        @JvmStatic
        fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

        @JvmStatic
        fun concurrentModification(): Nothing = throw ConcurrentModificationException()

        @JvmStatic
        fun unreachable(): Nothing = throw UnsupportedOperationException()

        @JvmStatic
        fun reportUnexpectedEnd(): Nothing = throw EOFException()
    }
}
