package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * The course title's onTextLayout (CourseViewUtils.courseTitleText; moved out of MultiCaseLambda,
 * its kind 1): in English the shown title is cut to the text that fits, otherwise the full title
 * is shown.
 */
public final class CourseTitleFit implements Function1 {
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public CourseTitleFit(boolean z, Object obj, Object obj2) {
        this.flag = z;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        boolean z = this.flag;
                String str = (String) obj3;
                MutableState settableValue = (MutableState) obj2;
                TextLayoutResult textLayout = (TextLayoutResult) obj;
                // Without truncation, the full string is written, and only if it differs from the
                // current value.
                if (!z) {
                    if (!Intrinsics.areEqual((String) settableValue.getValue(), str)) {
                        settableValue.setValue(str);
                    }
                } else if (textLayout.getHasVisualOverflow()) {
                    MultiParagraph paragraph = textLayout.getMultiParagraph();
                    int lineCount = paragraph.getLineCount();
                    if (lineCount != 0) {
                        int lineEnd = paragraph.getLineEnd(lineCount - 1, true);
                        // Keep at least five characters of the text
                        String truncated = StringHelpers.take(lineEnd >= 5 ? lineEnd : 5, str);
                        // Writing only on change avoids a state write, and a recomposition, on
                        // every layout pass.
                        if (!truncated.equals((String) settableValue.getValue())) {
                            settableValue.setValue(truncated);
                        }
                    }
                }
                return unit;
    }
}
