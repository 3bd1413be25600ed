package unnamed

import org.landevia.app.tigerduck.mail.sync.RefreshResult

/** Refreshes that could not check the mailbox at all. */
enum class ExecutionResult : RefreshResult {
    /** No usable account (none stored, password rejected, demo) or the server was not reached. */
    NONE,
}
