package unnamed

import android.util.Log
import org.landevia.app.tigerduck.shared.clock.AppClock

// The assignment reminder check's clock and its log of unexpected failures.

/** The app's time in epoch ms, as the reminder check reads it (AppClock, debug override included). */
internal fun NowProvider(): Long = AppClock.nowMillis()

/** Logs a failure the check did not expect under [tag]: [message] followed by the failure's text. */
internal fun logUnexpected(error: Throwable, message: String, tag: String) {
    Log.w(tag, message + ThrowableMessage.of(error), error)
}
