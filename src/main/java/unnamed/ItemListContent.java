/*
 * Composable content lambda that emits one course card per list item, passing the shared styling
 * and paddings and giving every card after the first the item spacing; when the composer can skip,
 * it skips the whole group instead.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function3 {
    public final List items;
    public final boolean enabled;
    public final StyleSpec colors;
    public final WidgetColors widgetColors;
    public final BorderStyle borderStyle;
    public final float startPadding;
    public final float endPadding;
    public final float itemSpacing;

    public ItemListContent(List items, boolean enabled, StyleSpec colors, WidgetColors widgetColors, BorderStyle borderStyle, float startPadding, float endPadding, float itemSpacing) {
        this.items = items;
        this.enabled = enabled;
        this.colors = colors;
        this.widgetColors = widgetColors;
        this.borderStyle = borderStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        int i = 0;
        // Runs the body unless the changed bits report nothing new and the composer allows
        // skipping.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (Object next : this.items) {
                int i2 = i + 1;
                // The index goes negative only after int overflow, which is reported instead of
                // passing a wrong index on.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each item is cast to WidgetClassRow, so an element of any other type fails here
                // with ClassCastException.
                CourseCards.CourseCard((WidgetClassRow) next, this.enabled, this.colors, this.widgetColors, this.borderStyle, this.startPadding, this.endPadding, i > 0 ? this.itemSpacing : 0.0f, composer, 4616);
                i = i2;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
