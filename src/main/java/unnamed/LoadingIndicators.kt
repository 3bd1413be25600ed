// The app's indeterminate loading indicators: material3's CircularProgressIndicator and
// LinearProgressIndicator, callable from Java with packed colours and plain float sizes (dp).
@file:JvmName("LoadingIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingAnimation(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    strokeCap: Int = 1,
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = Color(color.toULong()),
        strokeWidth = strokeWidth.dp,
        trackColor = Color.Transparent,
        strokeCap = strokeCapOf(strokeCap),
        gapSize = gapSize.dp,
    )
}

/** Indeterminate linear indicator; the circular one's track is transparent, this one's is [trackColor]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LinearLoadingAnimation(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
    LinearProgressIndicator(
        modifier = modifier,
        color = Color(color.toULong()),
        trackColor = Color(trackColor.toULong()),
        strokeCap = strokeCapOf(strokeCap),
        gapSize = gapSize.dp,
    )
}

private fun strokeCapOf(value: Int): StrokeCap = when (value) {
    0 -> StrokeCap.Butt
    2 -> StrokeCap.Square
    else -> StrokeCap.Round
}
