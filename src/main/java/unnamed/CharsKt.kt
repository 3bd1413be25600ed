@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density
import java.time.Instant
import java.time.format.DateTimeFormatter
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.network.model.orgLabel

/**
 * Static members merged under one name: the bulletin list screen,
 * AnimatedVisibility, the default density and a
 * player log line. Each but the bulletin list hands on to the function it stands for.
 */
object CharsKt {
    private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, changed)

    /**
     * The "announcements" route's screen: the school's bulletins as BulletinViewModel holds them
     * (the saved list until the backend's pages come), newest first, each with its office (its
     * label in the taxonomy), the day it was posted and its summary, or that the list could not be
     * loaded; a tap opens the bulletin's page ("announcements/detail/{id}") through [onSelect].
     * [isInTransition] is the shell's transition state, which the list does not read.
     * [viewModel] is the route's own when null.
     */
    @JvmStatic
    @Composable
    fun BulletinScreen(onSelect: (String) -> Unit, isInTransition: Boolean, viewModel: BulletinViewModel?) {
        val model = viewModel ?: SchoolMailRouteScreen.viewModel(BulletinViewModel::class.java, currentComposer) ?: return
        val state by model.uiState.collectAsState()
        val items = state.visibleBulletins
        val loaded = state.loading !is LoadInProgress
        // The saved list shows first; then the first page loads, and the further pages after it.
        LaunchedEffect(model) {
            model.restoreSaved()
            BulletinRefreshLambda(model).invoke(this)
        }
        RouteScreenScaffold(title = stringResource(R.string.feature_announcements), onBack = null) {
            when {
                items.isEmpty() && !loaded -> RouteLoading()
                // A first page that failed with nothing saved is told as a failure, not as no bulletins.
                items.isEmpty() && state.loading is LoadFailed -> RouteMessage(stringResource(R.string.bulletin_load_failed_title))
                items.isEmpty() -> RouteMessage(stringResource(R.string.sync_conflict_status_none))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    items(items, key = { it.id }) { bulletin ->
                        Column(
                            Modifier.fillMaxWidth().clickable { onSelect("announcements/detail/${bulletin.id}") }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                        ) {
                            Text(bulletin.displayTitle, style = MaterialTheme.typography.titleMedium)
                            // The office by its label in the taxonomy, as the bulletin's page names it.
                            val office = orgLabel(state.taxonomy, bulletin.canonicalOrg)
                            // The day it was posted, month/day in the app's zone; a time that is no ISO
                            // instant shows its date part.
                            val posted = bulletin.postedAt?.let { at ->
                                runCatching { DateTimeFormatter.ofPattern("M/d").withZone(AppZones.zone).format(Instant.parse(at)) }
                                    .getOrElse { at.substringBefore('T') }
                            }
                            val byline = listOfNotNull(office, posted).filter { it.isNotBlank() }.joinToString(" · ")
                            if (byline.isNotEmpty()) Text(byline, style = MaterialTheme.typography.labelMedium)
                            // A blank summary is left out.
                            bulletin.summary?.takeIf { it.isNotBlank() }?.let {
                                Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
                            }
                            if (bulletin.importance == "high") {
                                Text(stringResource(R.string.bulletin_importance_high_badge), style = MaterialTheme.typography.labelSmall)
                            }
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }

    /** AnimatedVisibility; bits of [default] mark arguments left to their defaults. */
    @JvmStatic
    @JvmOverloads
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int = 0,
    ) {
        val m = if (default and 2 != 0 || modifier == null) Modifier else modifier
        val e = if (default and 4 != 0 || enter == null) fadeIn() + expandIn() else enter
        val x = if (default and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit
        val l = if (default and 16 != 0 || label == null) "AnimatedVisibility" else label
        callComposable(composer, changed) {
            AnimatedVisibility(visible, m, e, x, l, content as @Composable AnimatedVisibilityScope.() -> Unit)
        }
    }

    /** Density(1f). */
    @JvmStatic fun createDefaultDensity(): Density = Density(1f)

    /** The player's release line, logged at info level. */
    @JvmStatic fun logInfo(message: String) = androidx.media3.common.util.Log.i("ExoPlayerImpl", message)
}
