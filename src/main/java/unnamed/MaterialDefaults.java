/*
 * Supplies shared defaults for segmented option controls: color sets resolved against the current
 * theme, a cached check icon, an animated option button, per-position indicator shapes and a
 * content padding. The theme-derived color set is built once per color scheme by getOrCreateStyle,
 * and resolveTextStyle overrides it slot by slot with the colors a caller gives. The composable
 * methods start a restart group, then either draw or skip, then register a lambda that re-invokes
 * them with the same arguments.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.holders.ComposeHelpers3;

public final class MaterialDefaults {
    public static final PaddingValuesImpl ContentPadding;
    public static final MaterialDefaults INSTANCE = new MaterialDefaults();

    /**
     * Only the first three slots (active container, content and border) take caller values. The
     * nine inactive and disabled slots start from a packed color and go through the same unset
     * check. Each resolved slot is therefore either the given value or the matching slot of the
     * scheme default.
     */
    public static SegmentColors resolveTextStyle(long j, long j2, long j3, Composer composer) {
        long unspecified;
        ColorSpaceRef space = ColorConstants.DEFAULT_SPACE;
        long unspecified2 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified3 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified4 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified5 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified6 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified7 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified8 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified9 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        long unspecified10 = ActionLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, space);
        // The theme is read from a composition local, so this method must run inside composition.
        SegmentColors orCreateStyle = getOrCreateStyle(((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme);
        // 16L marks an unset color, which falls back to the scheme's default
        if (j != 16L) {
            unspecified = j;
        } else {
            unspecified = orCreateStyle.activeContainerColor;
        }
        if (j2 == 16L) {
            j2 = orCreateStyle.activeContentColor;
        }
        if (j3 == 16L) {
            j3 = orCreateStyle.activeBorderColor;
        }
        if (unspecified2 == 16L) {
            unspecified2 = orCreateStyle.inactiveContainerColor;
        }
        if (unspecified3 == 16L) {
            unspecified3 = orCreateStyle.inactiveContentColor;
        }
        if (unspecified4 == 16L) {
            unspecified4 = orCreateStyle.inactiveBorderColor;
        }
        if (unspecified5 == 16L) {
            unspecified5 = orCreateStyle.disabledActiveContainerColor;
        }
        if (unspecified6 == 16L) {
            unspecified6 = orCreateStyle.disabledActiveContentColor;
        }
        if (unspecified7 == 16L) {
            unspecified7 = orCreateStyle.disabledActiveBorderColor;
        }
        if (unspecified8 == 16L) {
            unspecified8 = orCreateStyle.disabledInactiveContainerColor;
        }
        if (unspecified9 == 16L) {
            unspecified9 = orCreateStyle.disabledInactiveContentColor;
        }
        if (unspecified10 == 16L) {
            unspecified10 = orCreateStyle.disabledInactiveBorderColor;
        }
        SegmentColors pm = new SegmentColors(unspecified, j2, j3, unspecified2, unspecified3, unspecified4, unspecified5, unspecified6, unspecified7, unspecified8, unspecified9, unspecified10);
        return pm;
    }

    /**
     * The result is cached in the scheme's toastStyle field. The first call per scheme builds and
     * stores the set, and later calls return that same instance; a different scheme object gets
     * its own set.
     */
    public static SegmentColors getOrCreateStyle(ColorScheme2 colorScheme2) {
        SegmentColors toastStyle = colorScheme2.toastStyle;
        if (toastStyle != null) {
            return toastStyle;
        }
        // Colors are looked up by slot index in the scheme, and both inactive-container slots are
        // 0L. Disabled content colors are the slot-17 color at 0.38 alpha, and disabled border
        // colors are the slot-23 color at 0.12 alpha.
        SegmentColors toastStyle2 = new SegmentColors(TextStyleFactory.colorFor(colorScheme2, 31), TextStyleFactory.colorFor(colorScheme2, 14), TextStyleFactory.colorFor(colorScheme2, 23), 0L, TextStyleFactory.colorFor(colorScheme2, 17), TextStyleFactory.colorFor(colorScheme2, 23), TextStyleFactory.colorFor(colorScheme2, 31), InlineColor.withAlpha(0.38f, TextStyleFactory.colorFor(colorScheme2, 17)), InlineColor.withAlpha(0.12f, TextStyleFactory.colorFor(colorScheme2, 23)), 0L, InlineColor.withAlpha(0.38f, TextStyleFactory.colorFor(colorScheme2, 17)), InlineColor.withAlpha(0.12f, TextStyleFactory.colorFor(colorScheme2, 23)));
        colorScheme2.toastStyle = toastStyle2;
        return toastStyle2;
    }

    public final void CheckIcon(final int i, Composer composer) {
        composer.startRestartGroup(-1273041460);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ImageVector check = IconCache.check;
            // The vector is built only on the first call and kept in IconCache.check, so later
            // calls and recompositions reuse it.
            if (check == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                Brush brush = ColorValues.solid(-72057594037927936L);
                ArrayList list = new ArrayList<>(32);
                list.add(new PathMoveTo(9.0f, 16.17f));
                list.add(new PathLineTo(4.83f, 12.0f));
                list.add(new PathRelativeLineTo(-1.42f, 1.41f));
                list.add(new PathLineTo(9.0f, 19.0f));
                list.add(new PathLineTo(21.0f, 7.0f));
                list.add(new PathRelativeLineTo(-1.41f, -1.41f));
                list.add(PathClose.INSTANCE);
                VectorIconBuilder.addPath(builder, list, 0, brush, 14336);
                check = builder.build();
                IconCache.check = check;
            }
            IconKt.drawIcon(check, null, SizeKt.size(Modifier.Companion, 18.0f), 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new RestartLambda(this, i, (byte) 16));
        }
    }

    public final void OptionButton(final int i, final ComposableLambdaImpl colorSpec2, Composer composer, final boolean z) {
        Composer composer2;
        composer.startRestartGroup(-657462570);
        // With i = 0 and z unchanged, i2 = 2 | 432 = 434 and 434 & 147 = 146, so the body may be
        // skipped. If z changed, i2 = 436 and 436 & 147 = 144, which forces execution.
        int i2 = i | (composer.changed(z) ? 4 : 2) | 432;
        ComposableLambdaImpl content;
        // When the body executes, the default content is used in place of the passed lambda. When
        // it is skipped, the passed lambda is kept. Whichever was chosen is handed to the restart
        // lambda.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            content = CharsKt.DEFAULT_CONTENT;
            composer.startReplaceGroup(-1416240287);
            ExitState exitState = ExitState.NONE;
            EnterState enterState = EnterTransitions.fadeIn(CommonUtils.currentShape(3, composer), 0.0f, 2);
            long scaleOrigin = ComposeHelpers3.packFloatPair(0.0f, 1.0f);
            MotionSpec motionSpec = CommonUtils.currentShape(1, composer);
            composer2 = composer;
            // Visibility follows z. Entering fades in and scales from the pivot packed from (0,
            // 1), using motion specs read from the composer; exiting has no transition.
            CharsKt.animatedVisibility(z, null, enterState.plus(new EnterState(new EnterExitTransitionConfig(null, null, null, new ScaleConfig(0.0f, scaleOrigin, motionSpec), null, null, 119)))
                    , exitState, null, RememberedLambdas.rememberCachedLambda(2059591811, true, new ContentWrapperLambda(content, (byte) 8), composer), composer2, i2 & 14 | 196608, 18);
            composer2.endReplaceGroup();
        } else {
            composer2 = composer;
            composer2.skipToGroupEnd();
            content = colorSpec2;
        }
        ScopeUpdateScope t = composer2.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposeLambda4(this, z, content, i, (byte) 21));
        }
    }

    static {
        PaddingValuesImpl base = IconTint.DEFAULT_PADDING;
        float top = base.top;
        float bottom = base.bottom;
        // Horizontal padding is fixed at 12, while top and bottom are copied from
        // IconTint.DEFAULT_PADDING.
        PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(12.0f, top, 12.0f, bottom);
        ContentPadding = paddingValuesImpl;
    }

    /**
     * i is the position and i2 the count. A single item gets the full shape, the first item the
     * start-only variant, the last the end-only variant, and any middle item a rectangle. For a
     * count of 3, indices 0, 1 and 2 give start-only, rectangle and end-only.
     */
    public static Shape indicatorShape(int i, int i2, Composer composer) {
        Shape colorToken;
        Shape colorToken2 = LocalCache.resolve(6, composer);
        // getClass fails fast with a NullPointerException if no shape was resolved.
        colorToken2.getClass();
        Shape dimen = (Shape) colorToken2;
        if (i2 == 1) {
            colorToken = dimen;
        } else if (i == 0) {
            colorToken = LocalCache.startOnly(dimen);
        } else if (i == i2 - 1) {
            colorToken = LocalCache.endOnly(dimen);
        } else {
            colorToken = AnimationSpecs.RECTANGLE_SHAPE;
        }
        return colorToken;
    }

    /** Wall-clock time in epoch milliseconds, read through a function so it can be replaced. */
    public static final kotlin.jvm.functions.Function0<Long> clock = System::currentTimeMillis;
}
