/*
 * Composable row-content lambda that draws one single-line title for each entry of a captured list
 * of account rows. Each row's text style depends on whether the row is active: active rows use the
 * active color and weight 500, the others use the palette's onSurfaceVariant color and weight 400,
 * and all use the captured text size. Spacing and width depend on position: every row after the
 * first gets a scaled start padding of 6, and only the last row uses the scope's row modifier
 * instead of filling the width.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.glance.text.TextStyle;
import unnamed.holders.AppHelpers;

public final class AccountRowList implements Function3 {
    /**
     * Elements are cast to AccountRow inside invoke, so any other element type throws
     * ClassCastException there.
     */
    public final ArrayList rows;
    public final long activeColor;
    public final WidgetColors colors;
    public final long textSize;

    public AccountRowList(ArrayList rows, long activeColor, WidgetColors colors, long textSize) {
        this.rows = rows;
        this.activeColor = activeColor;
        this.colors = colors;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AccountScope scope = (AccountScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the scope's two change bits clear, the composer is asked whether
        // the scope changed, and 4 (changed) or 2 (unchanged) is recorded; bit 8 picks instance
        // comparison over equality.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // The first argument is false only when the masked flags equal 18 (bits 16 and 2 set, bit
        // 1 clear); when shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ArrayList rows = this.rows;
            int size = rows.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = rows.get(position);
                position++;
                int nextIndex = index + 1;
                // Guards the running index against int overflow, as Kotlin's indexed iteration
                // does; throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AccountRow row = (AccountRow) item;
                String title = row.title;
                boolean active = row.active;
                long color = active ? activeColor : colors.onSurfaceVariant;
                Duration2 colorSpec = new Duration2(color);
                TextColorSpec sizeSpec = new TextColorSpec(textSize);
                int weight = active ? 500 : 400;
                FontWeight fontWeight = new FontWeight(weight);
                TextStyle style = GlanceTextStyles.of(colorSpec, sizeSpec, fontWeight, null, null, 120);
                Modifier modifier;
                // Example with three rows: index 0 fills the width with no padding, index 1 fills
                // the width with padding 6, and index 2 uses the row modifier with padding 6. A
                // single row is both first and last, so it gets the row modifier with no padding.
                if (index == rows.size() - 1) {
                    composer.startReplaceGroup(1683637576);
                    Modifier base = AccountScope.rowModifier();
                    float startPadding;
                    if (index > 0) {
                        composer.startReplaceGroup(608502948);
                        startPadding = ActionColors.scaleDimension(6.0F, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(608503392);
                        composer.endReplaceGroup();
                        startPadding = 0.0F;
                    }
                    modifier = AppHelpers.padWithDefaults(base, startPadding, 0.0F, 0.0F, 14);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1683766040);
                    float startPadding;
                    if (index > 0) {
                        composer.startReplaceGroup(608506596);
                        startPadding = ActionColors.scaleDimension(6.0F, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(608507040);
                        composer.endReplaceGroup();
                        startPadding = 0.0F;
                    }
                    modifier = AppHelpers.padWithDefaults(FillMaxWidth.INSTANCE, startPadding, 0.0F, 0.0F, 14);
                    composer.endReplaceGroup();
                }
                CommonHelpers.AppBarTitle(title, modifier, style, 1, composer, 3072, 0);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
