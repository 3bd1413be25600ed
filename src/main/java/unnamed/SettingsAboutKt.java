/*
 * Holds two composables for the settings About section. AboutDemoButton builds the About row
 * labels once, makes a single demo step that targets the What's new row, and hands it to
 * FeatureDemos.Play. AboutHeader draws a placeholder card: a column holding a row of five dots, a
 * round icon badge, three placeholder lines and a full-width pill. Both follow the same restart
 * pattern: they derive dirty bits from the caller's changed flags, skip the body when inputs are
 * unchanged, and register a lambda that recomposes them with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;

public abstract class SettingsAboutKt {
    /**
     * Demo text in English and Chinese; BilingualTexts.resolve picks the text to show during
     * composition.
     */
    public static final BilingualText demoDescription = new BilingualText("Demo: from More, Settings opens, scrolls down to About, What’s new is tapped, and the new features show again.", "示範：從「更多」打開設定，往下滑到「關於」，點「新功能說明」，新功能說明就會再出現一次。");

    public static final void AboutDemoButton(int changed, Composer composer, boolean show) {
        Integer whatsNew = R.string.settings_whats_new;
        composer.startRestartGroup(-50025792);
        int dirty;
        // When the caller left show's change bits (value 6) clear, show is compared with its last
        // value: 4 means changed and 2 means unchanged. For example, changed 0 with a new show
        // gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body can be skipped only when dirty & 3 equals 2, meaning show is known unchanged.
        // Dirty 4 makes the first argument true.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The row id list is built on first composition and stored in the slot, so later
            // compositions reuse it.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeSlots.EMPTY) {
                remembered = ListBuilders.listWithoutNulls(new Integer[]{R.string.settings_version, null, whatsNew, R.string.settings_official_website,
                        R.string.settings_about_others});
                composer.updateRememberedValue(remembered);
            }
            List rowIds = (List) remembered;
            String description = BilingualTexts.resolve(demoDescription, composer);
            String screenTitle = ResourceStrings.get(R.string.feature_settings, composer);
            String sectionTitle = ResourceStrings.get(R.string.settings_section_about, composer);
            composer.startReplaceGroup(-830130246);
            // Pre-sizes the label list to the id count, or to 10 when the size is not known.
            ArrayList rowLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowIds, 10));
            Iterator iterator = rowIds.iterator();
            while (iterator.hasNext()) {
                // Labels are resolved in id order, so rowLabels lines up index for index with
                // rowIds.
                rowLabels.add(ResourceStrings.get(((Number) iterator.next()).intValue(), composer));
            }
            composer.endReplaceGroup();
            // the demo taps the "What's new" row
            int targetIndex = rowIds.indexOf(whatsNew);
            // A single step carrying the screen title, the section title, the labels and the
            // target index.
            List steps = CollectionHelpers.listOf(new DemoStep(screenTitle, sectionTitle, rowLabels, targetIndex, true));
            DemoSpec spec = ModifierHelpers.DEFAULT_SPEC;
            // dirty << 3 & 0x70 moves show's change bits into Play's slot for its second
            // parameter; for example, dirty 4 becomes 32. The constant supplies fixed bits for the
            // other arguments.
            FeatureDemos.Play(description, show, 3500, DemoTargets.DEFAULT, steps, 0.6F, null, spec, composer, dirty << 3 & 0x70 | 0xc38d80, 64);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it can rerun this function with the same changed and
        // show.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DemoButtonLambda((byte) 14, changed, show));
        }
    }

    /**
     * Draws a 250-high, full-width card in the container color with 12 padding, laid out as a
     * column spaced by 8.
     */
    public static final void AboutHeader(Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = UiConstants.SET_MODIFIER;
        Function2 setKeyHash = UiConstants.SET_KEY_HASH;
        Function2 setLocals = UiConstants.SET_LOCALS;
        Function2 setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
        OutlineShape rectangle = ShapeConstants.RECTANGLE;
        composer.startRestartGroup(692759886);
        // Unlike AboutDemoButton, this always compares modifier, then ORs 4 (changed) or 2
        // (unchanged) into the caller's bits.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The theme colors are read once; primary tints the first dot, the badge, the icon and
            // the pill.
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeLocals.THEME)).colors;
            long primary = colors.primary;
            Modifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal colorSpec = AboutPlaceholders.COLOR_SPEC;
            Modifier cardModifier = Paddings.padding(Backgrounds.background(Sizing.height(fullWidth, 250.0F), colors.container, rectangle), 12.0F);
            HorizontalAlign columnAlignment = UiConstants.COLUMN_ALIGNMENT;
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(8.0F, true, new AlignFunction((byte) 15)), columnAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodes.COMPANION.getClass();
            // Creates a new column node on first composition or reuses the existing one, then
            // writes the measure policy, locals, key hash and modifier into it. The row and badge
            // below repeat this sequence, and each is closed by its own endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = NodeFactoryLambda.DEFAULT;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(setLocals, composer, locals);
            t31.u(keyHash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, columnModifier);
            // row of five dots, the first one highlighted
            MeasurePolicy rowPolicy = RowPolicies.create(new SpacedArrangement(4.0F, true, new AlignFunction((byte) 15)), UiConstants.ROW_ALIGNMENT, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.set(setLocals, composer, rowLocals);
            t31.u(rowKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, rowModifier);
            composer.startReplaceGroup(-788546281);
            // Five round dots of size 5; only index 0 uses primary, and the rest use muted.
            for (int dot = 0; dot < 5; dot++) {
                Boxes.Box(Backgrounds.background(ModifierHelpers.clip(Sizing.size(base, 5.0F), CornerShapes.ROUND), dot == 0 ? primary : colors.muted, rectangle), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the dot row, so the following children go into the column.
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizing.height(base, 4.0F));
            // round icon badge
            Modifier badgeModifier = Backgrounds.background(ModifierHelpers.clip(Sizing.size(base, 56.0F), CornerShapes.ROUND), ColorMath.withAlpha(0.12F, primary), rectangle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.BOX_ALIGNMENT, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers2.set(setLocals, composer, boxLocals);
            t31.u(boxKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, boxModifier);
            ImageVector icon = AboutIcons.headerIcon();
            long tint = colors.primary;
            // A 28-size icon inside the 56-size badge, with no content description.
            IconViews.Icon(icon, null, Sizing.size(base, 28.0F), tint, composer, 432, 0);
            composer.endNode();
            // Three placeholder lines at 0.6, 0.8 and 0.7 of the width; only the first passes 8
            // and true.
            AboutPlaceholders.Line(0.6F, 8.0F, true, null, composer, 438, 8);
            AboutPlaceholders.Line(0.8F, 0.0F, false, null, composer, 6, 14);
            AboutPlaceholders.Line(0.7F, 0.0F, false, null, composer, 6, 14);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
            // A full-width, 22-high bar with 50 percent rounded corners in primary, the last child
            // of the column.
            Boxes.Box(Backgrounds.background(ModifierHelpers.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 22.0F), CornerShapes.roundedPercent(50)), primary, rectangle), composer, 0);
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns AboutHeader with the same modifier and changed flags when the scope is
            // invalidated.
            scope.updateScope(new SettingsAboutLambda(modifier, changed, (byte) 14));
        }
    }
}
