package org.landevia.app.tigerduck.shared.clock

/**
 * Override of the app clock: the overridden [instantMillis], whether it is
 * [frozen], and the real time [savedAtRealMillis] at which it was saved.
 */
internal data class ClockOverride(
    val instantMillis: Long,
    val frozen: Boolean,
    val savedAtRealMillis: Long,
)
