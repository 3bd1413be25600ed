@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.glance.appwidget.protobuf

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.toStringAsFixed
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.common.collect.Lists
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.bouncycastle.math.raw.Mod
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.html.entities.EntityConverter
import org.landevia.app.tigerduck.R
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.AssignmentFilter
import org.landevia.app.tigerduck.shared.Course
import unnamed.Rect2

/** Runs a composable body for a caller that passes the composer itself. */
private fun <R> callComposable(composer: Composer, changed: Int, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)

/** Builds a 24dp filled material icon from SVG path data. */
private fun filledIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathParser().parsePathString(pathData).toNodes(), fill = SolidColor(androidx.compose.ui.graphics.Color.Black))
        .build()

/**
 * Static helpers merged under one name: Kotlin result checks, Compose state collection, Markdown
 * tree helpers, geometry text, icons and small app composables. Each member hands on to the
 * function it stands for.
 */
object o {
    /** kotlin.Result: throws the exception a failed result holds. */
    @JvmStatic
    fun u0(result: kotlin.Any?) {
        Result.success(result).getOrThrow()
    }

    /** kotlin.Result: the raw value of a failed result holding [exception]. */
    @JvmStatic
    fun B(exception: Throwable): kotlin.Any = createFailure(exception)

    /** StateFlow.collectAsState() with the default context (for Java callers). */
    @JvmStatic
    @JvmName("t")
    fun <S> tAs(flow: StateFlow<*>, composer: Composer, changed: Int): S = t(flow, composer, changed) as S

    /** StateFlow.collectAsState() with the default context. */
    @JvmSynthetic
    fun t(flow: StateFlow<*>, composer: Composer, changed: Int): State<kotlin.Any?> =
        callComposable(composer, 0) { (flow as StateFlow<kotlin.Any?>).collectAsState(EmptyCoroutineContext) }

    /** Flow.collectAsState(emptyList()) with the default context. */
    @JvmStatic
    fun <S> r(flow: Flow<*>, composer: Composer): S =
        callComposable(composer, 0) { (flow as Flow<kotlin.Any?>).collectAsState(emptyList<kotlin.Any?>(), EmptyCoroutineContext) } as S

    /** Markdown: the node's source text with escapes and entities resolved. */
    @JvmStatic
    fun S(node: ASTNode, source: String): String =
        EntityConverter.replaceEntities(node.getTextInNode(source), processEntities = true, processEscapes = true)

    /** Markdown: the children between the opening and closing bracket tokens. */
    @JvmStatic
    fun T(children: List<*>): List<*> = children.subList(1, children.size - 1)

    /**
     * Markdown: link text as rendered inside a link. A nested link cannot open a second link, so
     * it is replaced by its own link text; nodes of [textType] stay as they are.
     */
    @JvmStatic
    fun c0(textType: IElementType, nodes: List<*>): List<*> {
        val out = ArrayList<kotlin.Any?>(nodes.size)
        for (item in nodes) {
            val node = item as ASTNode
            val type = node.type
            if (type != textType && (type == MarkdownElementTypes.INLINE_LINK ||
                    type == MarkdownElementTypes.FULL_REFERENCE_LINK ||
                    type == MarkdownElementTypes.SHORT_REFERENCE_LINK)) {
                val text = node.findChildOfType(MarkdownElementTypes.LINK_TEXT)
                if (text != null && text.children.size >= 2) {
                    out.addAll(T(text.children))
                    continue
                }
            }
            out.add(node)
        }
        return out
    }

    /** Markdown: the first direct child of [type]. */
    @JvmStatic
    fun <N : ASTNode?> N(node: ASTNode, type: IElementType): N = node.findChildOfType(type) as N

    /**
     * Markdown: collects the link reference definitions under [node] into [store], label to
     * destination. [recursive] walks nested blocks; [defaults] is the mask of parameters left at
     * their defaults.
     */
    @JvmStatic
    fun a0(store: MutableMap<kotlin.Any?, kotlin.Any?>, node: ASTNode, source: String, recursive: Boolean, defaults: Int) {
        if (node.type == MarkdownElementTypes.LINK_DEFINITION) {
            val label = node.findChildOfType(MarkdownElementTypes.LINK_LABEL) ?: return
            val destination = node.findChildOfType(MarkdownElementTypes.LINK_DESTINATION)
            store[S(label, source)] = destination?.let { S(it, source) }
            return
        }
        for (child in node.children) {
            if (recursive || child.type == MarkdownElementTypes.LINK_DEFINITION) {
                a0(store, child, source, recursive, defaults)
            }
        }
    }

    /** Rect contains the point, edges included. */
    @JvmStatic
    fun y(rect: Rect2, x: Float, y: Float): Boolean =
        x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom

    /** A float with one decimal, as Rect.toString writes it. */
    @JvmStatic
    fun y0(value: Float): String = value.toStringAsFixed(1)

    /** Context.preferencesDataStoreFile(name). */
    @JvmStatic
    fun m0(context: Context, name: String): File = context.preferencesDataStoreFile(name)

    /** Lists.newArrayList(iterator). */
    @JvmStatic
    fun h0(iterator: Iterator<*>): ArrayList<*> = Lists.newArrayList(iterator)

    /** Vector path data drawn into [target]. */
    @JvmStatic
    fun w0(pathData: List<*>, target: Path): Path = (pathData as List<PathNode>).toPath(target)

    /** The NavHostController a saved navigation state is restored into. */
    @JvmStatic
    fun <C : NavHostController> C(context: Context): C {
        val controller = NavHostController(context)
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.navigatorProvider.addNavigator(DialogNavigator())
        return controller as C
    }

    /** Inverse of an odd int modulo 2^32. */
    @JvmStatic
    fun V(value: Int): Int = Mod.inverse32(value)

    /**
     * The token to sign in with: the stored one unless a refresh is asked for; otherwise, while
     * the sign-in is still the current one, a freshly fetched one, falling back to the stored one.
     */
    @JvmStatic
    suspend fun U(fetch: Function1<*, *>, stored: Function0<*>, forceRefresh: Boolean, isCurrent: Function0<*>): kotlin.Any? {
        val storedToken = stored.invoke() as String?
        if (!forceRefresh && !storedToken.isNullOrEmpty()) return storedToken
        if (isCurrent.invoke() != true) return storedToken
        val fetched = (fetch as suspend () -> kotlin.Any?).invoke() as String?
        return if (fetched.isNullOrEmpty()) storedToken else fetched
    }

    private val scheduleIcon: ImageVector by lazy {
        filledIcon(
            "Filled.Schedule",
            "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2z" +
                "M12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8z" +
                "M12.5,7H11v6l5.25,3.15 0.75,-1.23 -4.5,-2.67z",
        )
    }

    private val keyboardIcon: ImageVector by lazy {
        filledIcon(
            "Filled.Keyboard",
            "M20,5H4c-1.1,0 -1.99,0.9 -1.99,2L2,17c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V7c0,-1.1 -0.9,-2 -2,-2z" +
                "M11,8h2v2h-2V8zM11,11h2v2h-2v-2zM8,8h2v2H8V8zM8,11h2v2H8v-2zM7,13H5v-2h2v2zM7,10H5V8h2v2z" +
                "M16,17H8v-2h8v2zM16,13h-2v-2h2v2zM16,10h-2V8h2v2zM19,13h-2v-2h2v2zM19,10h-2V8h2v2z",
        )
    }

    /** The clock icon shown beside times. */
    @JvmStatic
    fun <I> Q(): I = scheduleIcon as I

    /** The keyboard icon. */
    @JvmStatic
    fun <I> P(): I = keyboardIcon as I

    /**
     * Home screen: the line above the assignment list. It names the filter in use and leads to
     * the assignments screen with that filter.
     */
    @Composable
    @JvmStatic
    fun a(filter: AssignmentFilter, hideCompleted: Boolean, onNavigateToAssignments: (AssignmentFilter) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val hint = when {
                filter == AssignmentFilter.IGNORED -> stringResource(R.string.home_assignments_ignore_hint)
                hideCompleted -> stringResource(R.string.home_assignments_none_now)
                else -> ""
            }
            Text(
                text = hint,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            TextButton(onClick = { onNavigateToAssignments(filter) }) {
                Text(stringResource(R.string.home_section_upcoming_assignments))
            }
        }
    }

    /**
     * Home screen: what the assignment section shows when it has no row. A load in progress
     * shows a spinner; otherwise the text fits the filter, and a signed-out user is asked to sign
     * in.
     */
    @Composable
    @JvmStatic
    fun b(isLoggedIn: Boolean, isLoading: Boolean, filter: AssignmentFilter, onAction: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else if (!isLoggedIn) {
                Text(stringResource(R.string.common_sign_in_required_feature), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = onAction) { Text(stringResource(R.string.action_sign_in)) }
            } else {
                val text = when (filter) {
                    AssignmentFilter.IGNORED -> R.string.home_assignments_no_ignored
                    AssignmentFilter.INCOMPLETE -> R.string.home_assignments_all_good
                    else -> R.string.home_assignments_none
                }
                Text(
                    stringResource(text),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }

    /** A done label, for slots that confirm an edit. */
    @JvmStatic
    fun c(changed: Int, composer: Composer) {
        callComposable(composer, changed) { Text(stringResource(R.string.action_done)) }
    }

    /**
     * A tagged counter line: the tag, then the count, each side turned into text by its provider.
     */
    @Composable
    @JvmStatic
    fun d(tag: String, owner: kotlin.Any?, style: TextStyle, count: Int, first: (kotlin.Any?) -> kotlin.Any?, second: (kotlin.Any?) -> kotlin.Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(first(tag)?.toString() ?: tag, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.width(4.dp))
            Text(second(count)?.toString() ?: count.toString(), style = style)
        }
    }

    /** The same line as [d], with the count first. */
    @Composable
    @JvmStatic
    fun h(tag: String, owner: kotlin.Any?, style: TextStyle, count: Int, first: (kotlin.Any?) -> kotlin.Any?, second: (kotlin.Any?) -> kotlin.Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(second(count)?.toString() ?: count.toString(), style = style)
            Spacer(Modifier.width(4.dp))
            Text(first(tag)?.toString() ?: tag, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    /**
     * Settings: how links open, in the app's browser ("inApp") or in another app ("external").
     */
    @Composable
    @JvmStatic
    fun i(selected: String?, onSelect: (String) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.settings_link_opening_method), style = MaterialTheme.typography.titleSmall)
            for (mode in listOf("inApp", "external")) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = (selected ?: "inApp") == mode, onClick = { onSelect(mode) })
                    Text(
                        if (mode == "inApp") stringResource(R.string.settings_browser_in_app)
                        else stringResource(R.string.settings_page_browser),
                    )
                }
            }
        }
    }

    /** Settings: the Moodle page's own section, titled, listing the stored preferences. */
    @Composable
    @JvmStatic
    fun j(preferences: kotlin.Any?) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.settings_page_moodle), style = MaterialTheme.typography.titleSmall)
            if (preferences is Map<*, *>) {
                for ((key, value) in preferences) {
                    Text("$key: $value", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /**
     * Mail: the card telling how saving the sent copy went, with a close button.
     */
    @Composable
    @JvmStatic
    fun k(notice: kotlin.Any?, onDismiss: () -> Unit, modifier: Modifier?) {
        Card(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val name = notice?.javaClass?.simpleName.orEmpty()
                val text = when {
                    name.contains("NoFolder") -> stringResource(R.string.school_mail_sent_copy_no_folder)
                    name.contains("Failed") -> stringResource(R.string.school_mail_sent_copy_failed)
                    else -> stringResource(R.string.school_mail_sent_copy_unknown)
                }
                Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_close)) }
            }
        }
    }

    /** A block run with the state it needs: the state's text, then the block's own content. */
    @Composable
    @JvmStatic
    fun l(block: (() -> kotlin.Any?)?, state: kotlin.Any?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val content = block?.invoke()
            if (content != null && content != Unit) {
                Text(content.toString(), style = MaterialTheme.typography.bodyMedium)
            }
            HorizontalDivider()
        }
    }

    /**
     * Assignment row: a check box for done, the title with its course, and actions to ignore or
     * hide it. A marked row is drawn as done; a snoozed one is dimmed.
     */
    @Composable
    @JvmStatic
    fun m(
        assignment: Assignment,
        course: Course?,
        isMarked: Boolean,
        isSnoozed: Boolean,
        isOpen: Boolean,
        flag: Boolean,
        onSelect: () -> Unit,
        onSnooze: () -> Unit,
        onHide: () -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Checkbox(checked = isMarked, onCheckedChange = { onSelect() })
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    assignment.title,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = if (isSnoozed) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                )
                if (course != null) {
                    Text(course.displayName, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                }
            }
            if (isOpen) {
                TextButton(onClick = onSnooze) {
                    Text(stringResource(if (isSnoozed) R.string.assignment_ignore_undo else R.string.assignment_ignore))
                }
            }
            if (flag) {
                TextButton(onClick = onHide) {
                    Text(stringResource(if (isMarked) R.string.assignment_mark_complete_undo else R.string.assignment_mark_complete))
                }
            }
        }
    }
}
