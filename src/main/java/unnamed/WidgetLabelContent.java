/*
 * Draws one Glance text label for a widget, selected by kind. Kinds 0 and 1 show widget_ongoing in
 * the onAccentFill color at 12 and 9 sp. The default kind shows widget_no_more_classes in
 * onSurface at 16 sp. Every label is bold (weight 700), and each body skips to the group end when
 * the composer reports nothing to redo.
 */
package unnamed;

import android.content.Context;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.text.TextStyle;

public final class WidgetLabelContent implements Function2 {
    public final Context context;
    // Selects which of the three bodies invoke runs.
    public final byte kind;
    public final WidgetColors state;

    public WidgetLabelContent(Context context, WidgetColors widgetColors, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = widgetColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        WidgetColors colors = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // changed & 3 equals 2 when the caller reports no change; bit 1 is passed along to
                // shouldExecute as well.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String string = context.getString(R.string.widget_ongoing);
                    // A null string would throw NullPointerException here, before any drawing.
                    string.getClass();
                    // The sp size goes through DimensionsKt.applyAlpha with the composer before it
                    // is wrapped in TextColorSpec.
                    CommonHelpers.AppBarTitle(string, null, GlanceTextStyles.of(new Duration2(colors.onAccentFill), new TextColorSpec(DimensionsKt.applyAlpha(TextUnitKt.getSp(12), composer)), new FontWeight(700), null, null, 120), 0, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    String string2 = context.getString(R.string.widget_ongoing);
                    string2.getClass();
                    // Same as kind 0 except for the smaller 9 sp size.
                    TextStyle textStyle2 = GlanceTextStyles.of(new Duration2(colors.onAccentFill), new TextColorSpec(DimensionsKt.applyAlpha(TextUnitKt.getSp(9), composer2)), new FontWeight(700), null, null, 120);
                    CommonHelpers.AppBarTitle(string2, null, textStyle2, 0, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    String string3 = context.getString(R.string.widget_no_more_classes);
                    string3.getClass();
                    // Uses onSurface instead of onAccentFill and the larger 16 sp size.
                    CommonHelpers.AppBarTitle(string3, null, GlanceTextStyles.of(new Duration2(colors.onSurface), new TextColorSpec(DimensionsKt.applyAlpha(TextUnitKt.getSp(16), composer3)), new FontWeight(700), null, null, 120), 0, composer3, 0, 10);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
