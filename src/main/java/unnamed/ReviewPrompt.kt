package unnamed

import androidx.compose.runtime.Composable

/**
 * The main activity's review prompt. This flavour has no store review flow and nothing raises the
 * [LockedFlag] `flag` it is given, so the prompt shows nothing.
 */
object ReviewPrompt {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(flag: LockedFlag, helper: InAppReviewHelper, suppress: Boolean) {
    }
}
