package unnamed
import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.foundation.pager.PagerState as ScrollableView

class ScrollNeighborCheck(private val items: ScrollableView, private val direction: Byte) {
    // 0 moves to the previous item, 1 to the next one.
    suspend operator fun invoke() {
        when (direction.toInt()) {
            0 -> {
                // Does nothing at the first item.
                if (items.currentIndex() - 1 >= 0) items.scrollAndAnimate(items.currentIndex() - 1)
            }

            1 -> {
                // Does nothing at the last item.
                if (items.currentIndex() + 1 < items.itemCount()) items.scrollAndAnimate(items.currentIndex() + 1)
            }

            // Runs an empty scroll block at default priority.
            else -> items.scroll(ScrollPriority.Default) {}
        }
    }
}
