package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.fdroid.R

/**
 * The onboarding pager a new user sees first (the main screen shows it while the onboarding is
 * pending): six pages ([OnboardingPages]) with a dot row, previous/next buttons at the bottom, a
 * fade over the pager's lower edge, and "press back again to exit" on the first page.
 *
 * Next is offered only below the page limit, which grows as pages are reached (page 0 offers none:
 * its start button leads on), and on the sign-in page only once the user signed in or skipped.
 * While a sign-in runs, neither button shows. Page 3 runs in immersive mode once started.
 */
object OnboardingScreen {
    const val PAGE_COUNT = 6

    /** The time within which a second back press leaves the app. */
    private const val EXIT_WINDOW_MS = 2000L

    @JvmStatic
    @Composable
    fun AppWidgetSettingsScreen(viewModel: AppWidgetSettingsViewModel?) {
        val model = viewModel ?: viewModel(AppWidgetSettingsViewModel::class.java)
        val pager = rememberPagerState(initialPage = 0) { PAGE_COUNT }
        val scope = rememberCoroutineScope()
        val signingIn by model.primaryFlow.collectAsState()
        val signInError by model.secondaryFlow.collectAsState()
        val signedIn by model.tertiaryFlow.collectAsState()
        val studentId = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val started = remember { mutableStateOf(false) }
        val skipped = remember { mutableStateOf(false) }
        remember {
            model.session.refresh()
            true
        }
        val pageLimit = remember { mutableIntStateOf(0) }
        val currentPage = pager.currentPage
        LaunchedEffect(currentPage) {
            // A page reached opens the way to the next one (the last page has no next).
            if (currentPage > 0) {
                pageLimit.intValue = maxOf(pageLimit.intValue, minOf(currentPage + 1, PAGE_COUNT - 1))
            }
        }
        val canAdvance by remember { derivedStateOf { signedIn || skipped.value } }
        val context = LocalContext.current
        val exitMessage = stringResource(R.string.app_exit_confirm_toast)
        val lastBackPress = remember { mutableLongStateOf(0L) }

        ImmersiveMode(started.value && currentPage == 3)

        // As the first commit's OnboardingScreen.goToPage (RecipientKeyHandler kind 1 ->
        // UiHelpersKt.launchExitConfirmation): "started" is cleared, then the page is scrolled to.
        val goTo: (Int) -> Unit = { page ->
            started.value = false
            scope.launch { pager.animateScrollToPage(page) }
        }
        // As OnboardingScreen.backOnFirstPage (FunctionAdapter mode 1): a second press within two
        // seconds finishes the activity (a context that is no Activity does nothing); the first
        // one records the time and shows the toast.
        val exit: () -> Unit = {
            val now = SystemClock.elapsedRealtime()
            if (now - lastBackPress.longValue < EXIT_WINDOW_MS) {
                (context as? Activity)?.finish()
            } else {
                lastBackPress.longValue = now
                Toast.makeText(context, exitMessage, Toast.LENGTH_SHORT).show()
            }
        }

        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
            HorizontalPager(
                state = pager,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false,
            ) { page ->
                OnboardingPages.Page(
                    page = page,
                    model = model,
                    studentId = studentId,
                    password = password,
                    signingIn = signingIn,
                    signInError = signInError,
                    signedIn = signedIn,
                    onStart = { goTo(1) },
                    onSkip = {
                        skipped.value = true
                        goTo(2)
                    },
                )
            }
            val surface = MaterialTheme.colorScheme.surface
            Box(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(96.dp)
                    .background(Brush.verticalGradient(listOf(surface.copy(alpha = 0f), surface))),
            )
            val canGoNext = currentPage < pageLimit.intValue && (currentPage != 1 || canAdvance)
            BottomBar(currentPage, canGoNext, signingIn, goTo, exit)
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (index in 0 until PAGE_COUNT) {
                    val current = currentPage == index
                    val color = if (current) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                    }
                    Box(Modifier.clip(CircleShape).background(color).size(if (current) 10.dp else 8.dp))
                }
            }
        }
    }

    /**
     * The previous/next buttons and the back handling: back goes one page back, or asks for
     * exit on the first page, and does nothing while a sign-in runs.
     */
    @Composable
    private fun BoxScope.BottomBar(
        page: Int,
        canGoNext: Boolean,
        finishing: Boolean,
        onPageChange: (Int) -> Unit,
        onExit: () -> Unit,
    ) {
        BackHandler {
            if (!finishing) {
                if (page > 0) onPageChange(page - 1) else onExit()
            }
        }
        if (page > 0 && !finishing) {
            IconButton(
                onClick = { onPageChange(page - 1) },
                modifier = Modifier.align(Alignment.BottomStart).padding(start = 24.dp, bottom = 40.dp),
            ) {
                Icon(chevron(pointsLeft = true), contentDescription = stringResource(R.string.action_back))
            }
        }
        if (canGoNext && !finishing) {
            IconButton(
                onClick = { onPageChange(page + 1) },
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 24.dp, bottom = 40.dp),
            ) {
                Icon(chevron(pointsLeft = false), contentDescription = null)
            }
        }
    }

    /** A 24 dp chevron drawn as a stroke, pointing left or right. */
    private fun chevron(pointsLeft: Boolean): ImageVector =
        ImageVector.Builder(
            name = if (pointsLeft) "ChevronLeft" else "ChevronRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = null,
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
            ) {
                if (pointsLeft) {
                    moveTo(15f, 6f)
                    lineTo(9f, 12f)
                    lineTo(15f, 18f)
                } else {
                    moveTo(9f, 6f)
                    lineTo(15f, 12f)
                    lineTo(9f, 18f)
                }
            }
        }.build()

    /** Hides the system bars while [enabled]; they come back when it turns false or on leaving. */
    @Composable
    private fun ImmersiveMode(enabled: Boolean) {
        val context = LocalContext.current
        DisposableEffect(enabled) {
            val window = context.findActivity()?.window
            val controller = window?.let { WindowCompat.getInsetsController(it, it.decorView) }
            if (enabled && controller != null) {
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
            onDispose {
                if (enabled) controller?.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
