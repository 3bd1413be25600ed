/*
 * Composes a color picker panel inside a column scope, building nested layout nodes in order. It
 * draws a bold title and a truncated preview text, then a rounded swatch filled by the color
 * scheme's brush with a contrasting label. Below come a presets grid rendered by LazyItemsRenderer
 * and a row whose tap toggles isPickerVisible. When that state is true, a section of slider,
 * percentage and text color inputs appears. Finally a row holds a confirm button and a button
 * bound to onColorChange. The three slider states, the color model and isExpanded are shared with
 * the remembered lambdas and the presets renderer. Every opened node is closed with endNode in
 * reverse order.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;

public final class ColorPickerScreen implements Function3 {
    public final ColorPickerLabels item;
    public final String previewText;
    public final long colorValue;
    public final ColorSpaceMode colorScheme;
    public final aq0 shape;
    public final List presets;
    public final int presetIndex;
    public final Set recentColors;
    public final ItemConfig colorModel;
    public final x57 redSlider;
    public final x57 greenSlider;
    public final x57 blueSlider;
    public final MutableState isExpanded;
    public final MutableState isPickerVisible;
    public final Function0 onConfirm;
    public final Function1 onColorChange;

    public ColorPickerScreen(ColorPickerLabels item, String previewText, ColorSpaceMode colorScheme, long colorValue, aq0 shape, List presets, int presetIndex, Set recentColors, ItemConfig colorModel, x57 redSlider, x57 greenSlider, x57 blueSlider, MutableState isExpanded, MutableState isPickerVisible, Function0 onConfirm, Function1 onColorChange) {
        this.item = item;
        this.previewText = previewText;
        this.colorScheme = colorScheme;
        this.colorValue = colorValue;
        this.shape = shape;
        this.presets = presets;
        this.presetIndex = presetIndex;
        this.recentColors = recentColors;
        this.colorModel = colorModel;
        this.redSlider = redSlider;
        this.greenSlider = greenSlider;
        this.blueSlider = blueSlider;
        this.isExpanded = isExpanded;
        this.isPickerVisible = isPickerVisible;
        this.onConfirm = onConfirm;
        this.onColorChange = onColorChange;
    }

    /**
     * Arguments arrive untyped: the column scope, the composer and the changed-flags int, in that
     * order. Returns Unit.INSTANCE whether or not the body ran, except on an unknown mode ordinal.
     */
    @Override // unnamed.b04
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        uw1 column = (uw1) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        column.getClass();
        // Flags of 16 let the composer skip the whole panel. Flags 0 or 17 always recompose it.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier modifier = Modifier.Companion;
            // The outer column starts full width, then goes through fx2.O with 20 and fx2.Q with
            // 24 before the node is built with a top/start column policy.
            Modifier paddedModifier = fx2.Q(fx2.O(SizeKt.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            pl0 horizontalAlignment = Alignment.Companion.getStart();
            sw1 measurePolicy = rw1.a(verticalArrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, measurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setCompositionLocalMap, composer, currentCompositionLocalMap);
            Integer compositeKeyHash = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setCompositeKeyHash, composer, compositeKeyHash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The inner column's modifier is built from t31.f on the outer node's materialized
            // modifier, then passed with UiHelpersKt.M to UiHelpersKt.O. The inner column reuses
            // the same arrangement and alignment.
            Modifier scrollModifier = UiHelpersKt.O(t31.f(composer, materialize, setModifier, 1.0F, false), UiHelpersKt.M(composer), true);
            sw1 measurePolicy2 = rw1.a(verticalArrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, measurePolicy2);
            dg3.X(setCompositionLocalMap, composer, currentCompositionLocalMap2);
            // t31.u takes the place of the separate key-hash setter and dg3.T call used for the
            // outer node.
            t31.u(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            dg3.X(setModifier, composer, materialize2);
            ColorPickerLabels colorPickerLabels = this.item;
            String stringResource = StringResources_androidKt.stringResource(colorPickerLabels.titleRes, composer, 0);
            ProvidableCompositionLocal localTheme = cv5.a;
            // The title style comes from typography.titleLarge, whatever the local name says, and
            // is made bold by passing lw3.Z through ht9.a.
            TextStyle bodyLarge = ((ThemeValues) composer.consume(localTheme)).typography.titleLarge;
            lw3 bold = lw3.Z;
            TextStyle titleStyle = ht9.a(bodyLarge, 0L, 0L, bold, null, 0L, null, null, 0L, 0L, null, 16777211);
            bs9.b(stringResource, null, ((ThemeValues) composer.consume(localTheme)).colorScheme.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 2.0F));
            String previewText = this.previewText;
            // The subtitle is cut by ListFactory.truncate at 40 and uses typography.bodyMedium. It
            // is drawn in onSurface after mv1.b with 0.6.
            String shortPreviewText = ListFactory.truncate(40, composer, previewText);
            TextStyle labelSmall = ((ThemeValues) composer.consume(localTheme)).typography.bodyMedium;
            bs9.b(shortPreviewText, null, mv1.b(0.6F, ((ThemeValues) composer.consume(localTheme)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelSmall, composer, 0, 24960, 110586);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 20.0F));
            // The swatch is full width, gets height 64 through m19.e and is clipped by q58.b with
            // 14.
            Modifier previewModifier = ClipKt.clip(m19.e(SizeKt.fillMaxWidth(modifier, 1.0F), 64.0F), q58.b(14.0F));
            long color = this.colorValue;
            // The brush is built from the chosen color and from that color passed through mv1.b
            // with 0.85, so both ends derive from colorValue.
            long dimmedColor = mv1.b(0.85F, color);
            ColorSpaceMode colorScheme = this.colorScheme;
            Modifier backgroundModifier = zda.x(previewModifier, colorScheme.brush(color, dimmedColor), v50.X0);
            // The swatch node centers its content, so the preview label sits in the middle of the
            // 64-high area.
            vv5 boxMeasurePolicy = hp0.c(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, boxMeasurePolicy);
            dg3.X(setCompositionLocalMap, composer, currentCompositionLocalMap3);
            t31.u(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer);
            dg3.X(setModifier, composer, materialize3);
            composer.startReplaceGroup(-217239743);
            // When StringsKt.isBlank accepts the preview text, the fallback resource is shown instead.
            String previewLabel = StringsKt.isBlank(previewText) ? StringResources_androidKt.stringResource(R.string.color_picker_preview_fallback, composer, 0) : previewText;
            composer.endReplaceGroup();
            // The label inside the swatch is cut at 30, tighter than the 40 used for the subtitle.
            String shortPreviewLabel = ListFactory.truncate(30, composer, previewLabel);
            // Perceived luminance of the preview color picks a dark or a light label
            float weightedRed = mv1.g(color) * 0.299F;
            float weightedRedGreen = mv1.f(color) * 0.587F + weightedRed;
            // If mv1.g, mv1.f and mv1.d each return 1.0, the weighted sum is 1.0, which is above
            // 0.5, so the first long constant is picked. If only the mv1.g term is 1.0, the sum is
            // 0.299 and the second constant is picked.
            long textColor = mv1.d(color) * 0.114F + weightedRedGreen > 0.5F ? -64145379515432960L : -4294967296L;
            // Mode ordinal 0 keeps the luminance-based choice. Ordinal 1 replaces it with a fixed
            // constant. Any other ordinal calls tg3.i and returns null before the open nodes are
            // closed.
            int ordinal = colorScheme.mode().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    tg3.i();
                    return null;
                }
                textColor = -64710545671979008L;
            }
            // The label gets fx2.O with 16 and the bold weight, and is drawn in the text color
            // chosen above.
            bs9.b(shortPreviewLabel, fx2.O(modifier, 16.0F, 0.0F, 2), textColor, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1572912, 24960, 241592);
            xc3.r(composer, true, modifier, 22.0F, composer);
            ComposeHelpers6.StyledText(StringResources_androidKt.stringResource(R.string.color_picker_presets_note, composer, 0), null, composer, 0, 2);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 10.0F));
            // The presets grid gets 10 spacing on both axes. Its content is a composable lambda
            // remembered under key 1923734272 that wraps LazyItemsRenderer with the presets, the
            // scheme, the labels, presetIndex, recent colors, the color model, the three sliders
            // and isExpanded.
            vm3.g(SizeKt.fillMaxWidth(modifier, 1.0F), new w40(10.0F, true, new x53((byte) 15)), new w40(10.0F, true, new x53((byte) 15)), null, 6, 0, ComposableLambdaKt.rememberComposableLambda(1923734272, true, new LazyItemsRenderer(this.presets, colorScheme, colorPickerLabels, this.presetIndex, this.recentColors, this.colorModel, this.redSlider, this.greenSlider, this.blueSlider, this.isExpanded), composer, 6), composer, 1597878, 40);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 18.0F));
            Modifier toggleModifier = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), q58.b(10.0F));
            // The toggle lambda has no keys, so it is built on first composition and kept for as
            // long as this slot lives.
            Object rememberedValue = composer.rememberedValue();
            MutableState isPickerVisible = this.isPickerVisible;
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ToggleLambda(isPickerVisible, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered toggle is handed to rh0.m on the clipped full-width modifier, and the
            // result goes through fx2.O with 8.
            Modifier clickableModifier = fx2.O(rh0.m(toggleModifier, false, null, null, (Function0) rememberedValue, 15), 0.0F, 8.0F, 1);
            ql0 centerVertically = Alignment.Companion.getCenterVertically();
            // The toggle row centers its children vertically. Its label takes weight 1, so the
            // trailing icon sits at the row's end.
            b68 rowMeasurePolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int currentCompositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, rowMeasurePolicy);
            dg3.X(setCompositionLocalMap, composer, currentCompositionLocalMap4);
            t31.u(currentCompositeKeyHash4, composer, setCompositeKeyHash, composer);
            dg3.X(setModifier, composer, materialize4);
            ComposeHelpers6.StyledText(StringResources_androidKt.stringResource(colorPickerLabels.customRes, composer, 0), new WeightModifier(1.0F, true), composer, 0, 0);
            // The icon follows isPickerVisible: sh3.L is used while the section is shown, th3.w
            // while it is hidden. Either icon is tinted with onSurface through mv1.b at 0.6.
            ih4.a(((Boolean) isPickerVisible.getValue()).booleanValue() ? sh3.L() : th3.w(), null, null, mv1.b(0.6F, ((ThemeValues) composer.consume(localTheme)).colorScheme.onSurface), composer, 48, 4);
            composer.endNode();
            // The visible branch opens group 1545682161 around its own column node. The hidden
            // branch opens an empty group 1546554749, so the slot structure stays balanced either
            // way.
            if ((Boolean) isPickerVisible.getValue()) {
                composer.startReplaceGroup(1545682161);
                Modifier customModifier = dza.s(SizeKt.fillMaxWidth(modifier, 1.0F), this.shape);
                sw1 measurePolicy3 = rw1.a(verticalArrangement, horizontalAlignment, composer, 0);
                int currentCompositeKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                Modifier materialize5 = ComposedModifierKt.materializeModifier(composer, customModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                dg3.X(setMeasurePolicy, composer, measurePolicy3);
                dg3.X(setCompositionLocalMap, composer, currentCompositionLocalMap5);
                t31.u(currentCompositeKeyHash5, composer, setCompositeKeyHash, composer);
                dg3.X(setModifier, composer, materialize5);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 8.0F));
                // The three slider values are read on each composition, so the slider row reflects
                // the current states while its change lambda, remembered once, writes back through
                // the same states.
                float red = this.redSlider.g();
                float green = this.greenSlider.g();
                float blue = this.blueSlider.g();
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ColorChangeLambda(this.colorModel, this.redSlider, this.greenSlider, this.blueSlider, this.isExpanded);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ComposeHelpers6.sliderRow(red, green, blue, (Function2) rememberedValue2, null, composer, 3072);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 12.0F));
                // The percentage row is fed redSlider's value again, and its change handler is
                // SwitchingLambda with tag 3, remembered once.
                float sliderValue = this.redSlider.g();
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new SwitchingLambda(this.colorModel, this.redSlider, this.greenSlider, this.blueSlider, this.isExpanded, (byte) 3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ComposeHelpers6.percentageRow(sliderValue, (Function1) rememberedValue3, null, composer, 48);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 12.0F));
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StatefulLambda(this.redSlider, this.greenSlider, this.blueSlider, this.isExpanded);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // The text input gets the shared color model and a StatefulLambda, remembered
                // once, that holds the three sliders and isExpanded.
                ListFactory.colorInput(this.colorModel, (Function1) rememberedValue4, null, composer, 54);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1546554749);
                composer.endReplaceGroup();
            }
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(modifier, 22.0F));
            // The button row spaces its children by 12 and aligns them to the top.
            w40 buttonSpacing = new w40(12.0F, true, new x53((byte) 15));
            Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            b68 buttonRowPolicy = RowPolicies.row(buttonSpacing, Alignment.Companion.getTop(), composer, 6);
            int currentCompositeKeyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
            Modifier materialize6 = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, buttonRowPolicy);
            dg3.X(setCompositionLocalMap, composer, currentCompositionLocalMap6);
            t31.u(currentCompositeKeyHash6, composer, setCompositeKeyHash, composer);
            // t31.f applies the row's materialized modifier and returns the weight-1 modifier used
            // by the confirm button.
            WeightModifier weightModifier = t31.f(composer, materialize6, setModifier, 1.0F, true);
            ComposableLambdaImpl confirmContent = sn7.i;
            fk6.p(this.onConfirm, weightModifier, false, null, null, null, null, confirmContent, composer, 805306368, 508);
            Function1 onColorChange = this.onColorChange;
            // The second button's callback is keyed by onColorChange and the current color. A new
            // colorValue rebuilds ColorChangeLambda2 with tag 2 so that it captures the new value.
            boolean changed = composer.changed(onColorChange) | composer.changed(color);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == empty) {
                rememberedValue5 = new ColorChangeLambda2(onColorChange, color, (byte) 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            fk6.b((Function0) rememberedValue5, new WeightModifier(1.0F, true), false, null, null, null, null, null, sn7.j, composer, 805306368, 508);
            // The first endNode closes the button row; the next closes the node that encloses it.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
