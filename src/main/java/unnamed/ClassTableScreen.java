/*
 * Draws a fixed preview of a class timetable screen with Jetpack Compose, together with its
 * overflow menu and a full-size scrim. ClassTableContent stacks a title row, a semester row,
 * WeekdayHeader and a 168-high grid box; inside that box PeriodNumberColumn labels six rows,
 * PeriodItem draws each previewBlocks entry at the place positionModifier computes, and the
 * caller's overlay is drawn last. MenuSections lists the menuSections groups through MenuEntry
 * with dividers between them, and Scrim covers the whole area; taps reach the caller only through
 * the callbacks these composables receive. Every composable follows the same protocol: it builds
 * dirty flags from its parameters, skips its body when nothing changed, and registers a restart
 * lambda that calls it again with the same arguments.
 */
package unnamed;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.browserui.ArrangementAlignment;
import unnamed.browserui.DividerKt;
import unnamed.holders.MenuIcons;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Holds only static members: the two preview lists, the composables, and the lambda classes they
 * remember or register as restart scopes. Being abstract, it cannot be instantiated.
 */
public abstract class ClassTableScreen {
    // Sample blocks (day, period, color index) drawn in the timetable preview
    public static final List previewBlocks = CollectionUtils.listOf(new PreviewBlock[]{new PreviewBlock(0, 0, 2), new PreviewBlock(1, 2, 5),
            new PreviewBlock(2, 0, 4), new PreviewBlock(3, 1, 3), new PreviewBlock(4, 3, 7), new PreviewBlock(0, 4, 1)});
    // Menu entries, grouped into sections that are separated by dividers
    public static final List menuSections = CollectionUtils.listOf(new List[]{CollectionUtils.listOf(new MenuItem[]{new MenuItem("add",
            AddIcon.get(), R.string.add_course_title, false), new MenuItem("clubs", MenuIcons.clubs(),
            R.string.class_table_subscribe_clubs, false)}),
            CollectionUtils.listOf(new MenuItem[]{new MenuItem("share", UiExtras.shareIcon(), R.string.class_table_share, false),
            new MenuItem("import", ImportIcon.get(), R.string.class_table_import, false)}),
            CollectionUtils.listOf(new MenuItem[]{new MenuItem("screenshot", com.google.crypto.tink.shaded.protobuf.n.G(),
            R.string.class_table_export_screenshot, false),
            new MenuItem("ics", CalendarIcon.get(), R.string.class_table_export_ics, false)}),
            CollectionUtils.listOf(new MenuItem[]{new MenuItem("settings", SettingsIcon.get(), R.string.action_settings, false),
            new MenuItem("reset", MenuIcons.reset(), R.string.class_table_reset_title, true)})});

    /**
     * defaults value 2 means onWeekClick was left out, and value 4 means overlay was. In the dirty
     * flags, onWeekClick uses the 3-bit 0x70 slot and overlay the 0x380 slot, while bit 0 forces
     * the body to run.
     */
    public static final void ClassTableContent(Function0 onWeekClick, Function3 overlay, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-260063913);
        int defaultWeekClick = defaults & 2;
        int dirty;
        Function0 weekClick;
        if (defaultWeekClick != 0) {
            // A defaulted callback is marked 0x30. That includes the bit 16 the skip test reads as
            // unchanged, so a default never forces a re-run by itself.
            dirty = changed | 0x30;
            weekClick = onWeekClick;
        } else {
            weekClick = onWeekClick;
            // changedInstance compares by identity with the stored lambda: 32 marks it different,
            // 16 marks it the same.
            dirty = (composer.changedInstance(onWeekClick) ? 32 : 16) | changed;
        }
        int defaultOverlay = defaults & 4;
        Function3 overlayContent;
        if (defaultOverlay != 0) {
            // Same scheme one slot higher: 0x180 for a default, 256 for different, 128 for same.
            dirty |= 0x180;
            overlayContent = overlay;
        } else if ((changed & 0x180) == 0) {
            overlayContent = overlay;
            dirty |= composer.changedInstance(overlay) ? 256 : 128;
        } else {
            overlayContent = overlay;
        }
        // Mask 0x93 keeps bit 0, bit 1 and the low bit of each parameter slot (16 and 128). The
        // body is skipped only when the masked value is 146, meaning 2, 16 and 128 are set and bit
        // 0 is clear. For example, a changed overlay sets 256 instead of 128, the value becomes
        // 18, and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (defaultWeekClick != 0) {
                // Remembering the default callback keeps one instance across recompositions, so
                // WeekdayHeader and the restart lambda keep receiving the same object.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ConstantLambda((byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                weekClick = (Function0) remembered;
            }
            // An omitted overlay is replaced by DefaultSlots.EMPTY_CONTENT before it reaches the
            // invoke call in the grid box.
            overlayContent = defaultOverlay != 0 ? DefaultSlots.EMPTY_CONTENT : overlayContent;
            // These colors are read once and shared by the more icon and the semester row;
            // WeekdayHeader reads the theme on its own.
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeKt.LOCAL_THEME)).colors;
            // Outer column: full size with padding of 8 and 8, children stacked from the top and
            // aligned to the start.
            Modifier screenModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 8.0F, 8.0F);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(ComposeUtils.TOP, UiNodes.start, composer, 0);
            // The key hash, composition locals and materialized modifier belong to the node about
            // to be opened, and the setters below write them into it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            // Node protocol used throughout this file: startReusableNode opens a layout node.
            // createNode builds it on first composition, and useNode reuses the existing one on
            // recomposition. The setters then push the measure policy, locals, key hash and
            // modifier, the children are composed, and endNode closes the node. Every open needs a
            // matching endNode, or all later nodes nest under the wrong parent.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodes.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = UiNodes.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier.Companion empty = Modifier.Companion;
            // Title row, 22 high. The title text carries a weight-1 modifier, so it takes the free
            // width and the 16-size more icon ends up after it.
            Modifier titleRowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 22.0F);
            Alignment.Vertical centerVertically = UiNodes.centerVertically;
            Arrangement.Horizontal start = SurfaceDefaults.START;
            MeasurePolicy titleRowPolicy = RowPolicies.policyOf(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocals, composer, titleLocals);
            // Nested nodes update their key hash through NodeHelpers.updateKeyHash, whereas the
            // outer node uses the set and finishKeyHash pair.
            NodeHelpers.updateKeyHash(titleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, titleMaterialized);
            Widgets.text(StringResources_androidKt.stringResource(R.string.feature_class_table, composer, 0), new WeightModifier(1.0F, true),
                    TextUnitKt.getSp(15), FontWeights.SEMI_BOLD, 0L, false, composer, 3456, 48);
            ImageVector moreIcon = UiValues.moreIcon();
            long moreColor = colors.onSurfaceVariant;
            IconKt.icon(moreIcon, null, Widgets.tagged(54, composer, SizeModifiers.size(empty, 16.0F), "more"), moreColor, composer, 48, 0);
            // Closes the title row, so the semester row becomes its sibling inside the outer
            // column.
            composer.endNode();
            // Semester row, 14 high: the label, a 12-size dropdown icon, then a 60-wide box
            // holding a placeholder bar.
            Modifier semesterRowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 14.0F);
            MeasurePolicy semesterRowPolicy = RowPolicies.policyOf(start, centerVertically, composer, 48);
            int semesterKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap semesterLocals = composer.getCurrentCompositionLocalMap();
            Modifier semesterMaterialized = ComposedModifierKt.materializeModifier(composer, semesterRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, semesterRowPolicy);
            NodeUpdater.set(setLocals, composer, semesterLocals);
            NodeHelpers.updateKeyHash(semesterKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, semesterMaterialized);
            // The semester label is a fixed string drawn in the primary color, not read from
            // resources.
            Widgets.text("115-1", null, TextUnitKt.getSp(9), FontWeights.MEDIUM, colors.primary, false, composer, 3462, 34);
            ImageVector dropdownIcon = DropdownIcon.get();
            long primaryColor = colors.primary;
            IconKt.icon(dropdownIcon, null, SizeModifiers.size(empty, 12.0F), primaryColor, composer, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
            Modifier placeholderModifier = SizeModifiers.width(empty, 60.0F);
            Alignment topStart = UiNodes.topStart;
            MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int placeholderKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
            Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, placeholderPolicy);
            NodeUpdater.set(setLocals, composer, placeholderLocals);
            NodeHelpers.updateKeyHash(placeholderKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, placeholderMaterialized);
            Widgets.placeholderBar(1.0F, 4.0F, false, null, composer, 54, 12);
            // Closes the 60-wide box and then the semester row; the order of these two calls
            // follows the nesting.
            composer.endNode();
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(empty, 4.0F));
            // dirty & 0x7e forwards bits 1 to 6, which are the 0xe slot and onWeekClick's 0x70
            // slot. WeekdayHeader reads its callback from the same 0x70 slot, so the callback's
            // flags pass through unchanged.
            WeekdayHeader(weekClick, composer, dirty & 0x7e);
            // Grid box, 168 high, matching six 28-high period cells. The period column, the tiles
            // and the overlay are children of this box in that order, so later children draw on
            // top of earlier ones.
            Modifier gridModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 168.0F);
            MeasurePolicy gridPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, gridModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, gridPolicy);
            NodeUpdater.set(setLocals, composer, gridLocals);
            NodeHelpers.updateKeyHash(gridKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, gridMaterialized);
            // Passes 0 for changed; with no parameters to compare, PeriodNumberColumn decides on
            // its own whether to run.
            PeriodNumberColumn(0, composer);
            // The replace group gives the loop's variable number of PeriodItem calls their own
            // slot range. Calls are matched to stored state by their position in previewBlocks.
            composer.startReplaceGroup(-1487289130);
            Iterator iterator = ClassTableScreen.previewBlocks.iterator();
            while (iterator.hasNext()) {
                // changed 0 leaves the block slot unset, so each PeriodItem compares its block
                // with the one stored at that position.
                PeriodItem((PreviewBlock) iterator.next(), composer, 0);
            }
            composer.endReplaceGroup();
            // Java precedence makes this 6 | ((dirty >> 3) & 0x70). The 6 fills the 0xe slot for
            // BoxScopeInstance.INSTANCE, and the shift moves the overlay's own 0x380 flags into
            // the 0x70 slot. For example, a changed overlay (256) gives 256 >> 3 = 32, so the
            // overlay is invoked with 38.
            Integer overlayChanged = 6 | dirty >> 3 & 0x70;
            overlayContent.invoke(BoxScopeInstance.INSTANCE, composer, overlayChanged);
            // Closes the grid box, then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed and no force bit is set, so the previously emitted nodes stay as
            // they are.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a restart lambda. It captures the resolved callbacks together
        // with the original changed and defaults values, so defaulted parameters are substituted
        // again on each restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClassTableContentRestart(weekClick, overlayContent, changed, defaults));
        }
    }

    /**
     * Draws one 18-high, full-width menu row holding the icon and the title. The row is tagged
     * with item.id and carries a remembered block built from the color, onClick and the item. item
     * uses the 0xe slot and onClick the 0x70 slot.
     */
    public static final void MenuEntry(MenuItem item, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1087686934);
        int dirty;
        // Flags the caller already set for the item are kept as given. Otherwise changed()
        // compares by equality: 4 for different, 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Skipped only when the masked value is 18: item reads same (2), onClick reads same (16),
        // and bit 0 is clear. MenuSections supplies onClick's flags, so only the item is compared
        // here.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeKt.LOCAL_THEME)).colors;
            long normalColor = colors.onSurface;
            long errorColor = colors.error;
            // Destructive entries use the error color; others use onSurface for the text.
            long textColor = item.destructive ? errorColor : normalColor;
            Modifier.Companion empty = Modifier.Companion;
            Modifier tagged = Widgets.tagged(6, composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 18.0F), item.id);
            // The non-short-circuit | makes composer.changed(normalColor) run on every pass,
            // because it stores the color in the slot table and skipping it would shift later
            // slots. The block is rebuilt when the color, onClick (32) or the item (4) reads
            // changed.
            boolean invalid = composer.changed(normalColor) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object rowBlock = composer.rememberedValue();
            if (invalid || rowBlock == Composer.Companion.getEmpty()) {
                rowBlock = new ColorItemLambda((byte) 0, normalColor, onClick, item);
                composer.updateRememberedValue(rowBlock);
            }
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(ModifierExtensions.applyBlock(tagged, (Function1) rowBlock), 9.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = UiNodes.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(SurfaceDefaults.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiNodes.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiNodes.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(UiNodes.setModifier, composer, materialized);
            ImageVector icon = item.icon;
            // The icon switches to the error color for destructive entries too, so both parts of
            // the row match.
            long iconColor = !item.destructive ? colors.onSurfaceVariant : errorColor;
            IconKt.icon(icon, null, SizeModifiers.size(empty, 11.0F), iconColor, composer, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(empty, 7.0F));
            Widgets.text(StringResources_androidKt.stringResource(item.titleRes, composer, 0), null, TextUnitKt.getSp(8.5), null, textColor, false, composer, 384, 42);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestartLambda(item, onClick, changed, (byte) 6));
        }
    }

    /**
     * Draws the overflow menu as a 128-wide card inside a full-size box aligned through
     * UiNodes.topEnd, listing menuSections through MenuEntry. The parameter order here is changed
     * first and composer last. onDismiss uses slot 0xe and onSelect slot 0x70.
     */
    public static final void MenuSections(int changed, Function0 onDismiss, Function1 onSelect, Composer composer) {
        composer.startRestartGroup(27171396);
        // Both callbacks are compared on every call, and the caller's changed bits are OR-ed in
        // rather than replacing the comparison. 4 or 32 marks a callback different.
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        // Skipped only when both callbacks read same (2 + 16 = 18) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeKt.LOCAL_THEME)).colors;
            Shape menuShape = CornerShapes.rounded(10.0F);
            Modifier anchorModifier = PaddingModifiers.paddingEdges(SizeModifiers.FILL_MAX_SIZE, 0.0F, 28.0F, 8.0F, 0.0F, 9);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiNodes.topEnd, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, anchorModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodes.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = UiNodes.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The dismiss handler is rebuilt only on first composition or when onDismiss reads
            // different (4 in slot 0xe); otherwise the stored ActionLambda is reused.
            boolean dismissChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(onDismiss, (byte) 13);
                composer.updateRememberedValue(remembered);
            }
            Function1 dismissHandler = (Function1) remembered;
            Modifier.Companion empty = Modifier.Companion;
            // The card modifier is built inside out: the tap handler, width 128, a shadow of 4 in
            // menuShape, a clip to that same rounded(10) shape, the surfaceContainerHigh
            // background, then padding. Because the clip comes before the background, the fill
            // stays inside the rounded corners.
            Modifier menuModifier = PaddingModifiers.paddingWithDefaults(BackgroundModifiers.background(ClipKt.clip(UiExtras.shadow(
                    SizeModifiers.width(ModifierSupport.withHandler(empty, dismissHandler), 128.0F), 4.0F, menuShape, 28), menuShape),
                    colors.surfaceContainerHigh, RectangleShapeKt.getRectangleShape()), 0.0F, 4.0F, 1);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(ComposeUtils.TOP, UiNodes.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, menuModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Replace group around the loop over the variable number of sections.
            composer.startReplaceGroup(1506403385);
            Iterator iterator = menuSections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after Int.MAX_VALUE sections. throwIndexOverflow
                // throws then, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Iterable section = (List) next;
                // The two branches open replace groups with different keys, so switching between
                // divider and no divider replaces those slots. With four sections this draws three
                // dividers, before the sections at indices 1, 2 and 3.
                if (index > 0) {
                    composer.startReplaceGroup(1575802412);
                    Modifier dividerModifier = PaddingModifiers.paddingWithDefaults(empty, 0.0F, 2.0F, 1);
                    DividerKt.horizontalDivider(0.0F, 6, 2, colors.outlineVariant, composer, dividerModifier);
                } else {
                    composer.startReplaceGroup(1605314281);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1506408641);
                for (MenuItem item : (Iterable<MenuItem>) section) {
                    // dirty & 0x70 forwards only onSelect's flags, which land in MenuEntry's
                    // onClick slot. The item slot stays 0, so each entry compares its own item.
                    MenuEntry(item, onSelect, composer, dirty & 0x70);
                }
                composer.endReplaceGroup();
                index = nextIndex;
            }
            // The replace group and both nodes opened above are not closed anywhere else in this
            // method, so this call must leave the composer balanced before endRestartGroup.
            ListFactory.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuSectionsRestart(onDismiss, onSelect, changed));
        }
    }

    /**
     * Draws one preview tile: a rounded block in the course color at the place positionModifier
     * gives, holding two translucent bars. block uses slot 0xe. (dirty & 3) != 2 skips only when
     * the block reads same (2) and bit 0 is clear; a different block sets 4, the masked value is
     * 0, and the body runs.
     */
    public static final void PeriodItem(PreviewBlock block, Composer composer, int changed) {
        composer.startRestartGroup(343820229);
        int dirty = (composer.changed(block) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal styleLocal = CoursePaletteLocals.LocalCoursePalette;
            CoursePalette appearance = (CoursePalette) composer.consume(styleLocal);
            // colorIndex indexes both palette lists directly, so it must be below each list's
            // size. pickColor receives both candidates and the dark-mode flag and returns the tile
            // color.
            long lightColor = ColorValues.unbox(CoursePalette.lightColors.get(block.colorIndex));
            long darkColor = ColorValues.unbox(CoursePalette.darkColors.get(block.colorIndex));
            long blockColor = appearance.pickColor(lightColor, ListUtils2.isDarkMode(), darkColor);
            byte day = block.day;
            byte period = block.period;
            Modifier.Companion empty = Modifier.Companion;
            // positionModifier starts from an empty Modifier, so the offset, size and 1 padding
            // come first, and the clip and background apply to that inset area.
            Modifier positioned = positionModifier(day, period, empty);
            CoursePalette layoutAppearance = (CoursePalette) composer.consume(styleLocal);
            // The PeriodTiles layout gets a rounded(4) corner and every other layout rounded(6).
            // The padding of 5 and 6 comes after the background, so it only insets the bars inside
            // the tile.
            Modifier tileModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(positioned,
                    CornerShapes.rounded(layoutAppearance.getLayout() == TimetableStyle.PeriodTiles ? 4.0F : 6.0F)), blockColor,
                    RectangleShapeKt.getRectangleShape()), 5.0F, 6.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiNodes.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tileModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = UiNodes.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodes.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = UiNodes.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Inner column with 3 spacing between its children. Its modifier is empty, so it just
            // wraps the two bars.
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(3.0F, true, new ArrangementAlignment((byte) 15)),
                    UiNodes.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // Both bars take the palette's content color, at alpha 0.45 and 0.25, so the first bar
            // reads stronger than the second.
            long firstBarColor = ColorValue.withAlpha(0.45F, TimetableColors.contentColor(appearance));
            Widgets.placeholderBar(0.8F, 4.0F, false, ColorValues.box(firstBarColor), composer, 54, 4);
            long secondBarColor = ColorValue.withAlpha(0.25F, TimetableColors.contentColor(appearance));
            Widgets.placeholderBar(0.5F, 4.0F, false, ColorValues.box(secondBarColor), composer, 54, 4);
            // Closes the inner column, then the tile box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueRestartLambda(block, changed, (byte) 19));
        }
    }

    /**
     * Draws a full-size box whose modifier gets a remembered block built from the theme's scrim
     * color and onDismiss. onDismiss uses slot 0xe. (dirty & 3) != 2 skips only when it reads same
     * (2) and bit 0 is clear.
     */
    public static final void Scrim(Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(880601072);
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long scrimColor = ((ThemeValues) composer.consume(ThemeKt.LOCAL_THEME)).colors.scrim;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Using | instead of || keeps composer.changed(scrimColor) running on every pass. The
            // block is rebuilt when the color changes or onDismiss reads different (4).
            boolean invalid = composer.changed(scrimColor) | (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ColorActionLambda(scrimColor, onDismiss, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            BoxLayout.box(ModifierExtensions.applyBlock(fillMaxSize, (Function1) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackRestartLambda(onDismiss, changed, (byte) 5));
        }
    }

    /**
     * Draws the 18-wide column of period labels, six cells 28 high each. That totals 168, matching
     * the grid box and positionModifier's row step. The parameter order is changed first, composer
     * last.
     */
    public static final void PeriodNumberColumn(int changed, Composer composer) {
        NodeSetter setModifier = UiNodes.setModifier;
        NodeSetter setKeyHash = UiNodes.setKeyHash;
        NodeSetter setLocals = UiNodes.setLocals;
        NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
        composer.startRestartGroup(-1908561836);
        // With no parameters, changed != 0 is the only input. A call with 0, as from
        // ClassTableContent, may be skipped, while the restart lambda passes changed | 1 and so
        // always runs.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.width(empty, 18.0F);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(ComposeUtils.TOP, UiNodes.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1947150891);
            int period = 0;
            // period counts 0 to 5 and is incremented before the text, so the labels read 1 to 6.
            while (period < 6) {
                Modifier cellModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 28.0F);
                MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiNodes.center, false);
                int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, cellPolicy);
                NodeUpdater.set(setLocals, composer, cellLocals);
                NodeHelpers.updateKeyHash(cellKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, cellMaterialized);
                period++;
                Widgets.text(String.valueOf(period), null, TextUnitKt.getSp(8), null,
                        ((ThemeValues) composer.consume(ThemeKt.LOCAL_THEME)).colors.onSurfaceVariant, false, composer, 384, 42);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestartLambda(changed, (byte) 22));
        }
    }

    /**
     * Draws the 16-high weekday row: an 18-wide badge showing W12 over a tappable rounded box,
     * then five 37.2-wide day cells. The total width is 18 + 5 × 37.2 = 204, lining up with
     * positionModifier's columns. Slot 0xe tracks the literal 12 and slot 0x70 tracks onWeekClick.
     */
    public static final void WeekdayHeader(Function0 onWeekClick, Composer composer, int changed) {
        NodeSetter setModifier = UiNodes.setModifier;
        NodeSetter setKeyHash = UiNodes.setKeyHash;
        NodeSetter setLocals = UiNodes.setLocals;
        NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
        Alignment center = UiNodes.center;
        composer.startRestartGroup(280485204);
        int dirty;
        if ((changed & 6) == 0) {
            // composer.changed(12) compares a literal, so it reads different only on the first
            // pass and same on every pass after that.
            dirty = changed | (composer.changed(12) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onWeekClick) ? 32 : 16;
        }
        // Skipped only when both slots read same (2 and 16, total 18) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme2 colors = ((ThemeValues) composer.consume(ThemeKt.LOCAL_THEME)).colors;
            // Day names are looked up from resources on every run, in Monday to Friday order. The
            // loop's index picks the highlighted cell, so this order matters.
            Iterable weekdays = CollectionUtils.listOf(new String[]{StringResources_androidKt.stringResource(R.string.weekday_mon_short, composer, 0),
                    StringResources_androidKt.stringResource(R.string.weekday_tue_short, composer, 0), StringResources_androidKt.stringResource(R.string.weekday_wed_short, composer, 0),
                    StringResources_androidKt.stringResource(R.string.weekday_thu_short, composer, 0), StringResources_androidKt.stringResource(R.string.weekday_fri_short, composer, 0)});
            Modifier.Companion empty = Modifier.Companion;
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 16.0F);
            Alignment.Vertical centerVertically = UiNodes.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(SurfaceDefaults.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier weekModifier = SizeModifiers.height(SizeModifiers.width(empty, 18.0F), 16.0F);
            MeasurePolicy weekPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int weekKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap weekLocals = composer.getCurrentCompositionLocalMap();
            Modifier weekMaterialized = ComposedModifierKt.materializeModifier(composer, weekModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, weekPolicy);
            NodeUpdater.set(setLocals, composer, weekLocals);
            NodeHelpers.updateKeyHash(weekKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, weekMaterialized);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            boolean clickChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when onWeekClick reads different (32). A defaulted
            // callback arrives from ClassTableContent flagged 0x30, and 0x30 & 0x70 = 48, so the
            // stored handler is kept.
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(onWeekClick, (byte) 14);
                composer.updateRememberedValue(remembered);
            }
            // The box fills the 18 × 16 badge and is composed first; the W12 text comes after it
            // in the same badge node, so it draws on top.
            BoxLayout.box(BackgroundModifiers.background(ClipKt.clip(ModifierSupport.withHandler(fillMaxSize, (Function1) remembered),
                    CornerShapes.rounded(5.0F)), colors.primaryContainer, RectangleShapeKt.getRectangleShape()), composer, 0);
            Widgets.text("W12", null, TextUnitKt.getSp(8), FontWeights.SEMI_BOLD, colors.onSurfaceVariant, false, composer, 3456, 34);
            composer.endNode();
            composer.startReplaceGroup(-897131511);
            int index = 0;
            for (Object weekdayEntry : weekdays) {
                int nextIndex = index + 1;
                // Same overflow guard as in MenuSections.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String weekday = (String) weekdayEntry;
                // This width must stay equal to positionModifier's column step, or the tiles drift
                // away from their day labels.
                Modifier cellModifier = SizeModifiers.width(empty, 37.2F);
                MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, cellPolicy);
                NodeUpdater.set(setLocals, composer, cellLocals);
                NodeHelpers.updateKeyHash(cellKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, cellMaterialized);
                long fontSize = TextUnitKt.getSp(9);
                FontWeight weight = FontWeights.SEMI_BOLD;
                long textColor;
                // The third weekday is highlighted
                if (index == 2) {
                    textColor = colors.primary;
                } else {
                    textColor = colors.onSurfaceVariant;
                }
                Widgets.text(weekday, null, fontSize, weight, textColor, false, composer, 3456, 34);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackGroupRestartLambda(onWeekClick, changed, (byte) 2));
        }
    }

    // Places a block in the preview grid: 37.2 wide day columns after an 18 wide period column, 28 high rows
    public static final Modifier positionModifier(int day, int period, Modifier modifier) {
        // The x offset is 18 + day × 37.2 and the y offset is period × 28, then the size is 37.2 ×
        // 56, which is two rows, with paddingAll of 1. For example, PreviewBlock(1, 2, 5) lands at
        // x 55.2, y 56 and covers the rows labelled 3 and 4. A day 4 block starts at 166.8 and
        // ends at 204.
        return PaddingModifiers.paddingAll(SizeModifiers.height(SizeModifiers.width(OffsetModifiers.offset(modifier,
                day * 37.2F + 0.0F + 18.0F + 0.0F, 28.0F * period + 0.0F), 37.2F), 56.0F), 1.0F);
    }

    /** The week callback ClassTableContent takes when the caller leaves it out (kind 8): does nothing. */
    public static final class ConstantLambda implements Function0<Unit> {
        private final byte kind;

        public ConstantLambda(byte kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke() {
            // Only kind 8 is constructed in this file, for ClassTableContent's default callback,
            // so this throw fires only for other kinds.
            if (kind != 8) {
                throw new IllegalArgumentException("ConstantLambda has no kind " + kind);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A tap handler (ModifierSupport.withHandler) that runs a callback: kind 13 the menu card's
     * onDismiss, kind 14 the week badge's onWeekClick. The tap position goes unused.
     */
    public static final class ActionLambda implements Function1<Object, Unit> {
        private final Function0 action;
        private final byte kind;

        public ActionLambda(Function0 action, byte kind) {
            this.action = action;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object offset) {
            // Kinds 13 and 14 are built only by MenuSections and WeekdayHeader, and both just call
            // the stored action.
            switch (kind) {
                case 13:
                case 14:
                    action.invoke();
                    return Unit.INSTANCE;
                default:
                    throw new IllegalArgumentException("ActionLambda has no kind " + kind);
            }
        }
    }

    /** MenuEntry's restart scope (kind 6): composes the row again with the same item and callback. */
    public static final class PairRestartLambda implements Function2<Composer, Integer, Unit> {
        private final MenuItem item;
        private final Function1 onClick;
        private final int changed;
        private final byte kind;

        public PairRestartLambda(MenuItem item, Function1 onClick, int changed, byte kind) {
            this.item = item;
            this.onClick = onClick;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // changed | 1 sets the force bit, which every shouldExecute call in this file receives
            // as dirty & 1. The restarted body therefore runs even when all parameters read same.
            MenuEntry(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** PeriodItem's restart scope (kind 19): composes the block again. */
    public static final class ValueRestartLambda implements Function2<Composer, Integer, Unit> {
        private final PreviewBlock block;
        private final int changed;
        private final byte kind;

        public ValueRestartLambda(PreviewBlock block, int changed, byte kind) {
            this.block = block;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // Forced with changed | 1 in the same way as the MenuEntry restart.
            PeriodItem(block, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Scrim's restart scope (kind 5): composes the scrim again with the same callback. */
    public static final class CallbackRestartLambda implements Function2<Composer, Integer, Unit> {
        private final Function0 onDismiss;
        private final int changed;
        private final byte kind;

        public CallbackRestartLambda(Function0 onDismiss, int changed, byte kind) {
            this.onDismiss = onDismiss;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // Forced with changed | 1, so the scrim is composed again even with an unchanged
            // callback.
            Scrim(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** PeriodNumberColumn's restart scope (kind 22): composes the column again. */
    public static final class IntRestartLambda implements Function2<Composer, Integer, Unit> {
        private final int changed;
        private final byte kind;

        public IntRestartLambda(int changed, byte kind) {
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // The | 1 is what makes PeriodNumberColumn's changed != 0 test pass on restart.
            PeriodNumberColumn(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
            return Unit.INSTANCE;
        }
    }

    /** WeekdayHeader's restart scope (kind 2): composes the header again with the same callback. */
    public static final class CallbackGroupRestartLambda implements Function2<Composer, Integer, Unit> {
        private final Function0 onWeekClick;
        private final int changed;
        private final byte kind;

        public CallbackGroupRestartLambda(Function0 onWeekClick, int changed, byte kind) {
            this.onWeekClick = onWeekClick;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // The stored callback is the resolved one from ClassTableContent, so a defaulted
            // callback keeps its remembered instance.
            WeekdayHeader(onWeekClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** ClassTableContent's restart scope: composes it again with the same arguments and defaults. */
    public static final class ClassTableContentRestart implements Function2<Composer, Integer, Unit> {
        private final Function0 onWeekClick;
        private final Function3 overlay;
        private final int changed;
        private final int defaults;

        public ClassTableContentRestart(Function0 onWeekClick, Function3 overlay, int changed, int defaults) {
            this.onWeekClick = onWeekClick;
            this.overlay = overlay;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // defaults is passed on unchanged, so omitted parameters are substituted again and the
            // remembered default callback is read back from its slot.
            ClassTableContent(onWeekClick, overlay, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    /** MenuSections' restart scope: composes the menu again with the same callbacks. */
    public static final class MenuSectionsRestart implements Function2<Composer, Integer, Unit> {
        private final Function0 onDismiss;
        private final Function1 onSelect;
        private final int changed;

        public MenuSectionsRestart(Function0 onDismiss, Function1 onSelect, int changed) {
            this.onDismiss = onDismiss;
            this.onSelect = onSelect;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // The arguments follow MenuSections' own order: changed first, composer last.
            MenuSections(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDismiss, onSelect, composer);
            return Unit.INSTANCE;
        }
    }
}
