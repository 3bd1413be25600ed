package org.landevia.app.tigerduck.mail

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Timing of the shared IMAP session. */
object SessionPolicy {
    /** How long an unused connection stays open before it is logged out. */
    val IDLE_DELAY: Duration = 60.seconds
}
