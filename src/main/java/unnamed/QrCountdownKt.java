package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.core.EasingKt;

/**
 * The library pass's countdown (moved out of LibraryComposeUtilsKt): a small ring that empties as
 * the pass's seconds run down, and the seconds left as text.
 */
public final class QrCountdownKt {
    private QrCountdownKt() {
    }

    public static final void QrCountdown(int seconds, int i, Composer composeScope) {
        composeScope.startRestartGroup(50401220);
        int dirty = (composeScope.changed(seconds) ? 4 : 2) | i;
        int noDuration = 0;
        if (composeScope.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Progress is seconds clamped to 0..30 and then divided by 30. For example, 15 gives
            // 0.5, 45 gives 1.0 and -3 gives 0. While seconds is above 0 each change animates over
            // 1000 ms; at 0 or below it takes effect with zero duration.
            State progress = FloatAnimations.animateFloat(RangesKt.coerceIn(seconds, 0, 30) / 30.0f, AnimationSpecs.tween(seconds > 0 ? 1000 : noDuration, 2, EasingKt.getLinearEasing()), "library_qr_countdown_progress",
                    composeScope, 3072, 20);
            ProvidableCompositionLocal colorSchemeKey = ColorSchemeHelpers.localColorScheme;
            long trackColor = ColorConstants.withAlpha(0.15f, ((ColorScheme2) composeScope.consume(colorSchemeKey)).onSurface);
            long progressColor = ((ColorScheme2) composeScope.consume(colorSchemeKey)).primary;
            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(new ButtonShape(8.0f, true, new CoroutineErrors(6)), centerVertically, composeScope, 54);
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composeScope.getCurrentCompositionLocalMap();
            Modifier root = ModifierRoot.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composeScope, root);
            ComposeNodeDefaults.COMPANION.getClass();
            composeScope.startNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composeScope.useNode();
            }
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composeScope, rowPolicy);
            NodeUpdater.set(LayoutConstants.setLocalMap, composeScope, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutConstants.setCompositeKeyHash, composeScope, integer);
            NodeUpdater.reconcileHash(composeScope);
            NodeUpdater.set(LayoutConstants.setModifier, composeScope, materialized);
            Modifier ringModifier = SizeModifiers.size(root, 18.0f);
            // The painter is rebuilt only when a color or the progress state object changes.
            // Progress ticks are read through the state rather than as a new key.
            boolean invalid = composeScope.changed(trackColor) | composeScope.changed(progressColor) | composeScope.changed(progress);
            Object value = composeScope.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                CountdownRingPainter painter = new CountdownRingPainter(trackColor, progressColor, progress);
                composeScope.updateRememberedValue(painter);
                value = painter;
            }
            ComposeBuilders.canvas(ringModifier, (Function1) value, composeScope, 6);
            String label = StringResources_androidKt.stringResource(org.landevia.app.tigerduck.fdroid.R.string.library_qr_refresh_in_seconds, new Object[]{seconds},
                    composeScope, 0);
            TextStyle style = ((ThemeTypography) composeScope.consume(TypographyLocals.localTypography)).bodySmall;
            TextComposables.text(label, null, ColorConstants.withAlpha(0.6f, ((ColorScheme2) composeScope.consume(colorSchemeKey)).onSurface), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composeScope, 0, 0,
                    131066);
            composeScope.endNode();
        } else {
            composeScope.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composeScope.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new QrCountdownRestart(seconds, i));
        }
    }
}
