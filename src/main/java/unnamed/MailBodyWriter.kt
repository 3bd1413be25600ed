/*
 * Streams one mail message's raw source into an output stream obtained from a factory. It sets the
 * started flag once the stream exists and the done flag only after streaming succeeds.
 */
package unnamed

import java.io.OutputStream
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State

import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository

class MailBodyWriter(
    private val streamFactory: () -> OutputStream?,
    private val startedFlag: Ref.BooleanRef,
    private val doneFlag: Ref.BooleanRef,
    private val request: MailDetailViewModel,
    private val account: State<CredentialsSnapshot?>,
) {
    suspend fun write() {
        // A null stream throws before startedFlag is set, so callers can tell that nothing began.
        val output = streamFactory.invoke() ?: throw MailError.Protocol("no output stream", null)
        startedFlag.element = true
        // use closes the stream even when streaming throws, in which case doneFlag stays false.
        output.use { stream ->
            (request.mailRepository as MailRepository).streamMessageSource(
                folder = request.folder,
                uid = request.uid,
                account = account.value,
                out = stream,
            )
        }
        doneFlag.element = true
    }
}
