/*
 * Composes a column of course blocks from a list of CourseSlot rows, each slot being hourHeight
 * tall. The rows are walked in list order while nextSlot tracks the end of the last placed row. A
 * spacer is inserted for any gap before a row, and the row is drawn as a colored box whose height
 * is its span times hourHeight. A trailing spacer then pads the column up to
 * scrollState.totalSlots. Rows are expected to be sorted by start; an overlapping row gets no
 * spacer and is stacked directly below the previous one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;

public final class CourseRowsComposable implements TernaryFunction {
    public final List items;
    public final CourseGrid scrollState;
    public final float hourHeight;
    public final TernaryFunction courseMatcher;
    public final ThemeColors colorScheme;
    public final CourseTheme typography;
    public final Map colors;
    public final TernaryFunction itemContent;
    public final float spacing;

    public CourseRowsComposable(List rows,
                         CourseGrid scrollState,
                         float hourHeight,
                         TernaryFunction courseMatcher,
                         ThemeColors colorScheme,
                         CourseTheme typography,
                         Map colors,
                         TernaryFunction itemContent,
                         float spacing) {
        this.items = rows;
        this.scrollState = scrollState;
        this.hourHeight = hourHeight;
        this.courseMatcher = courseMatcher;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.colors = colors;
        this.itemContent = itemContent;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object $composerArg, Object $changedArg) {
        int totalSlots = this.scrollState.totalSlots;
        Composer composer = (Composer) $composerArg;
        int $changed = (Integer) $changedArg;

        // Runs the body only when composer.shouldExecute agrees; otherwise skipToGroupEnd keeps
        // this group's previous output.
        if (composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            composer.startReplaceGroup(-1490890472);
            Iterator iterator = this.items.iterator();
            int nextSlot = 0;
            Modifier.Companion base;
            float cellSize;

            // base and cellSize are assigned before the exit test so that the trailing spacer
            // after the loop can reuse them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                base = Modifier.Companion;
                cellSize = hourHeight;
                if (!hasNext) {
                    break;
                }
                CourseSlot row = (CourseSlot) iterator.next();
                int rowStartHour = row.start;
                int rowDurationHours = row.span;
                // Example with hourHeight 48 and nextSlot 0: a row starting at 2 first gets a
                // 96-unit spacer. A row starting at or before nextSlot gets none, so a spacer
                // height is never negative.
                if (rowStartHour > nextSlot) {
                    composer.startReplaceGroup(-950564999);
                    BoxLayouts.box(ModifierHelpers.height(base, (rowStartHour - nextSlot) * cellSize + 0.0F), null, MaterialDefaults.leadingSpacer, composer, 384, 2);
                    composer.endReplaceGroup();
                } else {
                    // This empty group mirrors the spacer group, so the composition keeps the same
                    // shape whether or not a row needs a gap.
                    composer.startReplaceGroup(-950436225);
                    composer.endReplaceGroup();
                }

                Course course = row.course;
                Integer startBoxed = rowStartHour;
                Integer durationBoxed = rowDurationHours;
                // courseMatcher receives the course, the start and the span, and its Boolean
                // result selects the colors computed below.
                boolean highlighted = (Boolean) this.courseMatcher.invoke(course, startBoxed, durationBoxed);

                Course course2 = row.course;
                ThemeColors colorScheme = this.colorScheme;
                CourseTheme typography = this.typography;
                long contentColor2 = CourseColors.fillColor(course2, highlighted, colorScheme, typography, this.colors, false);
                long bgColor = CourseColors.textColor(highlighted, colorScheme, typography);

                // Full-width box, span times hourHeight tall (span 3 at 48 gives 144), padded by
                // Dimens.scaled(0.5F); its content lambda is remembered through LambdaMemo so it
                // is reused across recompositions.
                BoxLayouts.box(PaddingModifiers.pad(ModifierHelpers.height(ModifierHelpers.fillWidth(base), cellSize * rowDurationHours + 0.0F), 0.0F, Dimens.scaled(0.5F, composer), 1), null,
                        LambdaMemo.remember(828496833, true, new CourseRowsItem(contentColor2, row, colorScheme, this.itemContent, bgColor, this.spacing), composer), composer, 384, 2);
                // Moves the cursor to this row's end; for example, start 2 with span 3 leaves
                // nextSlot at 5.
                nextSlot = rowStartHour + rowDurationHours;
            }

            composer.endReplaceGroup();

            // Fills the rest of the column: with totalSlots 10 and nextSlot 6, the spacer is 4
            // slots tall. An empty row list gives a single spacer covering all totalSlots.
            if (nextSlot < totalSlots) {
                composer.startReplaceGroup(1029148772);
                BoxLayouts.box(ModifierHelpers.height(base, cellSize * (totalSlots - nextSlot) + 0.0F), null, MaterialDefaults.trailingSpacer, composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1029273702);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
