package unnamed.libext

import androidx.glance.appwidget.protobuf.o
import unnamed.AnchoredSheetState
import unnamed.BottomSheetState

/**
 * The sheet member of the merged holder `o` (o.M), kept beside it as an extension so the holder
 * does not depend on the sheet state class: shows the sheet half expanded.
 */
suspend fun o.M(state: AnchoredSheetState) {
    state.animateTo(BottomSheetState.Half)
}
