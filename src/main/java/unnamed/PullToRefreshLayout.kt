package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

/**
 * A pull-to-refresh container (Material3's PullToRefreshBox): pulling down runs [onRefresh], and
 * the indicator spins while [isRefreshing]. While refreshing, screen readers hear
 * [refreshingMessage] as the container's state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier,
    refreshingMessage: String,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.semantics { if (isRefreshing) stateDescription = refreshingMessage },
    ) {
        content()
    }
}
