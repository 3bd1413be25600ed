@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import unnamed.browserui.ContentCalls

/*
 * The parts of the add-course sheet (CourseSearchSupport.AddCourseSheet) that its lines build:
 * its fixed contents, the Compose calls it makes under other names, its height rule, the query
 * effect, the search button's content and the result list.
 */

@Suppress("UNCHECKED_CAST")
private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

/** The sheet's fixed contents and its keyboard settings. */
object AddCourseSheetContent {
    private val closeIcon by lazy {
        filledIcon(
            "Filled.Close",
            "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z",
        )
    }

    /** The header's close button content: the close icon, described as "Close". */
    @JvmField
    val HEADER_BUTTON_CONTENT: @Composable () -> Unit = {
        Icon(closeIcon, contentDescription = stringResource(R.string.action_close))
    }

    /** The search field's placeholder: what to type. */
    @JvmField
    val SEARCH_FIELD_LABEL: @Composable () -> Unit = {
        Text(stringResource(R.string.add_course_placeholder))
    }

    private val IME_ACTIONS = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    )

    /**
     * KeyboardOptions(capitalization, imeAction, defaults mask): the sheet passes (0, 3, 119),
     * only the keyboard action given, 3 being the search key.
     */
    @JvmStatic
    fun keyboardOptions(capitalization: Int, imeAction: Int, mask: Int): KeyboardOptions =
        if (mask and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = IME_ACTIONS[imeAction])

    /**
     * KeyboardActions(onDone, onGo, action, defaults mask): the sheet passes (null, null, onSearch,
     * 47), the search key's action only.
     */
    @JvmStatic
    fun keyboardActions(
        onDone: Function1<KeyboardActionScope, Unit>?,
        onGo: Function1<KeyboardActionScope, Unit>?,
        onSearch: Function1<KeyboardActionScope, Unit>?,
        mask: Int,
    ): KeyboardActions = KeyboardActions(onDone = onDone, onGo = onGo, onSearch = onSearch)
}

/** Material3's OutlinedTextField as the sheet calls it (value, onValueChange, modifier, ..., placeholder, ..., keyboard, singleLine). */
object TextFields {
    @JvmStatic
    fun outlinedField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        callComposable(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                placeholder = placeholder?.let { content -> { ContentCalls.call2(content, currentComposer) } },
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
            )
        }
    }
}

/** Compose's LazyColumn as the sheet calls it (modifier, state, contentPadding, ..., content). */
object LazyLists {
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscrollEffect: Any?,
        content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer) {
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                content = { content(this) },
            )
        }
    }
}

/**
 * The height of the part of the sheet on screen (the screen height less the sheet's offset from
 * the top), in dp: the box that centres the spinner or the hint is this high. Before the sheet is
 * first placed it has no offset and counts as fully open.
 */
class SheetHeightCalculator(
    private val density: Density,
    private val sheetState: SheetState,
    private val screenHeightPx: Float,
) : () -> Dp {
    override fun invoke(): Dp {
        val offset = try {
            sheetState.requireOffset()
        } catch (e: IllegalStateException) {
            0f
        }
        return with(density) { (screenHeightPx - offset).coerceAtLeast(0f).toDp() }
    }
}

/**
 * The sheet's effect on each edit of the query: after a short pause in typing the query is
 * searched (CourseSearchSupport.startSearch, which does nothing for a blank query and cancels the
 * search still running). An edit within the pause restarts the effect, so only the last one
 * searches.
 */
class QueryChangedEffect(
    private val query: MutableState<Any?>,
    private val searchJob: MutableState<Any?>,
    private val results: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val isSearching: MutableState<Any?>,
    private val repo: CourseSearchRepository,
    private val scope: CoroutineScope,
    private val selectedCourse: MutableState<Any?>,
    private val resources: Resources,
    private val requestedLang: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        delay(SEARCH_DELAY_MILLIS)
        CourseSearchSupport.startSearch(
            repo, scope, query, errorMessage, isSearching, results, selectedCourse, searchJob, resources, requestedLang,
        )
    }

    companion object {
        const val SEARCH_DELAY_MILLIS = 500L
    }
}

/** The search button's content: "Search", or a small spinner while a search runs. */
class SearchButtonContent(
    private val isSearching: MutableState<Any?>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            if (isSearching.value == true) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.action_search))
            }
        }
    }
}

/**
 * The result list: one row per course found (GroupedCourse). A course already on the table
 * ([addedCourses], by course number) or just added ([selectedCourse]) can't be added again; the
 * add button hands the course to [onCourseSelected] (CourseStateUpdater).
 */
class ResultListContent(
    private val results: MutableState<Any?>,
    private val addedCourses: Set<*>,
    private val onCourseSelected: Function1<*, *>,
    private val selectedCourse: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val courses = results.value as List<GroupedCourse>
        scope.items(courses, key = { it.courseNo }) { course ->
            val added = course.courseNo in addedCourses || selectedCourse.value == course.courseNo
            CourseResultRow(
                course,
                added,
                CourseStateUpdater(
                    course,
                    onCourseSelected as (Course) -> Boolean,
                    selectedCourse as MutableState<String>,
                ),
            )
            HorizontalDivider()
        }
    }
}

/** One course found: its name, number, teacher and credits, its times and rooms, and its enrolment. */
@Composable
private fun CourseResultRow(course: GroupedCourse, added: Boolean, onAdd: Action) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(course.courseName ?: course.courseNo, style = MaterialTheme.typography.titleMedium)
            val details = listOfNotNull(
                course.courseNo,
                course.instructor,
                stringResource(R.string.class_table_total_credits_value, course.credits.toString()),
            ).filter { it.isNotBlank() }.joinToString(" · ")
            Text(details, style = MaterialTheme.typography.bodyMedium)
            val place = listOf(course.nodeDisplay, course.classroom).filter { !it.isNullOrBlank() }.joinToString(" · ")
            if (place.isNotEmpty()) Text(place, style = MaterialTheme.typography.bodySmall)
            if (course.maxCount > 0) {
                Text("${course.enrolledCount}/${course.maxCount}", style = MaterialTheme.typography.bodySmall)
            }
        }
        TextButton(onClick = { onAdd.invoke() }, enabled = !added) {
            Text(stringResource(R.string.action_add))
        }
    }
}
