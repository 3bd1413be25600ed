/*
 * Provides Compose defaults: a cached check icon, color sets with caller overrides, an animated
 * enter and exit wrapper, and per-position shapes for a row of items. The shared instance a and
 * the static values b, c and d are set once at class load. Color defaults from d are cached on the
 * color scheme, and c puts the caller's colors on top of them.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class zm3 {
    public static final zm3 a = new zm3();
    public static final float b = vb3.V;
    public static final float c = vb3.a0;
    public static final rz2 d = wz.b;

    /**
     * Draws the check icon at size c through oq1.a; when shouldExecute rejects the flag test,
     * skipToGroupEnd keeps the earlier output.
     */
    public final void a(int i, Composer composer) {
        composer.startRestartGroup(-1273041460);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            zq1 icon = u60.b;
            // The icon's path is built only on first use and kept in the static u60.b, so later
            // compositions reuse the same object.
            if (icon == null) {
                yq1 builder = new yq1("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int defaultFillType = cm4.a;
                gx3 fill = new gx3(ya0.b);
                ArrayList list = new ArrayList<>(32);
                list.add(new b23(9.0F, 16.17F));
                list.add(new a23(4.83F, 12.0F));
                list.add(new i23(-1.42F, 1.41F));
                list.add(new a23(9.0F, 19.0F));
                list.add(new a23(21.0F, 7.0F));
                list.add(new i23(-1.41F, -1.41F));
                list.add(x13.c);
                yq1.a(builder, list, 0, fill, 14336);
                icon = builder.b();
                u60.b = icon;
            }
            oq1.a(icon, null, wt3.k(lj2.a, c), 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope.
        if (scope != null) {
            scope.updateScope(new w(i, 28, this));
        }
    }

    public static xm3 c(long containerColor, long contentColor, long borderColor, Composer composer) {
        // 16L marks an unspecified color, which falls back to the scheme default
        long unspecified = ya0.h;
        // Defaults come from d applied to the color scheme that the composition provides through
        // tb0.a.
        xm3 defaults = d((rb0) composer.consume(tb0.a));
        // For example, with containerColor 16L, colorA takes defaults.a, while any other value is
        // used as given; the nine remaining colors take ya0.h unless it equals 16L.
        long colorA = containerColor != 16L ? containerColor : defaults.a;
        long colorB = contentColor != 16L ? contentColor : defaults.b;
        long colorC = borderColor != 16L ? borderColor : defaults.c;
        long colorD = unspecified != 16L ? unspecified : defaults.d;
        long colorE = unspecified != 16L ? unspecified : defaults.e;
        long colorF = unspecified != 16L ? unspecified : defaults.f;
        long colorG = unspecified != 16L ? unspecified : defaults.g;
        long colorH = unspecified != 16L ? unspecified : defaults.h;
        long colorI = unspecified != 16L ? unspecified : defaults.i;
        long colorJ = unspecified != 16L ? unspecified : defaults.j;
        long colorK = unspecified != 16L ? unspecified : defaults.k;
        long colorL = unspecified == 16L ? defaults.l : unspecified;
        return new xm3(colorA, colorB, colorC, colorD, colorE, colorF, colorG, colorH, colorI, colorJ, colorK, colorL);
    }

    public static xm3 d(rb0 colorScheme) {
        // the defaults are cached on the color scheme
        xm3 cached = colorScheme.k0;
        if (cached == null) {
            sb0 secondaryContainer = vb3.W;
            long secondary = tb0.c(colorScheme, secondaryContainer);
            long onSecondary = tb0.c(colorScheme, vb3.X);
            sb0 outlineKey = vb3.U;
            long outline = tb0.c(colorScheme, outlineKey);
            long nullColor = ya0.g;
            long defaultContent = tb0.c(colorScheme, vb3.Z);
            long border = tb0.c(colorScheme, outlineKey);
            long containerColor = tb0.c(colorScheme, secondaryContainer);
            sb0 onSurfaceKey = vb3.Q;
            long onSurface = tb0.c(colorScheme, onSurfaceKey);
            float onSurfaceAlpha = vb3.R;
            // The eighth and eleventh arguments are onSurface combined with alpha vb3.R through
            // ya0.b, the ninth and twelfth are the outline color with vb3.S, and the fourth and
            // tenth are both ya0.g.
            long onSurfaceFaded = ya0.b(onSurfaceAlpha, onSurface);
            long outlineForFade = tb0.c(colorScheme, outlineKey);
            float pressedAlpha = vb3.S;
            long outlineFaded = ya0.b(pressedAlpha, outlineForFade);
            long onSurfaceFadedAgain = ya0.b(onSurfaceAlpha, tb0.c(colorScheme, onSurfaceKey));
            long outlineFadedAgain = ya0.b(pressedAlpha, tb0.c(colorScheme, outlineKey));
            return colorScheme.k0 = new xm3(secondary, onSecondary, outline, nullColor, defaultContent, border, containerColor, onSurfaceFaded, outlineFaded, nullColor, onSurfaceFadedAgain, outlineFadedAgain);
        }
        return cached;
    }

    public final void b(boolean enabled, Function2 content, Composer composer, int i) {
        composer.startRestartGroup(-657462570);
        // Bit 4 marks enabled as changed and bit 2 as unchanged. If i adds no masked bits, an
        // unchanged value gives 0x92 = 146 under mask 0x93, so the body may be skipped; a changed
        // value gives 0x90, so the body runs.
        int changed = i | (composer.changed(enabled) ? 4 : 2) | 0x1b0;
        Function2 contentFn;
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            ae0 defaultContent = ue0.a;
            composer.startReplaceGroup(-1416314439);
            z41 exit = z41.b;
            i31 fadeSpec = d31.d(u40.O(dl2.DefaultEffects, composer), 2);
            long packed = w43.h(0.0F, 1.0F);
            zx3 scaleSpec = u40.O(dl2.FastSpatial, composer);
            // ot4.c receives enabled, an enter spec from fadeSpec.a combined with an oj3 built
            // from 0, packed and the FastSpatial spec, exit z41.b, the x3.u content, and enabled's
            // flag bits from changed & 0xe.
            ot4.c(enabled, null, fadeSpec.a(new i31(new ah4(null, null, null, new oj3(0.0F, packed, scaleSpec), null, 119))), exit, null, x3.u(2059591811, new be0(6), composer), composer, changed & 0xe | 0x30000, 18);
            composer.endReplaceGroup();
            contentFn = defaultContent;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, content is passed on to the restart scope; when the body
            // ran, ue0.a is passed instead.
            contentFn = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lr(this, enabled, contentFn, i, 1));
        }
    }

    /**
     * Picks the shape for item index of count from the vb3.Y shape, which must be an fh3. A single
     * item keeps that shape whole, the first and last items get fh3.b copies with as3.i in
     * different positions, and every other index gets dx.Z. For example, with count 3, indexes 0
     * and 2 get copies and index 1 gets dx.Z.
     */
    public static zr3 e(int index, int count, Composer composer) {
        zr3 shape = es3.a(vb3.Y, composer);
        fh3 tabShape = (fh3) shape;
        if (count == 1) {
            return tabShape;
        }
        if (index == 0) {
            jw0 start;
            return fh3.b(tabShape, null, start = as3.i, start, null, 9);
        }
        if (index == count - 1) {
            jw0 end;
            return fh3.b(tabShape, end = as3.i, null, null, end, 6);
        }
        return dx.Z;
    }
}
