/*
 * Builds Compose background containers and the colors and modifiers they use. The three draw
 * functions each fill in omitted arguments from the $default bitmask and read the elevation
 * inherited through elevationOverlayLocal. Each then provides a content color and an updated
 * elevation to its descendants and hands the resolved values to a remembered content lambda.
 * Nested containers therefore see a running elevation total through the shared composition local.
 * clipBorderModifier assembles the shadow, border, background and clip modifiers, and
 * elevatedColor tints the theme surface color according to elevation.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidedValue;

public abstract class BackgroundKt {
    /**
     * Static composition local holding a DpFormatter whose value is the elevation accumulated by
     * enclosing containers. Each draw function reads it and provides a new value to its own
     * content.
     */
    public static final ProvidableCompositionLocal elevationOverlayLocal;

    static {
        // The provider passed to staticCompositionLocalOf supplies the value read when no
        // enclosing call has provided one.
        DefaultValueProvider defaultValue = new DefaultValueProvider((byte) 3);

        elevationOverlayLocal = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    /**
     * Each set bit in $default marks an omitted argument that is replaced below. Bit 4 must be
     * resolved before bit 8, because the default containerColor is derived from surfaceElevated.
     * If both are omitted, the content color is therefore computed from the theme's surface color.
     */
    public static final void drawBackground(
            Modifier modifier,
            Shape color,
            long surfaceElevated,
            long containerColor,
            float elevation,
            float border_width,
            StrokeBorder border,
            ComposableLambdaImpl shape,
            Composer composer,
            int $changed,
            int $default
    ) {
        if (($default & 1) != 0) {
            modifier = Modifier.Companion;
        }

        if (($default & 2) != 0) {
            color = AnimationSpecs.DEFAULT_COLOR;
        }

        if (($default & 4) != 0) {
            surfaceElevated = ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme.surface;
        }

        if (($default & 8) != 0) {
            // This depends on surfaceElevated already holding its final value, whether it was
            // passed in or taken from the theme just above.
            containerColor = TextStyleFactory.resolveColor(surfaceElevated, composer);
        }

        if (($default & 16) != 0) {
            elevation = 0;
        }

        if (($default & 32) != 0) {
            border_width = 0;
        }

        if (($default & 64) != 0) {
            border = null;
        }

        // The requested elevation is added to the inherited total. For example, an inherited 2
        // plus an elevation of 4 gives 6. That sum is passed to the lambda and also provided to
        // children, so a child container starts from 6.
        float shadowElevationDp = elevation + ((DpFormatter) composer.consume(elevationOverlayLocal)).value;

        // Both values are provided together, so the content sees the wrapped content color and the
        // new elevation total. The content is built through rememberCachedLambda with a fixed key,
        // so each call site keeps its own cached lambda instance.
        ControlLauncher.provide(
                new ProvidedValue[]{
                        GeneralUtils.wrapColor(containerColor, DefaultColors.DEFAULT),
                        elevationOverlayLocal.provide(new DpFormatter(shadowElevationDp))
                },
                RememberedLambdas.rememberCachedLambda(
                        421772006,
                        true,
                        new BackgroundLambda(
                                modifier,
                                color,
                                surfaceElevated,
                                shadowElevationDp,
                                border,
                                border_width,
                                shape
                        ),
                        composer
                ),
                composer,
                48
        );
    }

    /**
     * Only bits 8, 64, 256, 512 and 1024 of $default are checked here. Unlike drawBackground, the
     * elevation argument is not added to the provided total. The inherited value is provided
     * unchanged, and elevation goes only to the lambda.
     */
    public static final void drawBorderedBackground(
            boolean enabled,
            Function0 onClick,
            Modifier modifier,
            boolean border_width,
            Shape color,
            long onCycleClick,
            long surfaceElevated,
            float elevation,
            StrokeBorder border,
            FocusCallback shape,
            ComposableLambdaImpl interactionSource,
            Composer composer,
            int $changed,
            int $default
    ) {
        if (($default & 8) != 0) {
            border_width = true;
        }

        if (($default & 64) != 0) {
            surfaceElevated = TextStyleFactory.resolveColor(onCycleClick, composer);
        }

        if (($default & 256) != 0) {
            elevation = 0;
        }

        if (($default & 512) != 0) {
            border = null;
        }

        if (($default & 1024) != 0) {
            shape = null;
        }

        FocusCallback callback;

        // The two branches open replace groups with different keys. This keeps the slot table
        // consistent when a caller switches between passing a callback and passing null.
        if (shape == null) {
            composer.startReplaceGroup(1528105640);

            Object remembered = composer.rememberedValue();

            // On first composition rememberedValue returns the Empty sentinel, and a focus
            // callback is created. On later compositions the stored object is reused.
            callback = (FocusCallback) (remembered == Composer.Companion.getEmpty()
                    ? ComposerKt.rememberFocusCallback(composer)
                    : remembered);
        } else {
            composer.startReplaceGroup(-227801585);
            callback = shape;
        }

        // This closes whichever replace group the branch above opened, so each branch must open
        // exactly one.
        composer.endReplaceGroup();

        float shadowElevation = ((DpFormatter) composer.consume(elevationOverlayLocal)).value + 0;

        ControlLauncher.provide(
                new ProvidedValue[]{
                        GeneralUtils.wrapColor(surfaceElevated, DefaultColors.DEFAULT),
                        elevationOverlayLocal.provide(new DpFormatter(shadowElevation))
                },
                RememberedLambdas.rememberCachedLambda(
                        1508735219,
                        true,
                        new BorderedBackgroundLambda(
                                modifier,
                                callback,
                                color,
                                onCycleClick,
                                shadowElevation,
                                border,
                                enabled,
                                border_width,
                                onClick,
                                elevation,
                                interactionSource,
                                (byte) 1
                        ),
                        composer
                ),
                composer,
                48
        );
    }

    /**
     * Only bits 4, 32, 64, 128, 256 and 512 of $default are checked. Bit 64 has no matching
     * argument. It only decides whether this container adds 6 to the inherited elevation or adds
     * nothing.
     */
    public static final void drawOutlinedBackground(
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            Shape color,
            long containerColor,
            long backgroundColor,
            float elevation,
            StrokeBorder border,
            FocusCallback shape,
            ComposableLambdaImpl interactionSource,
            Composer composer,
            int $changed,
            int $default
    ) {
        if (($default & 4) != 0) {
            enabled = true;
        }

        if (($default & 32) != 0) {
            backgroundColor = TextStyleFactory.resolveColor(containerColor, composer);
        }

        // Example: with an inherited total of 0 and bit 64 clear, children see 6. With bit 64 set,
        // they see 0.
        float backgroundElevation = 6;

        if (($default & 64) != 0) {
            backgroundElevation = 0;
        }

        if (($default & 128) != 0) {
            elevation = 0;
        }

        if (($default & 256) != 0) {
            border = null;
        }

        if (($default & 512) != 0) {
            shape = null;
        }

        FocusCallback callback;

        if (shape == null) {
            composer.startReplaceGroup(-1701074900);

            Object existingCallback = composer.rememberedValue();

            callback = (FocusCallback) (existingCallback == Composer.Companion.getEmpty()
                    ? ComposerKt.rememberFocusCallback(composer)
                    : existingCallback);
        } else {
            composer.startReplaceGroup(2023335947);
            callback = shape;
        }

        composer.endReplaceGroup();

        // The elevation argument is not part of this sum. It is passed to the lambda separately.
        float shadowElevation = ((DpFormatter) composer.consume(elevationOverlayLocal)).value + backgroundElevation;

        ControlLauncher.provide(
                new ProvidedValue[]{
                        GeneralUtils.wrapColor(backgroundColor, DefaultColors.DEFAULT),
                        elevationOverlayLocal.provide(new DpFormatter(shadowElevation))
                },
                RememberedLambdas.rememberCachedLambda(
                        849208527,
                        true,
                        new OutlinedBackgroundLambda(
                                modifier,
                                callback,
                                color,
                                containerColor,
                                shadowElevation,
                                border,
                                enabled,
                                onClick,
                                elevation,
                                interactionSource
                        ),
                        composer
                ),
                composer,
                48
        );
    }

    /**
     * The modifiers are applied in this order: shadow, then border, then background color, then
     * clip to the shape. The float named border is the shadow elevation. The shadow is added only
     * when it is positive, and the border element only when spotRGBA is non-null.
     */
    public static final Modifier clipBorderModifier(
            Modifier $this$clipBorderModifier,
            Shape shape,
            long shadowElevation,
            StrokeBorder spotRGBA,
            float border
    ) {
        Modifier shadowModifier = border > 0
                ? (BundleFactory.shadow(
                        Modifier.Companion,
                        0,
                        0,
                        0,
                        border,
                        0,
                        shape,
                        false,
                        1042399
        )) : Modifier.Companion;

        Modifier borderModifier = spotRGBA != null
                ? (new BorderElement(spotRGBA.width, spotRGBA.brush, shape)) : (Modifier.Companion);

        // The background is painted with shadowElevation as its color. Clipping is applied last
        // and wraps everything chained before it.
        return ByteHashes.clipBorder(
                ActionLauncher.backgroundColor(
                        $this$clipBorderModifier.then(shadowModifier).then(borderModifier),
                        shadowElevation,
                        shape
                ),
                shape
        );
    }

    /**
     * The overlay applies only when the color equals the theme surface and the ELEVATION_OVERLAY
     * local is true; otherwise the input color is returned unchanged. An elevation of 0 returns
     * the surface itself. Any other elevation composites primary over surface with alpha
     * (ln(1+e)*4.5+2)/100. For example, e=1 gives (0.693*4.5+2)/100, which is about 0.051.
     */
    public static final long elevatedColor(long $this$elevatedColor, float elevation, Composer composer) {
        ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme;

        boolean shouldApplyOverlay = (Boolean) composer.consume(TextStyleFactory.ELEVATION_OVERLAY);

        long surfaceColor = colorScheme.surface;

        return LongComparisons.equalsLong($this$elevatedColor, surfaceColor) && shouldApplyOverlay
                ? (DpFormatter.equalsDp(elevation, 0)
                        ? surfaceColor
                        : ActionLauncher.compositeOver(
                                CoreHelpers.withAlpha(
                                        ((float) Math.log(1 + elevation) * 4.5f + 2) / 100.0f,
                                        colorScheme.primary
                                ),
                                surfaceColor
                        ))
                : $this$elevatedColor;
    }
}
