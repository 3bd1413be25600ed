/*
 * Builds a settings demo of bottom bar customization out of Compose layout nodes.
 * BottomBarCustomizer lays out a column with a title, a section header, a box of feature rows
 * built by FeatureRow from demoFeatures plus a fixed More row, a bottom bar preview from
 * MoreFeaturesList, and a circular ReorderHint. A derived state over the progress function decides
 * which order the preview shows. PreviewAppearanceSettings puts a list of appearance setting names
 * and the demo description into a chart item. Every composable here opens a restart group, derives
 * dirty bits from its arguments, skips when nothing changed, and on exit registers a callback that
 * reruns it with the same arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Holds static demo data and composable functions only; it has no instance state.
 */
public abstract class BottomBarPreviews {
    /**
     * Bilingual caption: English first, then the same caption for the other language as escapes.
     * AccessorUtils.resolveName picks one per composer.
     */
    public static final BilingualText demoDescription;
    /**
     * Height of one feature row. The list box is 5 × 26 = 130 tall, and the More row sits at
     * offset 4 × 26 = 104, so it fills the fifth slot.
     */
    public static final float itemSpacing = 26.0f;
    /**
     * Starting tab order for the demo. MORE is not in it; MoreFeaturesList appends that item
     * itself.
     */
    public static final List demoFeatures;

    /**
     * Shows the demo inside a chart item, with expandedState forwarded to it. i2 carries the
     * caller's change flags for expandedState.
     */
    public static final void PreviewAppearanceSettings(int i2, Composer composer, boolean expandedState) {
        int choice;
        composer.startRestartGroup(-1517251770);
        // When the caller left bits 2 and 4 unset, the composer compares expandedState itself: 4
        // means changed, 2 means unchanged.
        if ((i2 & 6) == 0) {
            choice = i2 | (composer.changed(expandedState) ? 4 : 2);
        } else {
            choice = i2;
        }
        // Runs the body unless the flags mark expandedState as unchanged; otherwise the group is
        // skipped to its end.
        if (composer.shouldExecute((choice & 3) != 2, choice & 1)) {
            BilingualText ready = demoDescription;
            String ps = AccessorUtils.resolveName(ready, composer);
            // One row under the settings and appearance titles, listing six setting names. The
            // description is resolved before this row is built.
            ListRowItem listRowItem = new ListRowItem(CommonHelpers.stringResource(R.string.feature_settings, composer), CommonHelpers.stringResource(R.string.settings_section_appearance, composer), CollectionUtils.listOf(new String[]{CommonHelpers.stringResource(R.string.settings_accent_color, composer), CommonHelpers.stringResource(R.string.settings_accent_gradient_usage, composer), CommonHelpers.stringResource(R.string.settings_visual_preset_label, composer), CommonHelpers.stringResource(R.string.settings_color_theme, composer), CommonHelpers.stringResource(R.string.settings_display_size_title, composer), CommonHelpers.stringResource(R.string.tab_editor_title, composer)}), 5, false);
            List listOf = CollectionUtils.singletonList(listRowItem);
            ComposableLambdaImpl colorSpec2 = ComposeHelpers3.defaultColorSpec;
            // expandedState's change bits are shifted three places into the callee's slot. For
            // example, choice 4 gives 4 << 3 = 32, masked by 0x70, then combined with fixed bits
            // for the constant arguments.
            SettingsNavigator.ChartBarItem(ps, expandedState, 5000, BarStyles.DEFAULT, listOf, 0.7f, null, colorSpec2, composer, choice << 3 & 0x70 | 0xc38d80, 64);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read state. Registering a callback with the same
        // arguments lets Compose rerun only this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeCallback((byte) 1, i2, expandedState));
        }
    }

    static {
        // The first string is the English text; the second is the other language's text.
        BilingualText demoDescription2 = new BilingualText("Demo: from Settings, Appearance, Customize bottom bar: Library is dragged above Mail, and the bottom bar follows.", "\u793a\u7bc4\uff1a\u5f9e\u8a2d\u5b9a\u7684\u300c\u5916\u89c0\u300d\u9032\u5165\u300c\u81ea\u8a02\u5e95\u90e8\u529f\u80fd\u5217\u300d\uff0c\u628a\u5716\u66f8\u9928\u62d6\u5230\u4fe1\u7bb1\u4e0a\u9762\uff0c\u5e95\u90e8\u529f\u80fd\u5217\u8ddf\u8457\u63db\u9806\u5e8f\u3002");
        demoDescription = demoDescription2;
        demoFeatures = CollectionUtils.listOf(new AppFeature[]{AppFeature.HOME, AppFeature.CLASS_TABLE, AppFeature.SCHOOL_MAIL, AppFeature.LIBRARY});
    }

    /**
     * Lays out the whole customizer. progress is captured by the drag action, the reorder state,
     * the row gestures and the hint. Nodes are opened and closed in strict nesting, so every
     * startReusableNode below must meet its own endNode in this order.
     */
    public static final void BottomBarCustomizer(Function0 progress, Composer composer, int i) {
        Function2 setModifier = PageFinder.SET_MODIFIER;
        Function2 setKeyHash = PageFinder.SET_KEY_HASH;
        Function2 setLocals = PageFinder.SET_LOCALS;
        Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
        composer.startRestartGroup(-722653583);
        int dirty;
        // Same flag scheme as above: 4 or 2 records whether the progress instance changed.
        if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(progress) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Colours are read once from the current theme local and reused by every child below.
            ColorScheme2 colors = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme;
            // progressBits == 4 means progress changed. That single test keys every remembered
            // value that captures progress.
            int progressBits = dirty & 0xe;
            int progressChanged = progressBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only when progress changes or the slot is still empty. Otherwise the same
            // action object survives recomposition and downstream comparisons stay equal.
            if (progressChanged != 0 || remembered == empty) {
                remembered = new ProgressCurveInvoker(progress, (byte) 10);
                composer.updateRememberedValue(remembered);
            }
            Function0 dragAction = (Function0) remembered;
            int progressChangedForState = progressBits == 4 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            if (progressChangedForState != 0 || rememberedState == empty) {
                // A derived state over progress. Its Boolean value later chooses between the
                // original and the reordered tab list.
                rememberedState = StateFactory.derivedState(new ProgressCurveInvoker(progress, (byte) 11));
                composer.updateRememberedValue(rememberedState);
            }
            Animations reordered = (Animations) rememberedState;
            Modifier fillWidth = Sizes.FILL_MAX_WIDTH;
            long background = colors.background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // A full-width background with 10 horizontal and 8 vertical padding, assuming
            // Paddings.padding takes (horizontal, vertical).
            Modifier rootModifier = Paddings.padding(ColorModifiers.background(fillWidth, background, rectangle), 10.0F, 8.0F);
            // Vertical arrangement with 6 between children. This is the column that hosts every
            // later part.
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 15)), PageFinder.COLUMN_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // Creates the column node on first composition and reuses it afterwards. Then it sets
            // the measure policy, locals, key hash and modifier; this node is closed by the
            // endNode just before ReorderHint.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            t31.u(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;
            // Title slot is 20 high, with the text centred vertically at the start edge.
            Modifier titleModifier = Sizes.height(base, 20.0F);
            Alignment centerStart = PageFinder.BOX_CENTER_START;
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            t31.u(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            // Bold 12 sp title.
            Texts.label(CommonHelpers.stringResource(R.string.tab_editor_title, composer), null, TextUnits.sp(12), FontWeights.BOLD, 0L, false, composer, 3456, 50);
            composer.endNode();
            // Section header slot is 14 high, in primary colour at 9 sp.
            Modifier headerModifier = Sizes.height(base, 14.0F);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            t31.u(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            Texts.label(CommonHelpers.stringResource(R.string.tab_editor_section_current_tabs, composer), null, TextUnits.sp(9), FontWeights.MEDIUM, colors.primary, false, composer, 3456, 34);
            composer.endNode();
            Modifier listWidth = Sizes.fillMaxWidth(base, 1.0F);
            float spacing = BottomBarPreviews.itemSpacing;
            // The list box is exactly five row heights (130) tall, clipped to 10-radius corners,
            // and filled with surfaceVariant.
            Modifier listModifier = ColorModifiers.background(ClipKt.clip(Sizes.height(listWidth, 5.0F * spacing + 0.0F), DimenFactory.rounded(10.0F)), colors.surfaceVariant, rectangle);
            MeasurePolicy listPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.BOX_TOP_START, false);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
            NodeUpdater.set(setLocals, composer, listLocals);
            t31.u(listKeyHash, composer, setKeyHash, composer);
            List demoFeatures2 = BottomBarPreviews.demoFeatures;
            // Applies the list modifier to the box node and returns an iterator over the four demo
            // features. The endReplaceGroup after the loop closes the group used for these items.
            Iterator iterator = ListFactory.setModifierAndIterate(composer, listMaterialized, setModifier, -1443839718, demoFeatures2);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Index overflow guard for the indexed loop. It can only trip after more than
                // Integer.MAX_VALUE items, so here it never does.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AppFeature current = (AppFeature) next;
                // The per-row action is keyed on the feature, the shared drag action and the row
                // index. If any of these changes, the row gets a new action.
                boolean actionChanged = composer.changed(current.ordinal()) | composer.changed(dragAction) | composer.changed(index);
                Object activeItem = composer.rememberedValue();
                if (actionChanged || activeItem == empty) {
                    // Binds this feature and its index to the shared drag action.
                    activeItem = new IndexedFeatureAction(current, dragAction, index, (byte) 1);
                    composer.updateRememberedValue(activeItem);
                }
                Function0 featureAction = (Function0) activeItem;
                boolean callbackChanged = composer.changed(featureAction);
                Object layoutCallback = composer.rememberedValue();
                if (callbackChanged || layoutCallback == empty) {
                    // Wraps the row action as a layout callback, so the action sees this row's
                    // layout.
                    layoutCallback = new FrameActionFunction(featureAction, (byte) 7);
                    composer.updateRememberedValue(layoutCallback);
                }
                Modifier rowModifier = LayoutModifiers.withLayoutCallback(base, (Function1) layoutCallback);
                // The gesture is rebuilt when the feature or progress changes, reusing the
                // progress test computed above.
                boolean gestureChanged = composer.changed(current.ordinal()) | progressBits == 4;
                Object gesture = composer.rememberedValue();
                if (gestureChanged || gesture == empty) {
                    gesture = new MultiActionLambda(current, progress, (byte) 18);
                    composer.updateRememberedValue(gesture);
                }
                // Passes 0 as flags, so FeatureRow compares its own arguments.
                FeatureRow(current, ModifierUtils.withGesture(rowModifier, (Function1) gesture), composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // The More row is pushed down by 4 × 26 = 104, given one row height (26) and
            // horizontal padding 8, so it sits in the last slot of the 130-high box.
            Modifier moreModifier = Paddings.paddingWithDefaults(Sizes.height(Sizes.fillMaxWidth(LayoutModifiers.offsetWithDefaults(base, 0.0F, 4.0F * spacing + 0.0F, 1), 1.0F), spacing), 8.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = PageFinder.ROW_CENTER;
            MeasurePolicy morePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int moreKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap moreLocals = composer.getCurrentCompositionLocalMap();
            Modifier moreMaterialized = ComposedModifierKt.materializeModifier(composer, moreModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, morePolicy);
            NodeUpdater.set(setLocals, composer, moreLocals);
            t31.u(moreKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, moreMaterialized);
            AppFeature appFeature2 = AppFeature.MORE;
            ImageVector more = SettingsNavigator.getFeatureIcon(appFeature2);
            long access0 = colors.onSurfaceVariant;
            // Icon for the More feature at 14, in onSurfaceVariant.
            IconViews.icon(more, null, Sizes.size(base, 14.0F), access0, composer, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, Sizes.width(base, 6.0F));
            // The label takes weight 1, pushing the trailing icon to the row's end.
            Texts.label(CommonHelpers.stringResource(appFeature2.getShortDisplayNameRes(), composer), new WeightModifier(1.0F, true), TextUnits.sp(10), null, 0L, false, composer, 384, 56);
            ImageVector trailing = UiHelpers.trailingIcon();
            long trailingColor = colors.onSurfaceVariant;
            IconViews.icon(trailing, null, Sizes.size(base, 12.0F), trailingColor, composer, 432, 0);
            // The first endNode closes the More row; the second closes the list box.
            composer.endNode();
            composer.endNode();
            // A weighted spacer takes the leftover column height before the preview.
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
            // Once the demo has reordered the tabs, Library comes before Mail.
            MoreFeaturesList(((Boolean) reordered.getValue()).booleanValue()
                    ? CollectionUtils.listOf(new AppFeature[]{AppFeature.HOME, AppFeature.CLASS_TABLE, AppFeature.LIBRARY, AppFeature.SCHOOL_MAIL})
                    : demoFeatures2, composer, 0);
            // Closes the root column, so ReorderHint is emitted after it rather than inside.
            composer.endNode();
            // Forwards progressBits as flags. They occupy the low nibble that ReorderHint reads
            // for progress, and the dragAction bits stay zero so ReorderHint compares that value
            // itself.
            ReorderHint(progress, dragAction, composer, progressBits);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaRecomposeCallback(progress, i, (byte) 1));
        }
    }

    /**
     * Draws a 28-size circle at 30% of the onSurface colour. A layout callback built from
     * dragAction and a gesture built from progress are attached to it.
     */
    public static final void ReorderHint(Function0 progress, Function0 dragAction, Composer composer, int i) {
        composer.startRestartGroup(2040531272);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(progress) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits 0x30 hold dragAction's flags: 32 means changed, 16 means unchanged.
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(dragAction) ? 32 : 16;
        }
        // With both arguments unchanged the masked flags equal 18 (16 | 2), and the body is
        // skipped. Any change in either argument makes it run.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long hintColor = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme.onSurface;
            // 32 in bits 0x70 means dragAction changed, so the layout callback is rebuilt.
            int dragChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dragChanged != 0 || o == empty) {
                o = new FrameActionFunction(dragAction, (byte) 8);
                composer.updateRememberedValue(o);
            }
            Function1 layoutCallback = (Function1) o;
            Modifier hintModifier = Sizes.size(LayoutModifiers.withLayoutCallback(Modifier.Companion, layoutCallback), 28.0F);
            // 4 in the low bits means progress changed, so the gesture is rebuilt.
            int progressChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object gesture = composer.rememberedValue();
            if (progressChanged != 0 || gesture == empty) {
                gesture = new FrameActionFunction(progress, (byte) 9);
                composer.updateRememberedValue(gesture);
            }
            // The gesture is attached before clipping to a circle, and the background is drawn
            // inside the clip.
            Boxes.emptyBox(ColorModifiers.background(ClipKt.clip(ModifierUtils.withGesture(hintModifier, (Function1) gesture), DimenFactory.CIRCLE), Colors.withAlpha(0.3F, hintColor), RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRecomposeCallback(progress, dragAction, i, (byte) 2));
        }
    }

    /**
     * Draws a preview bar showing the given features followed by More. The list is always compared
     * through composer.changed, whatever the caller's flags say.
     */
    public static final void MoreFeaturesList(List list, Composer composer, int i) {
        Function2 setModifier = PageFinder.SET_MODIFIER;
        Function2 setKeyHash = PageFinder.SET_KEY_HASH;
        Function2 setLocals = PageFinder.SET_LOCALS;
        Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
        composer.startRestartGroup(1434020426);
        int dirty = (composer.changed(list) ? 4 : 2) | i;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme;
            Modifier.Companion base = Modifier.Companion;
            // Full-width, rounded to 12, surfaceContainer background, vertical padding 5.
            Modifier modifier6 = Paddings.paddingWithDefaults(ColorModifiers.background(ClipKt.clip(Sizes.fillMaxWidth(base, 1.0F), DimenFactory.rounded(12.0F)), colors.surfaceContainer, RectangleShapeKt.getRectangleShape()), 0.0F, 5.0F, 1);
            // Items are spaced evenly and top-aligned across the bar.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_EVENLY, PageFinder.ROW_TOP, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier6);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            t31.u(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1346529609);
            // The loop walks the list returned by plus, which has MORE after the given features.
            // An empty list therefore still shows one More item.
            ArrayList withMore = ListUtils.plus(list, AppFeature.MORE);
            int size = withMore.size();
            int index = 0;
            while (index < size) {
                Object next = withMore.get(index);
                index++;
                AppFeature appFeature2 = (AppFeature) next;
                // Each item gets weight 1, so all items share the bar's width equally.
                WeightModifier weight = new WeightModifier(1.0F, true);
                Alignment.Horizontal centerHorizontally = PageFinder.COLUMN_CENTER;
                // Each item is a centred column holding an icon above a label.
                MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.CENTER, centerHorizontally, composer, 48);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, itemLocals);
                t31.u(itemKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, itemMaterialized);
                ImageVector icon = SettingsNavigator.getFeatureIcon(appFeature2);
                long iconColor = colors.onSurfaceVariant;
                IconViews.icon(icon, null, Sizes.size(base, 14.0F), iconColor, composer, 432, 0);
                // 7 sp short names, coloured like the icons.
                Texts.label(CommonHelpers.stringResource(appFeature2.getShortDisplayNameRes(), composer), null, TextUnits.sp(7), null, colors.onSurfaceVariant, false, composer, 384, 42);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRecomposeCallback(list, i, (byte) 1));
        }
    }

    /**
     * Draws one feature row: a leading icon, the feature's icon and short name, and a trailing
     * icon. Both arguments are compared on every call, regardless of the caller's flags.
     */
    public static final void FeatureRow(AppFeature feature, Modifier modifier2, Composer composer2, int i2) {
        composer2.startRestartGroup(-486874751);
        // The feature is compared by ordinal, putting 4 or 2 in its slot; the modifier puts 32 or
        // 16 in the next slot.
        int dirty = (composer2.changed(feature.ordinal()) ? 4 : 2) | i2 | (composer2.changed(modifier2) ? 32 : 16);
        // The body is skipped only when both feature and modifier are unchanged (masked value 18).
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer2.consume(LocalStyles.CURRENT)).colorScheme;
            // The caller's modifier comes first, so its layout callback and gesture wrap a
            // full-width row that is 26 high, on surfaceVariant, with horizontal padding 8.
            Modifier modifier4 = Paddings.paddingWithDefaults(ColorModifiers.background(Sizes.height(Sizes.fillMaxWidth(modifier2, 1.0F), BottomBarPreviews.itemSpacing), colors.surfaceVariant, RectangleShapeKt.getRectangleShape()), 8.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = PageFinder.ROW_CENTER;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer2, 48);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier view2 = ComposedModifierKt.materializeModifier(composer2, modifier4);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, composer2, rowPolicy);
            NodeUpdater.set(PageFinder.SET_LOCALS, composer2, locals);
            Integer keyHashValue = keyHash;
            // The composite key hash is written onto the node before the modifier, matching the
            // order used for the other nodes in this file.
            NodeUpdater.set(PageFinder.SET_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.updateKeyHash(composer2);
            NodeUpdater.set(PageFinder.SET_MODIFIER, composer2, view2);
            ImageVector advancedIcon = LogoIcons.leadingIcon();
            long primaryColor = colors.outline;
            Modifier.Companion base = Modifier.Companion;
            IconViews.icon(advancedIcon, null, Sizes.size(base, 12.0F), primaryColor, composer2, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer2, Sizes.width(base, 6.0F));
            ImageVector featureIcon = SettingsNavigator.getFeatureIcon(feature);
            long featureColor = colors.primary;
            IconViews.icon(featureIcon, null, Sizes.size(base, 14.0F), featureColor, composer2, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer2, Sizes.width(base, 6.0F));
            // The name takes weight 1, so the last icon stays pinned to the row end.
            Texts.label(CommonHelpers.stringResource(feature.getShortDisplayNameRes(), composer2), new WeightModifier(1.0F, true), TextUnits.sp(10), null, 0L, false, composer2, 384, 56);
            ImageVector dragIcon = RowIcons.dragIcon();
            long textColor = colors.onSurfaceVariant;
            IconViews.icon(dragIcon, null, Sizes.size(base, 14.0F), textColor, composer2, 432, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeatureRecomposeCallback(feature, modifier2, i2, (byte) 0));
        }
    }
}
