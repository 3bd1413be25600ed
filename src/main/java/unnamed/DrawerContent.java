/*
 * Glance content for a timetable widget's column. When isLoading is false it fills the space with
 * a centred Box holding a remembered WidgetContent. When isLoading is true it emits the
 * CourseTitleBar header row and then a full-width row whose cells are a remembered
 * CourseTableContent. CourseTitleBar builds the header row from HeaderContent, which places the
 * week label in the gutter, a gap, and one DayNameContent per day in spec.days.
 */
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
import androidx.glance.layout.SpacerKt;
import unnamed.holders.MenuIcons;

public final class DrawerContent implements Function3 {
    /**
     * Chooses the branch in invoke: false shows the centred WidgetContent box, true shows the
     * header and the course table.
     */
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
        scope.getClass();
        // Runs the body unless bits 16 and 1 of the changed value are 16 and 0, in which case the
        // composer may skip the whole group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            GlanceModifier modifier = GlanceModifier.Companion;
            if (!this.isLoading) {
                // The two branches use distinct replace-group keys, so switching isLoading does
                // not reuse one branch's slots for the other.
                composer.startReplaceGroup(-1470824018);
                GlanceModifier list = SizeModifiersKt.fillMaxSize(modifier);
                // The lambda is remembered under key -253220889, so later recompositions can reuse
                // it instead of building it anew.
                ComposableLambda contentLambda = RememberedLambdas.rememberCachedLambda(-253220889, true, new WidgetContent(this.state, this.context, this.config), composer);
                BoxKt.Box(list, Alignment.Companion.getCenter(), (Function2) contentLambda, composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                // This branch's group is opened and closed empty; the header and table that follow
                // are emitted after it.
                composer.startReplaceGroup(-1470066750);
                composer.endReplaceGroup();
                // The header gets cornerRadius as its height, strokeWidth as gutter width,
                // paddingDp as the gap and isCompact as its wide flag.
                CourseTitleBar.Content(this.state, this.config, this.cornerRadius, this.strokeWidth, this.paddingDp, this.isCompact, composer, 72);
                // The table's period-label column spans the header's gutter and gap (strokeWidth and
                // paddingDp), its periods are fontSize (the row height) high and its days iconSize
                // (the column width) wide.
                MenuIcons.ComposeRow(SizeModifiersKt.fillMaxWidth(modifier), 0, 0, RememberedLambdas.rememberCachedLambda(-1931310052, true, new CourseTableContent(this.state, this.strokeWidth + this.paddingDp, this.config, this.fontSize, this.isSelected, this.shape, this.context, this.label, this.iconSize), composer), composer, 3072, 6);
            }
            return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }

    /**
     * The grid's header row, headerHeight high: the week label (WidgetContent's week kind) centred
     * in the gutter, a gap, then each day's name centred over its column (short names on a wide
     * widget, narrow ones otherwise), in the secondary text colour.
     */
    static final class CourseTitleBar {
        /**
         * The class holds only the static Content, so it is never instantiated.
         */
        private CourseTitleBar() {
        }

        /**
         * Emits one row filling the width at headerHeight, with HeaderContent supplying its cells.
         */
        static void Content(StyleSpec spec, WidgetColors colors, float headerHeight, float gutterWidth, float gap, boolean wide,
                Composer composer, int changed) {
            // The context read from Glance's LocalContext is handed to HeaderContent, which uses
            // its resources to pick the locale for the day names.
            Context context = (Context) composer.consume(androidx.glance.CompositionLocalsKt.getLocalContext());
            MenuIcons.ComposeRow(SizeModifiers.sized(SizeModifiers.fillWidth(GlanceModifier.Companion), headerHeight), 0, 1,
                    new HeaderContent(spec, colors, gutterWidth, gap, wide, context), composer, 0, 2);
        }
    }

    /** The cells of the header row. */
    static final class HeaderContent implements Function3 {
        private final StyleSpec spec;
        private final WidgetColors colors;
        private final float gutterWidth;
        private final float gap;
        private final boolean wide;
        private final Context context;

        HeaderContent(StyleSpec spec, WidgetColors colors, float gutterWidth, float gap, boolean wide, Context context) {
            this.spec = spec;
            this.colors = colors;
            this.gutterWidth = gutterWidth;
            this.gap = gap;
            this.wide = wide;
            this.context = context;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            androidx.glance.layout.RowScope scope = (androidx.glance.layout.RowScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                BoxKt.Box(SizeModifiers.width(GlanceModifier.Companion, this.gutterWidth), Alignment.Companion.getCenter(),
                        new WidgetContent(this.spec, this.colors, this.context), composer, 0, 0);
                SpacerKt.Spacer(SizeModifiers.width(GlanceModifier.Companion, this.gap), composer, 0, 0);
                // Day names follow the first locale in the device configuration's list.
                java.util.Locale locale = this.context.getResources().getConfiguration().getLocales().get(0);
                // On a wide widget SHORT names are used, otherwise NARROW ones, for example "Mon"
                // versus "M" for Monday in English.
                java.time.format.TextStyle nameStyle = this.wide ? java.time.format.TextStyle.SHORT : java.time.format.TextStyle.NARROW;
                // Each entry goes to DayOfWeek.of, so it must lie from 1 (Monday) to 7 (Sunday);
                // any other value makes DayOfWeek.of throw a DateTimeException.
                for (Integer day : this.spec.days) {
                    String name = java.time.DayOfWeek.of(day).getDisplayName(nameStyle, locale);
                    // defaultWeight gives every day column an equal share of the width left after
                    // the gutter and the gap.
                    BoxKt.Box(scope.defaultWeight(GlanceModifier.Companion), Alignment.Companion.getCenter(),
                            new DayNameContent(name, this.colors.onSurfaceVariant), composer, 0, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A day's name in the header: 10 sp scaled, bold, one line. */
    static final class DayNameContent implements Function2 {
        private final String name;
        private final long color;

        DayNameContent(String name, long color) {
            this.name = name;
            this.color = color;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // A Function2 content lambda checks bits 2 and 1 of its changed value and skips when
            // they are 2 and 0.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The colour is wrapped as a provider and the 10 sp size passes through
                // scaleTextSize, so the shown size can differ from 10 sp.
                CommonHelpers.text(this.name, null, GlanceTextStyles.of(ColorValues.provider(this.color),
                        GlanceTextStyles.textUnit(DimensionsKt.scaleTextSize(androidx.compose.ui.unit.TextUnitKt.getSp(10), composer)),
                        GlanceTextStyles.weight(700), null, null, 48), 1, composer, 0, 2);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
