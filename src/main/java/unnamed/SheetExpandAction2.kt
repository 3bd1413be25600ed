/*
 * Moves a bottom sheet to the position picked by a stage number: stages 2 and 4 go to half, stage
 * 5 to full, and any other stage collapses it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SheetExpandAction2(private val sheet: AnchoredSheetState, private val stage: Byte) {

  suspend fun run(scope: CoroutineScope) {
    // A stage outside 0 to 5, negative bytes included, falls to the else branch and collapses the
    // sheet.
    when (stage.toInt()) {
      0 -> sheet.collapse()
      1 -> sheet.collapse()
      2 -> sheet.animateTo(BottomSheetState.Half, 0.0f)
      3 -> sheet.collapse()
      4 -> sheet.animateTo(BottomSheetState.Half, 0.0f)
      5 -> sheet.animateTo(BottomSheetState.Full, 0.0f)
      else -> sheet.collapse()
    }
  }
}
