@file:JvmName("ScoreScreenParts")

package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import java.math.BigDecimal
import org.landevia.app.tigerduck.data.model.CreditSummary
import org.landevia.app.tigerduck.data.model.GpaTrendPoint
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.data.model.CourseGrade

/**
 * The score screen's effects and slots: what ScoreComposablesKt.ScoreScreen hands to its
 * scaffold and its effects.
 */

/** Shows each message id the view model sends as a snackbar on [hostState]. */
fun scoreMessages(
    viewModel: ScoreViewModel,
    hostState: SnackbarHostState,
    resources: Resources,
): suspend CoroutineScope.() -> Unit = {
    viewModel.messages.collect { id -> hostState.showSnackbar(resources.getString(id)) }
}

/**
 * The title bar's actions: a small spinner while the report loads or syncs. A plain three-argument
 * function, as the screen wraps it in its own composable lambda.
 */
fun scoreTopBarActions(isLoading: State<Boolean>, isSyncing: State<Boolean>): Function3<RowScope, Composer, Int, Unit> =
    object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer) {
            if (isLoading.value || isSyncing.value) {
                CircularProgressIndicator(Modifier.padding(end = 16.dp).size(20.dp), strokeWidth = 2.dp)
            }
        }
    }

private fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The page's message host. */
fun scoreSnackbarHost(hostState: SnackbarHostState): @Composable () -> Unit = {
    SnackbarHost(hostState)
}

/**
 * The page body: ScoreContent, then the screen's [content] slot, in a scrolling column; a tapped course is put in [selectedCourse],
 * which opens its roster dialog.
 */
fun scoreBody(
    viewModel: ScoreViewModel,
    isLoading: State<Boolean>,
    content: ComposableLambda?,
    onSignIn: () -> Unit,
    selectedCourse: MutableState<CourseGrade?>,
): Function3<PaddingValues, Composer, Int, Unit> = object : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = callComposable(composer) {
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            ScoreComposablesKt.ScoreContent(
                viewModel,
                isLoading.value,
                onSignIn,
                { course: CourseGrade -> selectedCourse.value = course },
                currentComposer,
                0,
            )
            content?.invoke(currentComposer, 0)
        }
    }
}

/** ScoreScreen's default [content] slot, shown under the page body: nothing. */
@JvmField
val defaultScoreContent: ComposableLambda = composableLambdaInstance(0x5c0e_c0de, false, { _: androidx.compose.runtime.Composer, _: Int -> })

/** The score page's scaffold: title bar with [actions], message host and [body]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoreScaffold(
    title: String,
    actions: @Composable RowScope.() -> Unit,
    snackbarHost: @Composable () -> Unit,
    body: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = { TopAppBar(title = { Text(title) }, actions = actions) },
        snackbarHost = snackbarHost,
        content = body,
    )
}

/** A metric value as the report gives it, without trailing zeros ("18", "2.5"). */
@Composable
fun formatValue(value: Float): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()

/** A line of [text] in [style], coloured with the packed colour [color]. */
@Composable
fun ScoreText(text: String, color: Long, style: TextStyle) {
    Text(text, color = Color(color.toULong()), style = style)
}

/** Card colours whose container is the packed colour [containerColor]. */
@Composable
fun surfaceCardColors(containerColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** The credit summary card's body: its title, then the earned, enrolled and total credits. */
fun creditSummaryBody(summary: CreditSummary): Function3<ColumnScope, Composer, Int, Unit> =
    object : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer) {
            Text(
                stringResource(R.string.score_credit_summary_title),
                Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                style = MaterialTheme.typography.titleSmall,
            )
            Row(Modifier.padding(8.dp)) {
                ScoreComposablesKt.MetricRow(stringResource(R.string.score_credit_earned), summary.earned.total, Modifier.weight(1f), currentComposer, 0)
                ScoreComposablesKt.MetricRow(stringResource(R.string.score_credit_enrolled), summary.enrolled.total, Modifier.weight(1f), currentComposer, 0)
                ScoreComposablesKt.MetricRow(stringResource(R.string.score_credit_total), summary.total.total, Modifier.weight(1f), currentComposer, 0)
            }
        }
    }

/** The header card's body: [first] (the student) above [second] (the current term). */
fun labeledCardBody(first: String, second: String): Function3<ColumnScope, Composer, Int, Unit> =
    object : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(first, style = MaterialTheme.typography.titleMedium)
                Text(ScoreComposablesKt.formatAcademicSemester(second, currentComposer), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

/**
 * One term of the course list: a header (the term, its GPA and ranks when the trend has a
 * [point] for it) that opens or closes the term on tap, then, when [expanded], its courses.
 * A tapped course goes to [onCourseClick].
 */
@Composable
fun termSection(
    term: String,
    courses: List<CourseGrade>,
    point: GpaTrendPoint?,
    expanded: Boolean,
    onToggle: () -> Unit,
    onCourseClick: (CourseGrade) -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(16.dp)) {
            Text(ScoreComposablesKt.formatAcademicSemester(term, currentComposer), style = MaterialTheme.typography.titleMedium)
            val stats = point?.semester
            if (stats?.gpa != null) {
                Text("GPA " + stats.gpa, style = MaterialTheme.typography.bodyMedium)
            }
            if (stats?.deptRank != null && stats.classRank != null) {
                Text(
                    stringResource(R.string.score_semester_ranking, stats.deptRank, stats.classRank),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        if (expanded) {
            for (course in courses) {
                HorizontalDivider()
                Row(Modifier.fillMaxWidth().clickable { onCourseClick(course) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(course.name, style = MaterialTheme.typography.bodyLarge)
                        val credits = course.credits
                        if (credits != null) {
                            Text(
                                stringResource(R.string.score_course_credits, formatValue(credits)),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                    Text(course.score, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * The GPA trend card: one line per term, oldest first, with the GPA of [scope] (the term's own
 * or the cumulative one) and a mark on provisional terms. [onScopeChange] is the view model's
 * scope setter; no switch is shown yet (its two labels have no string resource).
 */
@Composable
fun gpaTrendCard(
    trend: List<GpaTrendPoint>,
    scope: ScoreViewModel.RankingScope,
    @Suppress("UNUSED_PARAMETER") onScopeChange: (ScoreViewModel.RankingScope) -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.score_gpa_trend_title), style = MaterialTheme.typography.titleSmall)
            for (point in trend) {
                val stats = if (scope == ScoreViewModel.RankingScope.SEMESTER) point.semester else point.cumulative
                Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    Text(ScoreComposablesKt.formatAcademicSemester(point.term, currentComposer), Modifier.weight(1f))
                    Text(stats?.gpa?.toString() ?: "-")
                    if (point.isProvisional) {
                        Text(" " + stringResource(R.string.score_gpa_provisional), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}

/**
 * A centred empty state: [icon], [title], [message] and, when both are given, a button labelled
 * [actionLabel] that runs [onAction]. [extra] is shown under the message.
 */
@Composable
fun EmptyState(
    icon: ImageVector?,
    title: String,
    message: String?,
    modifier: Modifier = Modifier,
    extra: (@Composable () -> Unit)? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(48.dp))
            Spacer(Modifier.height(12.dp))
        }
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (message != null) {
            Spacer(Modifier.height(4.dp))
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
        extra?.invoke()
        if (actionLabel != null && onAction != null) {
            Spacer(Modifier.height(16.dp))
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}
