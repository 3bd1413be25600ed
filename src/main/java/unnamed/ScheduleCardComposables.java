package unnamed;

/**
 * Defaults for the card: shape, an 80 by 80 size and elevation 3.
 */
public final class ScheduleCardComposables {
    public static final ScheduleCardComposables instance = new ScheduleCardComposables();
    public static final o58 cardShape = q58.a;
    public static final float cardWidth = 80.0f;
    public static final float cardHeight = 80.0f;
    public static final float cardElevation = 3.0f;

    // Card that takes its colours from the app theme unless they are passed explicitly.
    public final void ScheduleCard(CardState cardState, boolean enabled, r26 modifier, long containerColor, long contentColor, float cardHeight, o14 composer, int i) {
        composer.c0(-1076870256);
        // Each of the first three arguments gets 4, 32 or 256 when the composer reports it
        // changed, and 2, 16 or 128 otherwise. 0x12400 gives containerColor, contentColor and
        // cardHeight fixed bits without comparing them.
        int mc = i | (composer.f(cardState) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | 0x12400;
        // If this check fails, T() runs instead of the body and only the restart below is
        // registered.
        if (composer.Q(mc & 1, (0x92493 & mc) != 599186)) {
            composer.V();
            int mc2;
            if ((i & 1) != 0 && !composer.z()) {
                composer.T();
                // Drops the bits of containerColor, contentColor and cardHeight (0x1c00, 0xe000,
                // 0x70000), which are not forwarded.
                mc2 = mc & ~0x7fc00;
            } else {
                // Default colours and height
                b73 themeLocal = AppThemeLocals.localTheme;
                containerColor = ((AppTheme) composer.j(themeLocal)).colors.colorContainerA1;
                contentColor = ((AppTheme) composer.j(themeLocal)).colors.colorOnA2;
                mc2 = mc & ~0x7fc00;
                cardHeight = ScheduleCardComposables.cardHeight;
            }
            composer.q();
            // Only the first three arguments' bits pass through. The fixed 0xc00000 and 0x6000000
            // make the callee skip comparing the content lambda and this.
            ScheduleCardContent(cardState, enabled, modifier, cardHeight, null, containerColor, 0.0f, pv0.J(298232649, true, new ContentSurfaceLambda(enabled, contentColor, cardState), composer), composer, mc2 & 0xe | 0xc00000 | mc2 & 0x70 | mc2 & 0x380 | 0x6000000);
        } else {
            composer.T();
        }
        pu7 scope = composer.t();
        if (scope != null) {
            // Registered only when the composer returns a scope, and it captures the resolved
            // colours and height.
            scope.d = new ScheduleCardRestart(this, cardState, enabled, modifier, containerColor, contentColor, cardHeight, i);
        }
    }

    // Lays the content out centred in a 40 dp box drawn with the given background colour and shape.
    public final void ScheduleCardContent(CardState cardState, boolean enabled, r26 modifier, float cardHeight, o58 shape, long containerColor, float cardElevation, mz1 content, o14 composer, int i) {
        composer.c0(-1341144489);
        int mc;
        // An argument is compared only when the caller left its bits zero; otherwise the caller's
        // bits are kept.
        if ((i & 0x6) == 0) {
            mc = (composer.f(cardState) ? 4 : 2) | i;
        } else {
            mc = i;
        }
        if ((i & 0x30) == 0) {
            mc |= composer.g(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            mc |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            mc |= composer.c(cardHeight) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // Shape and elevation are not compared here. They get fixed bits and are checked
            // later, when the draw block is rebuilt.
            mc |= 0x2000;
        }
        if ((0x30000 & i) == 0) {
            mc |= composer.e(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            mc |= 0x80000;
        }
        if ((0xc00000 & i) == 0) {
            mc |= composer.h(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            mc |= composer.f(this) ? 67108864 : 33554432;
        }
        o58 resolvedShape;
        if (composer.Q(mc & 1, (0x2492493 & mc) != 38347922)) {
            composer.V();
            o58 defaultShape;
            int mc2;
            if ((i & 1) != 0 && !composer.z()) {
                composer.T();
                // Clears the bits of shape and elevation (0xe000, 0x380000).
                mc2 = mc & ~0x38e000;
                defaultShape = shape;
            } else {
                mc2 = mc & ~0x38e000;
                // On this path the defaults replace the passed shape and elevation.
                defaultShape = cardShape;
                cardElevation = ScheduleCardComposables.cardElevation;
            }
            composer.q();
            r26 sized = m19.j(modifier, 40.0F);
            Object rememberedBlock = composer.N();
            ga0 empty = p12.a;
            // Built once and kept in this slot, so later passes reuse it.
            if (rememberedBlock == empty) {
                rememberedBlock = new toggleFavorite((byte) 6);
                composer.k0(rememberedBlock);
            }
            r26 withBlock = yb1.N(sized, (lz3) rememberedBlock);
            // The draw block is rebuilt when cardState, enabled or cardHeight changed, or when the
            // composer reports that elevation or shape changed.
            boolean changed = (mc2 & 0xe) == 4 | (mc2 & 0x70) == 32
                    | ((mc2 & 0x1c00 ^ 0xc00) > 2048 && composer.c(cardHeight) || (mc2 & 0xc00) == 2048) | composer.c(cardElevation) | composer.f(defaultShape);
            Object rememberedMeasure = composer.N();
            Object measureBlock;
            if (!changed && rememberedMeasure != empty) {
                measureBlock = rememberedMeasure;
                resolvedShape = defaultShape;
            } else {
                measureBlock = new PositionedDrawLambda(cardState, enabled, cardHeight, cardElevation, resolvedShape = defaultShape);
                composer.k0(measureBlock);
            }
            r26 styled = zda.x(c.E(withBlock, (b04) measureBlock), containerColor, resolvedShape);
            rl0 center = u9.K0;
            int boxFlags = mc2 >> 12 & 0x1c00 | 0x30;
            vv5 measurePolicy = hp0.c(center, false);
            int keyHash = Long.hashCode(composer.U);
            wb7 localMap = composer.l();
            r26 materialized = sr5.B(composer, styled);
            i12.j.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(t15.w1);
            } else {
                composer.n0();
            }
            dg3.X(u9.s1, composer, measurePolicy);
            dg3.X(u9.r1, composer, localMap);
            Integer keyHashValue = keyHash;
            dg3.X(u9.t1, composer, keyHashValue);
            dg3.T(composer);
            dg3.X(u9.q1, composer, materialized);
            Integer contentFlags = boxFlags >> 6 & 0x70 | 6;
            content.invoke(sp0.a, composer, contentFlags);
            // Closes the node opened by e0 above, so the two must stay paired.
            composer.p(true);
        } else {
            composer.T();
            resolvedShape = shape;
        }
        pu7 scope = composer.t();
        if (scope != null) {
            scope.d = new ScheduleCardContentRestart(this, cardState, enabled, modifier, cardHeight, resolvedShape, containerColor, cardElevation, content, i);
        }
    }
}
