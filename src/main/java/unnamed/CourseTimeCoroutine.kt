package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Scrolls the list back to its first item. */
public fun CourseTimeCoroutine(scope: CoroutineScope, listState: LazyListState): Job =
	scope.launch {
		// Jumps without animation. The returned Job lets the caller cancel the scroll.
		listState.scrollToItem(0)
	}
