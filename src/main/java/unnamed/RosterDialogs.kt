@file:JvmName("RosterDialogs")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.CreditType
import org.landevia.app.tigerduck.fdroid.R

/**
 * The score page's course dialog, open while a course is selected: the course's details as the
 * report gives them (code, term, credits and how they count, general education area, grade,
 * teaching method, note). [roster] is the view model's roster reference; no roster source is
 * named, so the dialog does not call it. Closing calls [dismiss].
 */
@Composable
fun rosterDialog(
    selected: CourseGrade,
    @Suppress("UNUSED_PARAMETER") roster: suspend (CourseGrade) -> Any?,
    dismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.action_close)) } },
        title = { Text(selected.name) },
        text = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                courseInfoRow(stringResource(R.string.score_info_course_code), selected.code)
                courseInfoRow(
                    stringResource(R.string.score_info_term),
                    ScoreComposablesKt.formatAcademicSemester(selected.term, currentComposer),
                )
                // A course with no credits value shows 0, as the report's total counts it.
                courseInfoRow(stringResource(R.string.score_info_credits), formatValue(selected.credits ?: 0f))
                courseInfoRow(stringResource(R.string.score_info_credit_type), stringResource(creditTypeLabel(selected.creditType)))
                val dimension = selected.geDimension
                if (dimension != null) {
                    courseInfoRow(stringResource(R.string.score_info_general_dimension), dimension)
                }
                courseInfoRow(stringResource(R.string.score_info_grade), selected.score)
                if (selected.distanceLearning) {
                    courseInfoRow(stringResource(R.string.score_info_teaching_method), stringResource(R.string.score_distance_learning))
                }
                // An empty remark hides the note row.
                if (selected.remark.isNotEmpty()) {
                    courseInfoRow(stringResource(R.string.score_info_note), selected.remark)
                }
            }
        },
    )
}

/** The text of [type]: counted towards graduation, not counted (bracketed credits), or unknown. */
private fun creditTypeLabel(type: CreditType): Int = when (type) {
    CreditType.NORMAL -> R.string.score_credit_type_normal
    CreditType.NOT_COUNTED -> R.string.score_credit_type_not_counted
    CreditType.UNKNOWN -> R.string.score_credit_type_unknown
}

/** One line of the dialog: [label] on the left, [value] on the right. */
@Composable
private fun courseInfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(
            label,
            Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Text(value, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.End)
    }
}
