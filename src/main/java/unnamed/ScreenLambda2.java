package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * One class backs two lambdas, chosen by kind. Kind 0 wraps the tab list in a full-width themed
 * container. Kind 1 renders the compact timetable block directly.
 */
public final class ScreenLambda2 implements SuspendFunction2 {
    public final byte kind;
    public final MultiConflict conflict;
    public final float width;
    public final Function3 onSelect;
    public final WidgetColors colors;
    public final TimetableOptions layout;
    public final Map extras;
    public final Function3 onTap;
    public final float height;

    public ScreenLambda2(
            MultiConflict conflict,
            float width,
            Function3 onSelect,
            WidgetColors colors,
            TimetableOptions layout,
            Map extras,
            Function3 onTap,
            float height) {
        // This constructor always produces kind 0, the container branch in invoke.
        kind = 0;
        this.conflict = conflict;
        this.width = width;
        this.onSelect = onSelect;
        this.colors = colors;
        this.layout = layout;
        this.extras = extras;
        this.onTap = onTap;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when the composer allows it for these changed bits. Otherwise
                // the group is skipped and the earlier output stays.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    UiHelpers.themedContainer(
                            SizeModifiers.fillMaxWidth(FillMaxWidth.INSTANCE),
                            0,
                            RememberedLambdas.rememberCachedLambda(1420720244, true,
                                    new TabListLambda(this.conflict, this.width, this.onSelect,
                                            this.colors, this.layout, this.extras, this.onTap,
                                            this.height),
                                    composer),
                            composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Any kind other than 0 lands here, which in practice is kind 1.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only checked by the cast. A fixed mask goes through
                // updateChangedFlags instead.
                int i = ChangedBits.updateChangedFlags(521);
                TimetableRenderer.renderCompactBlock(this.conflict, this.onSelect, this.colors,
                        this.layout, this.extras, this.onTap, this.width, this.height, composer2, i);
                return unit;
        }
    }

    /**
     * Builds kind 1. Width and height come after the callbacks here, unlike in the kind 0
     * constructor.
     */
    public ScreenLambda2(
            MultiConflict conflict,
            Function3 onSelect,
            WidgetColors colors,
            TimetableOptions layout,
            Map extras,
            Function3 onTap,
            float width,
            float height,
            int flags) {
        kind = 1;
        this.conflict = conflict;
        this.onSelect = onSelect;
        this.colors = colors;
        this.layout = layout;
        this.extras = extras;
        this.onTap = onTap;
        this.width = width;
        this.height = height;
    }
}
