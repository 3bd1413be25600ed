/*
 * Compose UI for a schedule card. ScheduleCard resolves theme colours and the default height,
 * wraps contentColor, enabled and cardState in a remembered content lambda, and calls
 * ScheduleCardContent, which emits one layout node with a centred measure policy and its sized,
 * styled modifier, then runs the content inside it. Each function records its arguments' change
 * state in bit flags so an unchanged call can be skipped, and registers a restart object holding
 * its arguments.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ScheduleCardComposables {
    public static final ScheduleCardComposables instance = new ScheduleCardComposables();
    public static final o58 cardShape = q58.a;
    public static final float cardWidth = 80.0f;
    public static final float cardHeight = 80.0f;
    public static final float cardElevation = 3.0f;

    // Card that takes its colours from the app theme unless they are passed explicitly.
    public final void ScheduleCard(CardState cardState, boolean enabled, Modifier modifier, long containerColor, long contentColor, float cardHeight, Composer composer, int i) {
        composer.startRestartGroup(-1076870256);
        // Each parameter owns a 3-bit slot (cardState 0xe, enabled 0x70, modifier 0x380);
        // changed() writes the higher value, 4, 32 or 256. 0x12400 writes the unchanged value into
        // the slots of containerColor, contentColor and cardHeight without comparing them.
        int mc = i | (composer.changed(cardState) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x12400;
        // 599186 is 0x92492, the unchanged value in every masked slot with bit 0 clear; only that
        // exact pattern skips the body.
        if (composer.shouldExecute((0x92493 & mc) != 599186, mc & 1)) {
            composer.startDefaults();
            int mc2;
            // Whenever bit 0 of i is clear or the defaults are invalid, the theme colours and
            // default height replace whatever was passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x7fc00 clears the slots of the three defaulted parameters, whose values may
                // just have been replaced.
                mc2 = mc & ~0x7fc00;
            } else {
                // Default colours and height
                ProvidableCompositionLocal themeLocal = AppThemeLocals.localTheme;
                containerColor = ((ThemeValues) composer.consume(themeLocal)).colors.colorContainerA1;
                contentColor = ((ThemeValues) composer.consume(themeLocal)).colors.colorOnA2;
                mc2 = mc & ~0x7fc00;
                cardHeight = ScheduleCardComposables.cardHeight;
            }
            composer.endDefaults();
            // Shape goes in as null and elevation as 0; the flags pass the first three slots
            // through and mark content and this as given. Bit 0 is never passed, so
            // ScheduleCardContent always applies its own default shape and elevation.
            ScheduleCardContent(cardState, enabled, modifier, cardHeight, null, containerColor, 0.0f, ComposableLambdaKt.rememberComposableLambda(298232649, true, new ContentSurfaceLambda(enabled, contentColor, cardState), composer, 6), composer, mc2 & 0xe | 0xc00000 | mc2 & 0x70 | mc2 & 0x380 | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScheduleCardRestart(this, cardState, enabled, modifier, containerColor, contentColor, cardHeight, i));
        }
    }

    // Lays the content out centred in a 40 dp box drawn with the given background colour and shape.
    public final void ScheduleCardContent(CardState cardState, boolean enabled, Modifier modifier, float cardHeight, o58 shape, long containerColor, float cardElevation, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-1341144489);
        int mc;
        // A slot is computed only when the caller left it zero; the shape (0x6000) and elevation
        // (0x180000) slots are always set to unchanged.
        if ((i & 0x6) == 0) {
            mc = (composer.changed(cardState) ? 4 : 2) | i;
        } else {
            mc = i;
        }
        if ((i & 0x30) == 0) {
            mc |= composer.changed(enabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            mc |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            mc |= composer.changed(cardHeight) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            mc |= 0x2000;
        }
        if ((0x30000 & i) == 0) {
            mc |= composer.changed(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            mc |= 0x80000;
        }
        if ((0xc00000 & i) == 0) {
            mc |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            mc |= composer.changed(this) ? 67108864 : 33554432;
        }
        o58 resolvedShape;
        // 38347922 is 0x2492492: every masked slot unchanged with bit 0 clear, the only case that
        // skips.
        if (composer.shouldExecute((0x2492493 & mc) != 38347922, mc & 1)) {
            composer.startDefaults();
            o58 defaultShape;
            int mc2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                mc2 = mc & ~0x38e000;
                defaultShape = shape;
            } else {
                mc2 = mc & ~0x38e000;
                defaultShape = cardShape;
                cardElevation = ScheduleCardComposables.cardElevation;
            }
            composer.endDefaults();
            Modifier sized = m19.j(modifier, 40.0F);
            Object rememberedBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once when the slot is empty, then reused on later compositions.
            if (rememberedBlock == empty) {
                rememberedBlock = new toggleFavorite((byte) 6);
                composer.updateRememberedValue(rememberedBlock);
            }
            Modifier withBlock = yb1.N(sized, (Function1) rememberedBlock);
            // The measure lambda is rebuilt when cardState or enabled is flagged changed, when
            // cardHeight is flagged changed or changed() confirms it, or when elevation or shape
            // changed; otherwise the stored one is reused.
            boolean changed = (mc2 & 0xe) == 4 | (mc2 & 0x70) == 32
                    | ((mc2 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(cardHeight) || (mc2 & 0xc00) == 2048) | composer.changed(cardElevation) | composer.changed(defaultShape);
            Object rememberedMeasure = composer.rememberedValue();
            Object measureBlock;
            if (!changed && rememberedMeasure != empty) {
                measureBlock = rememberedMeasure;
                resolvedShape = defaultShape;
            } else {
                measureBlock = new PositionedDrawLambda(cardState, enabled, cardHeight, cardElevation, resolvedShape = defaultShape);
                composer.updateRememberedValue(measureBlock);
            }
            Modifier styled = zda.x(c.E(withBlock, (Function3) measureBlock), containerColor, resolvedShape);
            rl0 center = Alignment.Companion.getCenter();
            // These shifts move the content lambda's slot from bits 22 to 24 of mc2 down to bits
            // 10 to 12, then to bits 4 to 6 of contentFlags; the 6 fills slot 0 for the scope
            // argument.
            int boxFlags = mc2 >> 12 & 0x1c00 | 0x30;
            vv5 measurePolicy = hp0.c(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, styled);
            ComposeUiNode.Companion.getClass();
            // The node must exist, created while inserting and reused otherwise, before its
            // measure policy, locals, key hash and modifier are set; content then composes its
            // children until endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Integer contentFlags = boxFlags >> 6 & 0x70 | 6;
            content.invoke(sp0.a, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
        }
        // A scope is returned only when this group may need recomposing; the restart object gets
        // the current arguments, with resolvedShape in place of shape.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScheduleCardContentRestart(this, cardState, enabled, modifier, cardHeight, resolvedShape, containerColor, cardElevation, content, i));
        }
    }
}
