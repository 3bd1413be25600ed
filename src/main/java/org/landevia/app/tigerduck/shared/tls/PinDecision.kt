package org.landevia.app.tigerduck.shared.tls

/**
 * The outcome of judging one connection against a pin set. [Mismatch] carries the set that was not
 * matched.
 */
sealed interface PinDecision {
    /** The set has expired, or the chain matched one of its pins. */
    data object Allowed : PinDecision
    /** The set is unexpired and no SPKI of the chain is among its pins. */
    data class Mismatch(val set: PinSet) : PinDecision
}
