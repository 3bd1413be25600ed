/*
 * A Glance composable Function2 of (Composer, changed int). The constructor's argument order picks
 * its mode. With (StyleSpec, Context, WidgetColors), type 0, it shows a 14 sp centred message
 * whose text depends on the signedIn flag. With (StyleSpec, WidgetColors, Context), type 1, it
 * shows a bold 10 sp week label. The label is built by HashMix.j from the week number and "W", and
 * it carries a semantics lambda. Both modes colour text with onSurfaceVariant and may skip when
 * the changed bits allow.
 */
package unnamed;

import android.content.Context;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetContent implements Function2 {
    public final Context appContext;
    public final WidgetColors colors;
    /**
     * Fixed by which constructor ran. 0 selects the message and any other value selects the week
     * label.
     */
    public final byte type;
    public final StyleSpec widgetData;

    public WidgetContent(StyleSpec styleSpec, Context context, WidgetColors widgetColors) {
        this.type = 0;
        this.widgetData = styleSpec;
        this.appContext = context;
        this.colors = widgetColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        if (this.type != 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            // Low bits equal to 2 mean no change is reported, so the composer may skip this body.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Number week = this.widgetData.week;
                // A null week still opens and closes its own empty group. The two branches use
                // distinct keys, so switching between them replaces the group instead of reusing
                // mismatched slots.
                if (week == null) {
                    composer.startReplaceGroup(-436702560);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-436702559);
                    int weekNumber = week.intValue();
                    String j2 = HashMix.j(weekNumber, "W");
                    ColorProvider duration2 = ColorValues.provider(this.colors.onSurfaceVariant);
                    // Starts at 10 sp and is scaled by DimensionsKt.scaleTextSize with the
                    // composer.
                    long applyAlpha = DimensionsKt.scaleTextSize(TextUnitKt.getSp(10), composer);
                    Object textColorSpec = GlanceTextStyles.textUnit(applyAlpha);
                    Object fontWeight = GlanceTextStyles.weight(700);
                    // The label style is weight 700 and centred, with null and 104 as the
                    // remaining arguments.
                    TextStyle textStyle2 = GlanceTextStyles.of(duration2, textColorSpec, fontWeight, GlanceTextStyles.centered(), null, 104);
                    boolean h = composer.changedInstance(this.appContext);
                    Context context = this.appContext;
                    // The semantics lambda is rebuilt when the context instance or the week number
                    // changes, or on first composition. Otherwise the remembered lambda is reused.
                    boolean d = h | composer.changed(weekNumber);
                    Object N = composer.rememberedValue();
                    if (d || N == Composer.Companion.getEmpty()) {
                        N = new MultiActionLambda3(context, weekNumber, (byte) 4);
                        composer.updateRememberedValue(N);
                    }
                    CommonHelpers.AppBarTitle(j2, androidx.glance.semantics.SemanticsModifierKt.semantics(GlanceModifier.Companion, (Function1) N), textStyle2, 1, composer, 3072, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            // Signed in, the no-courses text is shown. Otherwise the sign-in prompt is shown.
            if (this.widgetData.signedIn) {
                string = this.appContext.getString(R.string.widget_no_courses);
            } else {
                string = this.appContext.getString(R.string.widget_sign_in);
            }
            string.getClass();
            ColorProvider duration22 = ColorValues.provider(this.colors.onSurfaceVariant);
            // The message uses 14 sp, scaled like the label, with no weight argument and 108 in
            // place of the label's 104.
            long applyAlpha2 = DimensionsKt.scaleTextSize(TextUnitKt.getSp(14), composer2);
            Object textColorSpec2 = GlanceTextStyles.textUnit(applyAlpha2);
            CommonHelpers.AppBarTitle(string, null, GlanceTextStyles.of(duration22, textColorSpec2, null, GlanceTextStyles.centered(), null, 108), 0, composer2, 0, 10);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Putting colors before context is what selects this constructor and type 1.
     */
    public WidgetContent(StyleSpec styleSpec, WidgetColors widgetColors, Context context) {
        this.type = 1;
        this.widgetData = styleSpec;
        this.colors = widgetColors;
        this.appContext = context;
    }
}
