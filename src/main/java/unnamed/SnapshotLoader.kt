/*
 * Handles a pinned pointer gesture near a panel's right edge. It sets a loading flag, starts a
 * scroll sync coroutine fed through a channel, and follows each pointer change until the gesture
 * ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.libext.AnyMutableState2 as MutableState2

class SnapshotLoader(
    private val sheet: FileHandle,
    private val layoutInfo: DisposalHandle,
    private val panelHost: PoolDelegate,
    private val launchScope: CoroutineScope,
    private val loadingFlag: MutableState2,
) {
    suspend fun run(sh: DisposeToken) {
        val pinned = TaskPin.pin(sh, beginMoveToBegin = false, LoadStage.Initial, false)
        // Stops when there is no progress or there are no items.
        if (sheet.progress.value <= 0f || layoutInfo.content.itemCount() <= 0) return
        // The upper 32 bits of the packed size hold the horizontal extent.
        val panelHeight = (sh.pass.byteCount shr 32).toInt().toFloat()

        // Only pointers within 48 dp of that extent go on.
        val nearRight = pinned.position.x >= panelHeight - sh.dp(48f)
        if (!nearRight) return
        // This holds only within 24 dp of the edge and within 24 dp above or below the range found
        // for the lower 32 bits.
        val nearFolder = pinned.position.x >= panelHeight - sh.dp(24f) &&
            ColorMath.rangeFor(
                layoutInfo,
                (sh.pass.byteCount and 0xFFFFFFFFL).toInt(),
            )?.let { pinned.position.y in (it.offset - sh.dp(24f))..(it.offset + it.size + sh.dp(24f)) } == true

        // Outside the item range the gesture has to be confirmed first.
        if (!nearFolder && !ColorMath.awaitPosition(sh, pinned)) return

        loadingFlag.value = true
        panelHost.perform(0)
        // Conflated, so sends never suspend and unread signals merge into one.
        val cv = Channel<Unit>(Channel.CONFLATED)
        launchScope.launch { ScrollSync.run(layoutInfo, cv) }
        try {
            ColorMath.updateAll(sh, pinned) { change -> ScrollSync.follow(sh, layoutInfo, cv, change) }
        } finally {
            // The channel is closed and the flag cleared even when following throws or is
            // cancelled.
            cv.close()
            loadingFlag.value = false
        }
    }
}
