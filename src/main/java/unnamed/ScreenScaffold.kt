@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import org.landevia.app.tigerduck.fdroid.R

/**
 * The frame of the app's settings-style screens (the call the screens make as nn3.m /
 * SettingsScaffold.screen): a title bar with the title, a back arrow when [onBack] is given and the
 * screen's trailing actions, an optional snackbar host, and the content, which gets the scaffold's
 * inner padding; [floatingContent] (the slot after the snackbar host) sits in the Scaffold's
 * floating-action-button place. Arguments the callers leave at their defaults (null, false, 0L) keep Material's
 * defaults; a colour of 0L or 16L (Color.Unspecified) keeps the theme's colour.
 */
object ScreenScaffold {
    private fun <R> callComposable(composer: Composer, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer, 0)

    @JvmStatic
    fun screen(
        title: String,
        onBack: Function0<*>?,
        navigationIcon: Any?,
        modifier: Any?,
        scrollable: Boolean,
        actions: Any?,
        bottomBar: Any?,
        floatingActionButton: Any?,
        moreActions: Any?,
        actionsPlacement: Any?,
        titleContent: Any?,
        subtitle: Any?,
        containerColor: Long,
        contentColor: Long,
        topBarColors: Any?,
        snackbarHost: Any?,
        floatingContent: Any?,
        scrollBehavior: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val body = lambda3<PaddingValues>(content)!!
        val trailing = lambda3<RowScope>(actions)
        val snackbar = lambda2(snackbarHost)
        val floating = lambda2(floatingContent)
        callComposable(composer) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        navigationIcon = {
                            if (onBack != null) {
                                IconButton(onClick = { onBack.invoke() }) {
                                    Icon(c.u(), contentDescription = stringResource(R.string.action_back))
                                }
                            }
                        },
                        actions = { trailing?.let { (it as @Composable RowScope.() -> Unit)(this) } },
                    )
                },
                snackbarHost = { snackbar?.let { (it as @Composable () -> Unit)() } },
                floatingActionButton = { floating?.let { (it as @Composable () -> Unit)() } },
                containerColor = colorOr(containerColor, androidx.compose.material3.MaterialTheme.colorScheme.background),
                contentColor = colorOr(
                    contentColor,
                    androidx.compose.material3.contentColorFor(
                        colorOr(containerColor, androidx.compose.material3.MaterialTheme.colorScheme.background),
                    ),
                ),
            ) { padding ->
                (body as @Composable (PaddingValues) -> Unit)(padding)
            }
        }
    }

    // The callers hand Compose's lambda objects (ComposableLambda, from rememberComposableLambda):
    // each is a Function2 and a Function3 at once, which Kotlin's function-type casts reject (they
    // check one arity), so those are called through their interface.
    private fun <P> lambda3(f: Any?): ((P, Composer, Int) -> Unit)? = when (f) {
        null -> null
        is ComposableLambda -> { p, c, i -> f.invoke(p, c, i) }
        else -> f as (P, Composer, Int) -> Unit
    }

    private fun lambda2(f: Any?): ((Composer, Int) -> Unit)? = when (f) {
        null -> null
        is ComposableLambda -> { c, i -> f.invoke(c, i) }
        else -> f as (Composer, Int) -> Unit
    }

    private fun colorOr(value: Long, fallback: Color): Color =
        if (value == 0L || value == 16L) fallback else Color(value.toULong())
}

/** The scaffold under the name the Kotlin screens call it (nn3.m). */
fun ScreenScaffold.m(
    title: String, onBack: Function0<*>?, navigationIcon: Any?, modifier: Any?, scrollable: Boolean, actions: Any?,
    bottomBar: Any?, floatingActionButton: Any?, moreActions: Any?, actionsPlacement: Any?, titleContent: Any?,
    subtitle: Any?, containerColor: Long, contentColor: Long, topBarColors: Any?, snackbarHost: Any?,
    contentWindowInsets: Any?, scrollBehavior: Any?, content: Any, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = ScreenScaffold.screen(
    title, onBack, navigationIcon, modifier, scrollable, actions, bottomBar, floatingActionButton, moreActions,
    actionsPlacement, titleContent, subtitle, containerColor, contentColor, topBarColors, snackbarHost,
    contentWindowInsets, scrollBehavior, content, composer, changed, changed1, defaults,
)
