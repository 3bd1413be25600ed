/*
 * Mode 0 executes the bookmark state's primary action; any other mode performs its secondary
 * action.
 */
package unnamed

class ToggleStateCoroutine(
    private val owner: LessonBookmarkButtonState,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> owner.actions.primaryAction.execute()

            else -> owner.actions.secondaryAction.perform()
        }
    }
}
