package org.landevia.app.tigerduck.shared.tls

import java.time.Instant

/**
 * A set of pinned SPKI values (base64) for the hosts matched by [domains], enforced until
 * [expiresAt].
 */
data class PinSet(
    val id: String,
    val domains: List<PinDomain>,
    val pins: Set<String>,
    val expiresAt: Instant,
)
