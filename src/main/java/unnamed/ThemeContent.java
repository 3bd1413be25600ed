/*
 * Provides two composable functions that install theme values around content. renderContent
 * records which of its five arguments changed. Unless the composer lets it skip, it keeps a
 * LayerState in the composer built from palette.a and provides palette, colors, a default sizing,
 * shape, the layer and spacing through CloseUtil.c around a ContentLambda of spacing and
 * background. renderDefaults reads colors from defaultProvider and, on the normal path, shape from
 * ShapeProvider.a, then calls renderContent with its change bits moved into renderContent's
 * layout. When composer.r() returns a scope, both store an update object holding their arguments
 * in it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ThemeContent {
    /**
     * renderContent provides colors under this provider, and renderDefaults reads them back from
     * it.
     */
    public static final ThemeProvider defaultProvider;

    static {
        ThemeSpec spec = new ThemeSpec(21);
        defaultProvider = new ThemeProvider(1, spec);
    }

    public static final void renderContent(rb0 palette, ContentColors colors, ContentShape shape, ContentSpacing spacing, Background background, Composer composer, int changed) {
        composer.Z(904511636);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each argument owns a bit field in changed, with palette at 6, colors at 0x30 and so on.
        // When a field is zero, it is filled with the higher bit (4, 32, ...) if the composer
        // check is true and the lower bit (2, 16, ...) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(spacing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(background) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the lower bit of each field. With changed 0 and every
        // check false, dirty is 2|16|128|1024|8192 = 9362, so the second argument to composer.N is
        // false.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            }
            composer.q();
            ContentSizing sizing = SizingFactory.a(0.0F, 7, false);
            long color = palette.a;
            boolean colorChanged = composer.e(color);
            Object layerState = composer.K();
            // The cached LayerState is rebuilt only when the color check is true or the slot is
            // empty, and it pairs color with ColorConstants.b(0.4F, color).
            if (colorChanged || layerState == Composer.Companion.getEmpty()) {
                layerState = new LayerState(color, ColorConstants.b(0.4F, color));
                composer.h0(layerState);
            }
            // The order of the six provided values is the order in which they are handed to
            // CloseUtil.c.
            ja3[] values = new ja3[6];
            LayerState layer = (LayerState) layerState;
            values[0] = ColorSchemeFactory.a.a(palette);
            values[1] = defaultProvider.a(colors);
            values[2] = SizeProvider.a.a(sizing);
            values[3] = ShapeProvider.a.a(shape);
            values[4] = LayerProvider.a.a(layer);
            values[5] = SpacingProvider.a.a(spacing);
            CloseUtil.c(values, ComposableLambdas.u(-1750539308, new ContentLambda(4, spacing, background), composer), composer, 56);
        } else {
            composer.Q();
        }

        ScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdate(palette, colors, shape, spacing, background, changed, 4);
        }
    }

    public static final void renderDefaults(rb0 palette, ContentShape shape, ContentSpacing spacing, Background background, Composer composer, int changed) {
        composer.Z(-449719819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(palette) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // colors is not a parameter here, so its field is forced to 0x10 and later masked out
            // with ~0x70.
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(spacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(background) ? 2048 : 1024;
        }
        ContentShape resolvedShape;
        // Same skip test as renderContent, over four fields: 0x493 against 1170.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.S();
            int adjusted;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                adjusted = dirty & ~0x70;
                resolvedShape = shape;
            } else {
                // The shape falls back to the ambient default.
                resolvedShape = (ContentShape) composer.j(ShapeProvider.a);
                adjusted = dirty & ~0x70;
            }

            composer.q();
            ContentColors colors = (ContentColors) composer.j(defaultProvider);
            // Shifting by 3 moves spacing from 0x380 to 0x1c00 and background from 0x1c00 to
            // 0xe000, while palette stays in 0xe. The colors and shape fields are passed as 0, so
            // renderContent checks them itself. Example: spacing bits 256 become 2048.
            int shifted = adjusted << 3;
            renderContent(palette, colors, resolvedShape, spacing, background, composer, shifted & 0xe000 | (adjusted & 0xe | shifted & 0x1c00));
        } else {
            composer.Q();
            resolvedShape = shape;
        }

        ScopeUpdate scope = composer.r();
        if (scope != null) {
            // The update holds resolvedShape rather than the shape argument, so a stored update
            // carries whatever shape was used in this run.
            scope.d = new DefaultsUpdate(palette, resolvedShape, spacing, background, changed, 9);
        }
    }
}
