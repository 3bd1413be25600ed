/*
 * A Compose content lambda that draws a clickable header box, an 8-unit spacer and a filling card,
 * using values captured at construction. Its invoke first folds the scope's change state into the
 * changed bits, and skips the whole group when those bits report nothing to redraw. The click
 * action is cached in the composer's remembered slot and rebuilt only when its keys change.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ComposableContent3 implements Function3 {
    /**
     * Captured values, read on each recomposition. They cannot change for this instance.
     */
    public final long $timestamp;
    public final boolean $showDetails;
    public final float $scale;
    public final Context $context;
    public final CourseBlock $navController;
    public final StyleSpec $style;
    public final WidgetClassRow $uiState;
    public final ColorScheme $colors;
    public final WidgetColors $actions;
    public final float $elevation;

    public ComposableContent3(boolean showDetails, float scale, Context context, CourseBlock navController, WidgetClassRow uiState, ColorScheme colors, WidgetColors actions, long timestamp, StyleSpec style, float elevation) {
        this.$showDetails = showDetails;
        this.$scale = scale;
        this.$context = context;
        this.$navController = navController;
        this.$uiState = uiState;
        this.$colors = colors;
        this.$actions = actions;
        this.$timestamp = timestamp;
        this.$style = style;
        this.$elevation = elevation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        AccountScope scope = (AccountScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        // When neither bit of mask 6 is set, the scope's change state is worked out here: bit 8
        // picks changedInstance over changed, and the result sets bit 4 (changed) or bit 2
        // (unchanged).
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }

        // The body is skipped only when the masked bits equal 18, that is bit 2 (scope unchanged)
        // and bit 16 set with bit 1 clear.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            boolean showDetails = this.$showDetails;
            // The header size scales with the details flag. Example: showDetails true with scale
            // 1.5 gives 44 × 1.5 = 66, and false gives 60.
            Modifier2 modifier = SizeModifiers.size((showDetails ? 44.0F : 40.0F) * this.$scale + 0.0F);
            boolean flagChanged = composer.changed(showDetails);
            Context context = this.$context;
            boolean contextChanged = flagChanged | composer.changedInstance(context);
            CourseBlock navController = this.$navController;
            boolean keysChanged = contextChanged | composer.changedInstance(navController);
            Object clickAction = composer.rememberedValue();
            // The callback is rebuilt when showDetails, the context or the navController changed,
            // or when the slot holds the composer's empty marker on first composition. Otherwise
            // the cached instance is reused.
            if (keysChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ContextCallback(showDetails, context, navController, (byte) 14);
                composer.updateRememberedValue(clickAction);
            }
            Modifier2 clickableModifier = ScaffoldLayout.withAction(modifier, (Function1) clickAction);
            WidgetClassRow uiState = this.$uiState;
            WidgetColors actions = this.$actions;
            long timestamp = this.$timestamp;
            LayoutBox.render(clickableModifier, 0, 0, ComposableLambdas.create(-365149761, true, new ComposableHeader(navController, showDetails, uiState, actions, timestamp), composer), composer, 3072, 6);
            Spacers.spacer(SizeModifiers.size(DimensionsKt.scaleDimension(8.0F, composer)), composer, 0);
            boolean hasExtra = uiState.extra != null;
            // The card spacing is 10 with details and 6 without, passed through scaleDimension.
            float spacing = DimensionsKt.scaleDimension(showDetails ? 10.0F : 6.0F, composer);
            Modifier2 cardModifier = SizeModifiers.fill(AccountScope.baseModifier());
            ColorScheme colors = this.$colors;
            StyleSpec style = this.$style;
            float elevation = this.$elevation;
            CardLayout.draw(colors, hasExtra, spacing, cardModifier, ComposableLambdas.create(-808573698, true, new ComposableFooter(uiState, showDetails, colors, style, elevation), composer), composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
