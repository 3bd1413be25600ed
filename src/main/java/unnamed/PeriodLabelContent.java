/*
 * Draws one cell of a row of class periods in a lazy list, given the item scope, the period index,
 * the composer and change flags. Each cell gets a spoken label from the period name and time, a
 * color pair marking the selected period, a faded look for periods before dimBeforeIndex, and a
 * click callback passing the index to onSelect. Remembered values are reused across recompositions
 * until their inputs change.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class PeriodLabelContent implements Function4 {
    public final int dimBeforeIndex;
    public final Integer highlightIndex;
    public final String highlightSuffix;
    public final Function1 onSelect;
    public final List items;
    public final int selectedIndex;

    public PeriodLabelContent(List list, int i, Integer num, String str, int i2, Function1 function1) {
        this.items = list;
        this.selectedIndex = i;
        this.highlightIndex = num;
        this.highlightSuffix = str;
        this.dimBeforeIndex = i2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope sourcePair = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // When the caller's flags leave the scope or index undecided, composer.changed decides and
        // the answer is recorded in i.
        if ((intValue2 & 6) == 0) {
            i |= composer.changed(sourcePair) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the cell from the
        // previous composition.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // items.get throws IndexOutOfBoundsException if the index is past the end of items.
            String str = (String) this.items.get(intValue);
            composer.startReplaceGroup(1539613323);
            boolean z = intValue == this.selectedIndex;
            String formatPeriodTime = PeriodTimes2.formatPeriodTime(intValue);
            String formatStringResource = CommonHelpers.formatStringResource(R.string.a11y_empty_classroom_period, new Object[]{str}, composer);
            String str2;
            long dp;
            long backgroundColor;
            Modifier alpha;
            // The highlight suffix is added only when highlightIndex is set and equals this index;
            // a null highlightIndex never matches.
            if (this.highlightIndex != null && intValue == this.highlightIndex.intValue()) {
                composer.startReplaceGroup(-1889992535);
                String[] a11yEmptyClassroomPeriodTimeBusySuffix = new String[3];
                a11yEmptyClassroomPeriodTimeBusySuffix[0] = formatStringResource;
                a11yEmptyClassroomPeriodTimeBusySuffix[1] = formatPeriodTime;
                a11yEmptyClassroomPeriodTimeBusySuffix[2] = this.highlightSuffix;
                str2 = DateFormatKt.joinNonEmpty(a11yEmptyClassroomPeriodTimeBusySuffix, composer);
            } else {
                composer.startReplaceGroup(-1889991260);
                str2 = DateFormatKt.joinNonEmpty(new String[]{formatStringResource, formatPeriodTime}, composer);
            }
            // Closes the group opened in whichever label branch ran, keeping start and end calls
            // paired.
            composer.endReplaceGroup();
            Shape classroomGridPeriodPadding = DimenFactory.b(14.0f);
            // Each branch opens two groups: the first is closed right after the background color,
            // the second by the shared endReplaceGroup after the branch.
            if (z) {
                composer.startReplaceGroup(-1889983154);
                backgroundColor = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.primary;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1889979280);
                dp = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.onPrimary;
            } else {
                composer.startReplaceGroup(-1889981906);
                backgroundColor = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.surface;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1889977968);
                dp = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.onSurface;
            }
            composer.endReplaceGroup();
            long classroomGridOutline = dp;
            // Periods before the dim index are faded unless selected
            float appSpacing = 0.4f;
            // With dimBeforeIndex 3, index 1 gets alpha 0.4, but index 1 when selected, or index
            // 5, gets 1.0.
            if (intValue >= this.dimBeforeIndex || z) {
                appSpacing = 1.0f;
            }
            alpha = AlphaKt.alpha(Modifier.Companion, appSpacing);
            // The semantics lambda is rebuilt only when the label text changes or nothing has been
            // remembered yet.
            boolean z2 = composer.changed(str2);
            Object obj6 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z2 || obj6 == empty) {
                obj6 = new TaggedDispatchLambda(str2, (byte) 9);
                composer.updateRememberedValue(obj6);
            }
            alpha = SemanticsModifierKt.semantics(alpha, false, (Function1) obj6);
            // The click callback is rebuilt when onSelect changes or the index is flagged or found
            // changed, so the callback carries the current index.
            boolean z5 = composer.changed(this.onSelect) | ((i & 112 ^ 48) > 32 && composer.changed(intValue) || (i & 48) == 32);
            Object obj7 = composer.rememberedValue();
            if (z5 || obj7 == empty) {
                obj7 = new IntCallbackInvoker(intValue, this.onSelect);
                composer.updateRememberedValue(obj7);
            }
            Function0 semanticsForList = (Function0) obj7;
            boolean changed = z;
            ComposableLambdaImpl content = ComposableLambdas.rememberCallbackDispatch(-1434416451, true, new PeriodCellLambda(changed, intValue, this.highlightIndex, str), composer);
            // The selected flag, click callback, faded and labelled modifier, shape, colors and
            // cell content go to ComposableBackground.b.
            ComposableBackground.b(changed, semanticsForList, alpha, false, classroomGridPeriodPadding, backgroundColor, classroomGridOutline, 0.0f, null, null, content, composer, 0, 1928);
            // Closes the group opened before the label was built.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
