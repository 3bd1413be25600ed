package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SizeModifiersKt;
import unnamed.holders.MenuIcons;

/**
 * All values are captured up front. The list branch uses only state, context and config, and the
 * other branch uses every field except isLoading.
 */
public final class DrawerContent implements Function3 {
    public final boolean isLoading;
    public final StyleSpec state;
    public final WidgetColors config;
    public final float cornerRadius;
    public final float strokeWidth;
    public final float paddingDp;
    public final boolean isCompact;
    public final Context context;
    public final float iconSize;
    public final boolean isSelected;
    public final TimetableOptions shape;
    public final String label;
    public final float fontSize;

    public DrawerContent(boolean isLoading, StyleSpec state, WidgetColors config, float cornerRadius, float strokeWidth, float paddingDp, boolean isCompact, Context context, float iconSize, boolean isSelected, TimetableOptions shape, String label, float fontSize) {
        this.isLoading = isLoading;
        this.state = state;
        this.config = config;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.paddingDp = paddingDp;
        this.isCompact = isCompact;
        this.context = context;
        this.iconSize = iconSize;
        this.isSelected = isSelected;
        this.shape = shape;
        this.label = label;
        this.fontSize = fontSize;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // scope must be non-null, or getClass throws NullPointerException. It is not used after
        // this check.
        scope.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            GlanceModifier modifier = GlanceModifier.Companion;
            // When not loading, the settings list with WidgetContent is composed inside its keyed
            // group.
            if (!this.isLoading) {
                composer.startReplaceGroup(-1470824018);
                GlanceModifier list = SizeModifiersKt.fillMaxSize(modifier);
                ComposableLambda contentLambda = RememberedLambdas.rememberCachedLambda(-253220889, true, new WidgetContent(this.state, this.context, this.config), composer);
                BoxKt.Box(list, Alignment.Companion.getCenter(), (Function2) contentLambda, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                // Here the keyed group is opened and closed empty, so the title bar and course
                // table are composed outside it.
                composer.startReplaceGroup(-1470066750);
                composer.endReplaceGroup();
                CourseTitleBar.b(this.state, this.config, this.cornerRadius, this.strokeWidth, this.paddingDp, this.isCompact, composer, 72);
                MenuIcons.ComposeRow(SizeModifiersKt.fillMaxWidth(modifier), 0, 0, RememberedLambdas.rememberCachedLambda(-1931310052, true, new CourseTableContent(this.state, this.cornerRadius, this.config, this.iconSize, this.isSelected, this.shape, this.context, this.label, this.fontSize), composer), composer, 3072, 6);
            }
            return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
