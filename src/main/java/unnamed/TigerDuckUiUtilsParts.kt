package unnamed

import android.content.Context
import java.util.concurrent.TimeUnit
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.work.Constraints
import androidx.work.Constraints as WorkConstraints
import androidx.work.ExistingWorkPolicy as ExistingPolicy
import androidx.work.NetworkType as NetworkKind
import androidx.work.OneTimeWorkRequest as OneTimeRequest
import androidx.work.OneTimeWorkRequest.Builder as NetworkRequestBuilder
import androidx.work.OneTimeWorkRequest.Builder as RequestBuilderBase
import androidx.work.WorkManager as SearchState3
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.push.DepartingUnregisterWorker

/**
 * The members of TigerDuckUiUtils that the build calls, moved out of the merged TigerDuckUiUtils.kt
 * (the rest of which stays out): scheduling the departing device's push unregister, and the
 * content of the class-table share panel's header button.
 */
object TigerDuckUiUtils {
    /**
     * The request waits one minute and needs a connected network. It is enqueued under one unique
     * name with REPLACE, so a second call swaps in a new request in place of any pending one.
     */
    @JvmStatic
    fun scheduleDepartingUnregister(context: Context) {
        val b: RequestBuilderBase = NetworkRequestBuilder(DepartingUnregisterWorker::class.java)
        val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
        val triggerSet = triggers.toSet()
        val request = ((b.setConstraints(
            WorkConstraints(NetworkKind.CONNECTED, false, false, false, false, -1L, -1L, triggerSet)
        ) as NetworkRequestBuilder).setInitialDelay(1L, TimeUnit.MINUTES) as NetworkRequestBuilder).build() as OneTimeRequest
        val scheduler = SearchState3.getInstance(context)
        scheduler.enqueueUniqueWork("departing_device_unregister", ExistingPolicy.REPLACE, request)
    }

    /** The class-table share panel's header button content: the share icon, described as the panel's title. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Icon(UiExtras.shareIcon(), contentDescription = stringResource(R.string.class_table_share))
    }
}
