/*
 * Drives a sheet state and a shared loading state whose value is read as a Boolean flag or as a
 * callback, depending on the method.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import unnamed.libext.M
import unnamed.libext.isHidden

internal class LoadingFlagCoroutine(
	private val controller: AnchoredSheetState,
	private val loadingState: MutableState2<Any?>
) {
	suspend fun hideSheet() {
		try {
			controller.hide()
		} finally {
			// Runs even when hide throws or is cancelled.
			if (!controller.isHidden()) {
				loadingState.value = false
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	suspend fun notifyWhenSettled() {
		// Suspends until the sheet reports hidden.
		snapshotFlow { controller.isHidden() }.first { it }
		(loadingState.value as () -> Unit).invoke()
	}

	suspend fun runIfFlagSet() {
		if (loadingState.value as Boolean) {
			androidx.glance.appwidget.protobuf.o.M(controller)
		}
	}
}
