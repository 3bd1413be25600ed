/*
 * A composable lambda that lays out a full-width padded box whose content is a remembered
 * DrawerContent built from the captured style, colors, sizes and text. When enabled, it also draws
 * a weekday row over that box. The composer and the change bits arrive as invoke's two arguments,
 * and the captured fields never change after construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import unnamed.holders.AppHelpers;
import unnamed.holders.MenuIcons;
import androidx.glance.GlanceModifier;

public final class ComposeLayoutFunction implements Function2 {
    public final boolean enabled;
    public final TimetableOptions style;
    public final WidgetColors colors;
    public final StyleSpec items;
    public final float itemWidth;
    public final float itemGap;
    public final float itemHeight;
    public final float iconSize;
    public final float cornerRadius;
    public final boolean isCompact;
    public final Context context;
    public final boolean showLabel;
    public final String title;
    public final float fontSize;

    public ComposeLayoutFunction(boolean z, TimetableOptions timetableStyle, WidgetColors widgetColors, StyleSpec styleSpec, float f, float f2, float f3, float f4, float f5, boolean z2, Context context, boolean z3, String str, float f6) {
        this.enabled = z;
        this.style = timetableStyle;
        this.colors = widgetColors;
        this.items = styleSpec;
        this.itemWidth = f;
        this.itemGap = f2;
        this.itemHeight = f3;
        this.iconSize = f4;
        this.cornerRadius = f5;
        this.isCompact = z2;
        this.context = context;
        this.showLabel = z3;
        this.title = str;
        this.fontSize = f6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // When shouldExecute returns false, the body is not run and skipToGroupEnd keeps what was
        // emitted before; the first argument is false only when the low two change bits equal 2.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            boolean z = this.enabled;
            TimetableOptions timetableStyle = this.style;
            WidgetColors widgetColors = this.colors;
            StyleSpec styleSpec = this.items;
            float f = this.itemWidth;
            float f2 = this.itemGap;
            float f3 = this.itemHeight;
            // Padding on every side is itemWidth, and the DrawerContent captures the remaining
            // sizes, flags and text, so the box content and the row below are driven by the same
            // values.
            MenuIcons.ComposeBox(AppHelpers.padAll(SizeModifiers.fillWidth(GlanceModifier.Companion), f), 0, 0, RememberedLambdas.rememberCachedLambda(1305121280, true, new DrawerContent(z, styleSpec, widgetColors, this.iconSize, f2, this.cornerRadius, this.isCompact, this.context, f3, this.showLabel, timetableStyle, this.title, this.fontSize), composer), composer, 3072, 6);
            if (z) {
                composer.startReplaceGroup(762043513);
                // The days' labels start at the top of the grid's body (the padding and the header
                // row, iconSize, above it), each in a cell a column (itemHeight) wide, drawn over
                // the grid.
                TimetableRenderer.renderWeekdayRow(timetableStyle, widgetColors.onSurface, styleSpec.days.size(), f + this.iconSize + 0.0f, f3, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key stands in when disabled, so the two branches
                // occupy different groups.
                composer.startReplaceGroup(762307788);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
