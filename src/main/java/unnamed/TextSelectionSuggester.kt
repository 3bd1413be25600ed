/*
 * Asks the platform text classifier for a suggested selection around a range, records a suggestion
 * through the helper, and returns the suggested range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextSelection
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange

/**
 * range is a packed TextRange, and it is unpacked twice for the request's start and end.
 */
suspend fun TextClassifier.suggest(text: CharSequence, range: Long, helper: ClassifierHelper): TextRange {
    val requestBuilder = TextSelection
        .Request
        .Builder(text, TextRange(range).start, TextRange(range).end)
        .setDefaultLocales(helper.defaultLocales())

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        requestBuilder.applyApi31Options()
    }

    val selection = suggestSelection(requestBuilder.build())
    val selectedRange = com.google.crypto.tink.shaded.protobuf.n.m(
        selection.selectionStartIndex,
        selection.selectionEndIndex,
    )
    // Below API 31, or when no classification comes with the selection, the helper classifies
    // separately. Otherwise the attached classification is used directly.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || selection.textClassification == null) {
        helper.classify(text, selectedRange, this)
    } else {
        val suggestion = helper.createSuggestion(text, selectedRange, selection.textClassification!!)
        // suggestionState is written only while holding helper.mutex, and the finally block
        // unlocks it even if the write throws.
        helper.mutex.lock()
        try {
            helper.suggestionState.value = suggestion
        } finally {
            helper.mutex.unlock(null)
        }
    }
    return TextRange(selectedRange)
}
