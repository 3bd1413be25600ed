/*
 * Each kind fixed at construction picks one behaviour for every invoke call. Kinds 1, 4 and any
 * unknown kind return the argument as a Boolean, and kinds 2, 3 and 6 return its negation. The
 * remaining kinds perform a side effect and return Unit.
 */
package unnamed

import kotlinx.coroutines.delay

// Small suspend actions selected by kind; the boolean kinds act on the invoke argument.
class FlagCoroutine(
    private val kind: Byte,
    var flag: Boolean
) {
    /**
     * The one-argument constructor uses kind 8, whose invoke does nothing and returns Unit.
     */
    constructor(flag: Boolean) : this(8, flag)
    suspend operator fun invoke(arg: Any?): Any?
            = when (kind.toInt()) {
                0 -> {
                    delay(CameraCaptureManager.SEND_TIMEOUT)
                    Unit
                }
                1 -> arg as Boolean
                2 -> !(arg as Boolean)
                3 -> !(arg as Boolean)
                4 -> arg as Boolean
                5 -> {
                    ChangedBits.awaitChange()
                    Unit
                }
                6 -> !(arg as Boolean)
                7 -> {
                    val enabled = arg as Boolean
                    SharedFlags.enabled.value = enabled

                    // Disabling clears both maps unless keepState is set, so enabling again starts
                    // from empty maps.
                    if (!enabled && !SharedFlags.keepState) {
                        SharedFlags.primary.value = emptyMap()
                        SharedFlags.secondary.value = emptyMap()
                    }
                    Unit
                }
                8 -> Unit
                else -> arg as Boolean
            }
}
