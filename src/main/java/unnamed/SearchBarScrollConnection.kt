package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The settings list's scrolling, handed to its search bar ([behavior]): scrolling up folds the bar
 * before the list moves; pulling down unfolds it once [listState] is back at its top.
 */
class SearchBarScrollConnection(private val behavior: SearchBarScrollBehavior, private val listState: LazyListState) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0f) Offset(0f, behavior.fold(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val atTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        return if (available.y > 0f && atTop) Offset(0f, behavior.fold(available.y)) else Offset.Zero
    }
}
