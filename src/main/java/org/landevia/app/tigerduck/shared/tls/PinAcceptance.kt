package org.landevia.app.tigerduck.shared.tls

/**
 * A user's acceptance of extra SPKIs for the pin set `setId`. It only counts for the app version it
 * was made in.
 */
data class PinAcceptance(
    val setId: String,
    val spkis: Set<String>,
    val appVersion: Long,
    val acceptedAt: Long,
)
