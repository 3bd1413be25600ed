/*
 * Renders one of two fixed text lines in a Glance widget, chosen by kind. Kind 0 shows the
 * widget_no_more_classes string in the palette's textColor at 16 sp with weight 700. Any other
 * kind shows the widget_sign_in string in secondaryTextColor at 14 sp. invoke receives the
 * Composer and an integer flags argument and emits content only when shouldExecute allows it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;

public final class ClassesWidgetInvoker implements Function2 {
    /**
     * 0 selects the first text; every other value selects the sign-in text.
     */
    public final int kind;
    public final Context context;
    public final WidgetPalette user;

    public ClassesWidgetInvoker(Context context, WidgetPalette classWidgetUser, int i) {
        this.kind = i;
        this.context = context;
        this.user = classWidgetUser;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WidgetPalette user = this.user;
        Context context = this.context;
        switch (i) {
            case 0:
                Composer composeScope = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both branches decide the same way: when shouldExecute returns false,
                // skipToGroupEnd is called and nothing is emitted.
                if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    java.lang.String string = context.getString(R.string.widget_no_more_classes);
                    // Forces a null check on the looked-up string before it is passed to Text.
                    string.getClass();
                    TextKt.Text(string, null, ColorValues.textStyle(ColorValues.provider(user.textColor), BrushValue.box(TextUnitKt.getSp(16)), ColorValues.fontWeight(700), null, 120), 0, composeScope, 0, 10);
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composeScope2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composeScope2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    java.lang.String string2 = context.getString(R.string.widget_sign_in);
                    string2.getClass();
                    TextKt.Text(string2, null, ColorValues.textStyle(ColorValues.provider(user.secondaryTextColor), BrushValue.box(TextUnitKt.getSp(14)), null, null, 124), 0, composeScope2, 0, 10);
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
