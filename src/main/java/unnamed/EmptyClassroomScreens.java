/*
 * Compose screens for an empty-classroom demo, built from static data held in routeOptions and
 * accentColor. EmptyClassroomDemo hands a resolved description and two remembered icon lambdas to
 * AppUtilities.ChartBarItem. RouteSuggestionPanel draws a fixed preview: a strip of periods, a
 * room card with its free time, one RouteOptionCard per entry of routeOptions, and two timetable
 * rows. Each card draws stop markers with RouteDivider and two legs with RouteStepLabel, which
 * adds a DirectionLabel for stairs or walking legs. Every composable opens a restart group,
 * derives a changed mask, runs or skips its body, and registers a restart lambda holding its
 * arguments.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.MenuIcons;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static members only; the nested restart lambdas at the end hold each composable's arguments so
 * the composer can call it again.
 */
public abstract class EmptyClassroomScreens {

    /**
     * AccessorUtils.resolveName turns this pair of texts into the String that EmptyClassroomDemo
     * passes to ChartBarItem.
     */
    public static final BilingualText demoDescription = new BilingualText("Demo: Empty classroom opens from More, and suggests a free room between two classes, reached up the stairs, along the same floor, or from another building.", "示範：從「更多」打開空教室，推薦兩堂課之間的空教室，可能要爬樓梯、在同一層走過去，或從其他棟過去。");

    /**
     * Each RouteOption is built as label, start room, first leg, second leg and end room, which
     * RouteOptionCard reads as startRoom, fromTab, toTab and endRoom. A card's position in this
     * list is the index its selection callback carries. For example, the first entry's legs
     * StairsTab(2) and StairsTab(-1) render as ↑2 and ↓1, and the last entry's WalkTab(3) and
     * WalkTab(4) render as walking-minute labels.
     */
    public static final List routeOptions = CollectionUtils.listOf(new RouteOption(new BilingualText("Up or down the stairs", "要爬樓梯"), "TR-212", new StairsTab(2), new StairsTab(-1), "TR-313"), new RouteOption(new BilingualText("Along the same floor", "本樓平移"), "TR-410", SameFloorTab.INSTANCE, SameFloorTab.INSTANCE, "TR-415"), new RouteOption(new BilingualText("Over to another building", "去其他棟"), "IB-201", new WalkTab(3), new WalkTab(4), "EE-105"));

    /**
     * A packed colour shared by the free-time text, the filled middle stop marker and the second
     * Divider of each timetable row.
     */
    public static final long accentColor = -58935631430025216L;

    /**
     * integer0 is the changed mask and boolean0 the only real parameter; the body forwards
     * boolean0 along with a fixed feature icon, an empty list and two remembered lambdas.
     */
    public static final void EmptyClassroomDemo(int integer0, Composer composer0, boolean boolean0) {
        int i;
        composer0.startRestartGroup(1209260742);
        // When the caller left bits 1-2 (mask 6) unset, the composer is asked whether boolean0
        // differs from the last pass; 4 marks it as changed and 2 as unchanged.
        if ((integer0 & 6) == 0) {
            i = (composer0.changed(boolean0) ? 4 : 2) | integer0;
        } else {
            i = integer0;
        }
        // (i & 3) equals 2 only when boolean0 is reported unchanged and bit 0, the force flag, is
        // clear; only then may shouldExecute let the body be skipped.
        if (composer0.shouldExecute((i & 3) != 2, i & 1)) {
            // boolean0 is ChartBarItem's second argument, so (i << 3) & 0x70 moves its change bits
            // from bits 1-3 up to bits 4-6; for example, i = 4 (changed) becomes 32. The two icon
            // lambdas come from RememberedLambdas.rememberCachedLambda under fixed keys.
            AppUtilities.ChartBarItem(AccessorUtils.resolveName(demoDescription, composer0), boolean0, 9000, new FeatureIcon(AppFeature.EMPTY_CLASSROOM), EmptyList.INSTANCE, 0.15F, RememberedLambdas.rememberCachedLambda(1676264991, false, new PrimaryIconLambda((byte) 6), composer0), RememberedLambdas.rememberCachedLambda(1038612649, false, new SecondaryIconLambda((byte) 2), composer0), composer0, (i << 3) & 0x70 | 0xDB6180, 0);
        } else {
            // shouldExecute returned false, so the composer keeps this group's previous output.
            composer0.skipToGroupEnd();
        }
        // A null result means no restart scope is needed. Otherwise the lambda stores integer0,
        // the caller's mask and not i, together with boolean0.
        ScopeUpdateScope scopeUpdateScope0 = composer0.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.updateScope(new EmptyClassroomDemoLambda((byte) 4, integer0, boolean0));
        }
    }

    // Static preview: a strip of periods, the suggested room with its free time, the route options and two timetable rows.
    public static final void RouteSuggestionPanel(Function1 onSelect, Composer composer0, int index) {
        composer0.startRestartGroup(-1787350060);
        // index is the changed mask, not a list position. onSelect's change bit always comes from
        // changedInstance, whatever the caller put in bits 1-3.
        int i = index | (composer0.changedInstance(onSelect) ? 4 : 2);
        // The same skip rule as EmptyClassroomDemo applies: only (i & 3) == 2 allows skipping.
        if (composer0.shouldExecute((i & 3) != 2, i & 1)) {
            // Colours come from LocalStyles.LOCAL_COLORS: primary fills the room card and the
            // timetable box, surface the page background, and the two accent fields mark the
            // highlighted period.
            ColorScheme2 colorScheme = ((ThemeValues) composer0.consume(LocalStyles.LOCAL_COLORS)).colorScheme;
            long accent = colorScheme.primary;
            Modifier background = ActionLauncher.background(SizeKt.FILL_MAX_SIZE, colorScheme.surface, AnimationSpecs.DEFAULT_BUILDER);
            MeasurePolicy boxMeasurePolicy = ColorStyles.colorFor(PageFinder.TOP_START, false);
            // Every node below is emitted in the same order. The key hash and current locals are
            // read, the modifier is materialized, and the node is started. It is created on first
            // insertion or reused, then the measure policy, locals, key hash and modifier are
            // written.
            int int0 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = BundleFactory.materialize(composer0, background);
            composer0.startNode();
            // getInserting is true when this node is first composed, so a node is created; on
            // later passes the existing node is reused.
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, boxMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap0);
            ComposerKt.setCompositeKeyHash(int0, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize);
            // The inner content area has 12 of padding inside the full-size background box.
            Modifier modifierPadding = PaddingKt.padding(SizeKt.FILL_MAX_SIZE, 12.0F);
            // This ButtonShape goes where the timetable column passes
            // Arrangement.INSTANCE.getTop(); the period strip and room card repeat the pattern
            // with 4.0F and 10.0F.
            ButtonShape roundedCornerShape = new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15));
            MeasurePolicy columnMeasurePolicy = ComposeValueKt.rememberValue(roundedCornerShape, PageFinder.START, composer0, 6);
            int int2 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap1 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = BundleFactory.materialize(composer0, modifierPadding);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, columnMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap1);
            ComposerKt.setCompositeKeyHash(int2, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize2);
            // The title comes from the feature_empty_classroom string resource, at 14 sp semi-bold
            // with the default colour.
            Easing.Text(StringResources_androidKt.stringResource(R.string.feature_empty_classroom, composer0, 0), (Modifier) null, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), 0L, false, composer0, 3456, 50);
            ButtonShape roundedCornerShape1 = new ButtonShape(4.0F, true, new CoroutineErrors((byte) 15));
            MeasurePolicy rowMeasurePolicy = BoxKt.Box(roundedCornerShape1, PageFinder.TOP, composer0, 6);
            int int4 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap2 = composer0.getCurrentCompositionLocalMap();
            Modifier.Companion companion0 = Modifier.Companion;
            Modifier modifierMaterialize3 = BundleFactory.materialize(composer0, companion0);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, rowMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap2);
            ComposerKt.setCompositeKeyHash(int4, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize3);
            // The replaceable group wraps only the loop's cells, so their slots are kept apart
            // from the sibling nodes around the loop.
            composer0.startReplaceableGroup(1790983377);
            // Periods 4 to 8, the third one highlighted
            Iterable iterableListOf = CollectionUtils.listOf("4", "5", "6", "7", "8");
            Iterator it = iterableListOf.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int i4 = i3 + 1;
                // i3 can only turn negative after the counter wraps past Integer.MAX_VALUE;
                // throwIndexOverflow then throws, so throw null is never reached.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                // Each period cell takes an equal share of the row through a weight of 1.0F, and
                // is clipped by ByteHashes.clip with an 8 dp value.
                Modifier modifierSized = ByteHashes.clip(new WeightModifier(1.0F, true), DimenFactory.ofDp(8.0F));
                // Index 2 selects accentBackground; with labels "4" to "8" that is the cell
                // showing "6", and the other cells use surfaceVariant. Vertical padding of 4 is
                // applied after the background.
                Modifier modifierBackground = PaddingKt.paddingSymmetric(ActionLauncher.background(modifierSized, i3 == 2 ? colorScheme.accentBackground : colorScheme.surfaceVariant, AnimationSpecs.DEFAULT_BUILDER), 0.0F, 4.0F, 1);
                MeasurePolicy boxMeasurePolicy3 = ColorStyles.colorFor(PageFinder.CENTER, false);
                int int5 = Long.hashCode(composer0.getCompositeKeyHashCode());
                CompositionLocalMap persistentMap3 = composer0.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize4 = BundleFactory.materialize(composer0, modifierBackground);
                composer0.startNode();
                if (composer0.getInserting()) {
                    composer0.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer0.useNode();
                }
                ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, boxMeasurePolicy3);
                ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap3);
                ComposerKt.setCompositeKeyHash(int5, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
                ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize4);
                // The text colour uses the same index test, so cell "6" gets accentText and the
                // rest colorScheme.text, all at 10 sp.
                Easing.Text(str, (Modifier) null, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), i3 == 2 ? colorScheme.accentText : colorScheme.text, false, composer0, 3456, 34);
                composer0.endNode();
                i3 = i4;
            }
            // Closes the period loop's replaceable group; the following endNode closes the row
            // that held the cells.
            composer0.endReplaceGroup();
            composer0.endNode();
            // The room card is full width, clipped with a 14 dp value, filled with primary and
            // padded by 10.
            Modifier modifierPadding2 = PaddingKt.padding(ActionLauncher.background(ByteHashes.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion0, 1.0F), DimenFactory.ofDp(14.0F)), accent, AnimationSpecs.DEFAULT_BUILDER), 10.0F);
            MeasurePolicy columnMeasurePolicy2 = ComposeValueKt.rememberValue(new ButtonShape(10.0F, true, new CoroutineErrors((byte) 15)), PageFinder.START, composer0, 6);
            int int7 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap4 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = BundleFactory.materialize(composer0, modifierPadding2);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, columnMeasurePolicy2);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap4);
            ComposerKt.setCompositeKeyHash(int7, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize5);
            // Suggested room and its free time
            MeasurePolicy rowMeasurePolicy2 = BoxKt.Box(Arrangement.INSTANCE.getStart(), PageFinder.CENTER_VERTICALLY, composer0, 48);
            // This row holds the room number and its free time, vertically centred.
            int int8 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap5 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize6 = BundleFactory.materialize(composer0, companion0);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, rowMeasurePolicy2);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap5);
            ComposerKt.setCompositeKeyHash(int8, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            // The room number is fixed at TR-412 in this preview. ComposerKt.weight receives the
            // materialized modifier and SET_MODIFIER, and its result becomes the Text's modifier
            // with a weight of 1.0F.
            Easing.Text("TR-412", ComposerKt.weight(composer0, modifierMaterialize6, PageFinder.SET_MODIFIER, 1.0F, true), TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), 0L, false, composer0, 3462, 48);
            // The free time is a fixed string drawn in accentColor, independent of which period
            // cell is highlighted.
            Easing.Text("13:20–15:20", (Modifier) null, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), accentColor, false, composer0, 28038, 34);
            // Closes the room row; the box that follows holds the route option cards.
            composer0.endNode();
            MeasurePolicy boxMeasurePolicy5 = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int int9 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap6 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize7 = BundleFactory.materialize(composer0, companion0);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, boxMeasurePolicy5);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap6);
            ComposerKt.setCompositeKeyHash(int9, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize7);
            // i7 counts from 0, so the three entries of routeOptions get indices 0, 1 and 2, and
            // each index is baked into its card's callback.
            composer0.startReplaceableGroup(627521046);
            Iterator it2 = routeOptions.iterator();
            int i7 = 0;
            while (it2.hasNext()) {
                Object item2 = it2.next();
                int i8 = i7 + 1;
                if (i7 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RouteOption routeOption = (RouteOption) item2;
                // The callback is rebuilt when onSelect changed ((i & 14) == 4) or i7 differs from
                // the value stored last pass. Because | does not short-circuit, changed(i7) runs
                // on every pass, so the slot it reads and writes stays aligned between passes.
                boolean z = (i & 14) == 4 | composer0.changed(i7);
                Object objectRememberedValue = composer0.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, as on
                // the first composition.
                if (z || objectRememberedValue == Composer.Companion.getEmpty()) {
                    // MultiActionLambda3 captures onSelect and this card's index i7.
                    objectRememberedValue = new MultiActionLambda3(onSelect, i7, (byte) 0);
                    composer0.updateRememberedValue(objectRememberedValue);
                }
                // Each card receives a BundleFactory.onPlaced modifier carrying the remembered
                // callback. Mask 0 leaves the card to ask the composer about both of its
                // arguments.
                RouteOptionCard(routeOption, BundleFactory.onPlaced(companion0, (Function1) objectRememberedValue), composer0, 0);
                i7 = i8;
            }
            // ListFactory.endScope follows this loop where the other loops call endReplaceGroup.
            ListFactory.endScope(composer0, false, true, true);
            // The timetable box is full width, clipped with a 10 dp value, filled with primary,
            // and padded 10 horizontally only.
            Modifier modifierPadding3 = PaddingKt.paddingSymmetric(ActionLauncher.background(ByteHashes.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion0, 1.0F), DimenFactory.ofDp(10.0F)), accent, AnimationSpecs.DEFAULT_BUILDER), 10.0F, 0.0F, 2);
            MeasurePolicy columnMeasurePolicy3 = ComposeValueKt.rememberValue(Arrangement.INSTANCE.getTop(), PageFinder.START, composer0, 0);
            int int10 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap7 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize8 = BundleFactory.materialize(composer0, modifierPadding3);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, columnMeasurePolicy3);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap7);
            ComposerKt.setCompositeKeyHash(int10, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize8);
            composer0.startReplaceableGroup(782013728);
            // There are two identical rows: a weight-1 box holding one Divider, then a second
            // Divider drawn with InlineColor.withAlpha(0.6F, accentColor).
            for (int i10 = 0; i10 < 2; i10++) {
                // Each row has 7 of vertical padding.
                Modifier modifierPaddingSymmetric = PaddingKt.paddingSymmetric(companion0, 0.0F, 7.0F, 1);
                MeasurePolicy rowMeasurePolicy3 = BoxKt.Box(Arrangement.INSTANCE.getStart(), PageFinder.CENTER_VERTICALLY, composer0, 48);
                int int12 = Long.hashCode(composer0.getCompositeKeyHashCode());
                CompositionLocalMap persistentMap8 = composer0.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize9 = BundleFactory.materialize(composer0, modifierPaddingSymmetric);
                composer0.startNode();
                if (composer0.getInserting()) {
                    composer0.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer0.useNode();
                }
                ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, rowMeasurePolicy3);
                ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap8);
                ComposerKt.setCompositeKeyHash(int12, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
                // As on the room line, ComposerKt.weight takes the materialized row modifier and
                // SET_MODIFIER. Its WeightModifier result is materialized for the inner box around
                // the first Divider.
                WeightModifier modifierWeight = ComposerKt.weight(composer0, modifierMaterialize9, PageFinder.SET_MODIFIER, 1.0F, true);
                MeasurePolicy boxMeasurePolicy7 = ColorStyles.colorFor(PageFinder.TOP_START, false);
                int int14 = Long.hashCode(composer0.getCompositeKeyHashCode());
                CompositionLocalMap persistentMap9 = composer0.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize10 = BundleFactory.materialize(composer0, modifierWeight);
                composer0.startNode();
                if (composer0.getInserting()) {
                    composer0.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer0.useNode();
                }
                ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, boxMeasurePolicy7);
                ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap9);
                ComposerKt.setCompositeKeyHash(int14, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
                ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize10);
                // The first Divider passes a null colour and true; the second passes an explicit
                // colour and false.
                Easing.Divider(0.4F, 0.0F, true, (InlineColor) null, composer0, 390, 10);
                // Closes the inner box, so the second Divider is a direct child of the row.
                composer0.endNode();
                Easing.Divider(0.25F, 0.0F, false, new InlineColor(InlineColor.withAlpha(0.6F, accentColor)), composer0, 3078, 6);
                // Closes the row, so the next iteration starts a sibling row.
                composer0.endNode();
            }
            // Closes the timetable loop's replaceable group before the containers are closed.
            composer0.endReplaceGroup();
            // These endNode calls close, one by one, the containers still open around the
            // timetable.
            composer0.endNode();
            composer0.endNode();
            composer0.endNode();
        } else {
            // shouldExecute returned false, so the panel keeps its previous output.
            composer0.skipToGroupEnd();
        }
        // Registered with index, the caller's mask. On restart, the lambda ORs in bit 0, so (i &
        // 3) becomes 1 or 3, never 2, and the body runs.
        ScopeUpdateScope scopeUpdateScope = composer0.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RouteSuggestionPanelLambda(onSelect, index, (byte) 0));
        }
    }

    /**
     * Draws a small row with the icon at 12 and the label at 9 sp in onSurface, on a primary
     * background clipped with DimenFactory.ofInt(50).
     */
    public static final void DirectionLabel(ImageVector icon, String label, Composer composer0, int integer0) {
        composer0.startRestartGroup(456139929);
        // icon occupies bits 1-3 (4 changed, 2 same) and label bits 4-6 (32 changed, 16 same);
        // integer0's bits are OR-ed in without being checked.
        int i = (composer0.changed(icon) ? 4 : 2) | integer0 | (composer0.changed(label) ? 32 : 16);
        // 19 masks bit 0 and the low bit of each parameter slot. With both arguments unchanged and
        // no force, i & 19 is 2 | 16 = 18, the only value that allows skipping. If the label
        // changed, 34 & 19 = 2, so the body runs.
        if (composer0.shouldExecute((i & 19) != 18, i & 1)) {
            ColorScheme2 colorScheme = ((ThemeValues) composer0.consume(LocalStyles.LOCAL_COLORS)).colorScheme;
            Modifier.Companion companion0 = Modifier.Companion;
            // Horizontal padding of 3 inside the background.
            Modifier modifierPaddingSymmetric = PaddingKt.paddingSymmetric(ActionLauncher.background(ByteHashes.clip(companion0, DimenFactory.ofInt(50)), colorScheme.primary, AnimationSpecs.DEFAULT_BUILDER), 3.0F, 0.0F, 2);
            MeasurePolicy rowMeasurePolicy = BoxKt.Box(Arrangement.INSTANCE.getStart(), PageFinder.CENTER_VERTICALLY, composer0, 48);
            int int0 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = BundleFactory.materialize(composer0, modifierPaddingSymmetric);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, rowMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap0);
            // Unlike in RouteSuggestionPanel, the key hash goes through updateIfChanged, and
            // applyDefaultEffect runs before the modifier is written.
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer0, int0);
            ComposeHelpers2.applyDefaultEffect(composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize);
            // i & 14 forwards icon's change bits as Icon's first-parameter bits, combined with
            // 432.
            IconKt.Icon(icon, null, SizeKt.sizeOf(companion0, 12.0F), colorScheme.onSurface, composer0, i & 14 | 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer0, SizeKt.width(companion0, 1.0F));
            // (i >> 3) & 14 shifts label's bits from bits 4-6 down to Text's first slot; for
            // example, a changed label gives (32 | 2) >> 3 = 4.
            Easing.Text(label, (Modifier) null, TextUnitKt.getSp(9), FontWeight.Companion.getNormal(), colorScheme.onSurface, false, composer0, ((i >> 3) & 14) | 3456, 34);
            composer0.endNode();
        } else {
            composer0.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = composer0.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            // CardContent holds icon, label and the caller's integer0 for the restart.
            scopeUpdateScope0.updateScope(new CardContent(icon, label, integer0));
        }
    }

    /**
     * Draws one leg of a route: a weight-1 box of height 22 holding a full-width line and, for
     * stairs or walking legs, a DirectionLabel.
     */
    public static final void RouteStepLabel(Tab routeTab, Composer composer0, int integer0) {
        composer0.startRestartGroup(-1895028342);
        // routeTab's bits are taken as 32 or 16, the second slot, while RouteOptionCard passes 6.
        // Unchanged gives 16 | 6 = 22 and 22 & 19 = 18, so the body may be skipped; changed gives
        // 38 & 19 = 2, so it runs.
        int i = (composer0.changed(routeTab) ? 32 : 16) | integer0;
        if (composer0.shouldExecute((i & 19) != 18, i & 1)) {
            long longValue = ((ThemeValues) composer0.consume(LocalStyles.LOCAL_COLORS)).colorScheme.onSurface;
            // The walking flag is computed before any drawing because both the line's remembered
            // content and the branch below depend on it.
            boolean z = routeTab instanceof WalkTab;
            Modifier modifierHeight = SizeKt.heightFraction(new WeightModifier(1.0F, true), 22.0F);
            MeasurePolicy boxMeasurePolicy = ColorStyles.colorFor(PageFinder.CENTER, false);
            int int0 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = BundleFactory.materialize(composer0, modifierHeight);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, boxMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer0, int0);
            ComposeHelpers2.applyDefaultEffect(composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize);
            Modifier modifierLine = SizeKt.heightFraction(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 2.0F);
            // Both changed calls run every pass because | does not short-circuit;
            // TabSurfaceContent is rebuilt only when the colour or the flag differs.
            boolean changed = composer0.changed(longValue) | composer0.changed(z);
            Object objectRememberedValue = composer0.rememberedValue();
            if (changed || objectRememberedValue == Composer.Companion.getEmpty()) {
                objectRememberedValue = new TabSurfaceContent(longValue, z);
                composer0.updateRememberedValue(objectRememberedValue);
            }
            // The line spans the full width at height 2 and draws through the remembered
            // TabSurfaceContent.
            MenuIcons.ComposeSurface(6, (Function1) objectRememberedValue, composer0, modifierLine);
            // Each branch opens its own group key, so a leg switching between stairs, walking and
            // same floor replaces the group instead of reusing the previous branch's slots.
            if (routeTab instanceof StairsTab) {
                composer0.startReplaceableGroup(-1018866769);
                ImageVector stairsIcon = CommonUtils.getStairsIcon();
                int i2 = ((StairsTab) routeTab).floors;
                // The sign picks the arrow and Math.abs gives the count: StairsTab(2) gives ↑2,
                // StairsTab(-1) gives ↓1, and zero floors give ↓0.
                String string = i2 > 0 ? "↑" : "↓";
                DirectionLabel(stairsIcon, string + Math.abs(i2), composer0, 0);
                composer0.endReplaceGroup();
            } else if (z) {
                composer0.startReplaceableGroup(-1018862810);
                // minutes is cast to int and formatted into empty_classroom_walk_minutes, so
                // WalkTab(3) fills the resource's argument with 3.
                DirectionLabel(ActionLauncher.getWalkIcon(), StringResources_androidKt.stringResource(R.string.empty_classroom_walk_minutes, new Object[]{(int) ((WalkTab) routeTab).minutes}, composer0, 0), composer0, 0);
                composer0.endReplaceGroup();
            } else {
                // Only SameFloorTab reaches the empty group below, which draws nothing but the
                // line. Any other Tab subtype throws what FloatHasher.illegalStateError returns.
                if (!routeTab.equals(SameFloorTab.INSTANCE)) {
                    throw FloatHasher.illegalStateError(-1018867885, composer0, false);
                }
                composer0.startReplaceableGroup(-1018858316);
                composer0.endReplaceGroup();
            }
            composer0.endNode();
        } else {
            composer0.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = composer0.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            scopeUpdateScope0.updateScope(new RouteStepLabelRestart(routeTab, integer0));
        }
    }

    /**
     * Lays out one route as a column: a row of three stop markers with the two leg labels between
     * them, then a row with startRoom and endRoom.
     */
    public static final void RouteOptionCard(RouteOption option, Modifier modifier, Composer composer0, int integer0) {
        composer0.startRestartGroup(998404202);
        // This uses the same slot layout as DirectionLabel: option in bits 1-3, modifier in bits
        // 4-6. RouteSuggestionPanel passes 0, so both bits come from these changed calls.
        int i = (composer0.changed(option) ? 4 : 2) | integer0 | (composer0.changed(modifier) ? 32 : 16);
        if (composer0.shouldExecute((i & 19) != 18, i & 1)) {
            // The caller's modifier, which carries the selection callback, is stretched to full
            // width and applied to the outer column.
            Modifier modifierFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            ButtonShape roundedCornerShape = new ButtonShape(4.0F, true, new CoroutineErrors((byte) 15));
            MeasurePolicy columnMeasurePolicy = ComposeValueKt.rememberValue(roundedCornerShape, PageFinder.START, composer0, 6);
            int int0 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap0 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = BundleFactory.materialize(composer0, modifierFill);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, columnMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer0, int0);
            ComposeHelpers2.applyDefaultEffect(composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize);
            MeasurePolicy rowMeasurePolicy = BoxKt.Box(Arrangement.INSTANCE.getStart(), PageFinder.CENTER_VERTICALLY, composer0, 48);
            int int1 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap1 = composer0.getCurrentCompositionLocalMap();
            Modifier.Companion companion0 = Modifier.Companion;
            Modifier modifierMaterialize2 = BundleFactory.materialize(composer0, companion0);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, rowMeasurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap1);
            ComposerKt.setCompositeKeyHash(int1, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize2);
            // Start, first leg, middle stop, second leg, destination
            RouteDivider(6, composer0, false);
            // Each leg gets mask 6; RouteStepLabel combines it with its own changed call on the
            // Tab.
            RouteStepLabel(option.fromTab, composer0, 6);
            // Only the middle marker gets true, so it alone is filled.
            RouteDivider(6, composer0, true);
            RouteStepLabel(option.toTab, composer0, 6);
            RouteDivider(6, composer0, false);
            composer0.endNode();
            // The second row is top-aligned and holds the two room names.
            MeasurePolicy rowMeasurePolicy2 = BoxKt.Box(Arrangement.INSTANCE.getStart(), PageFinder.TOP, composer0, 0);
            int int2 = Long.hashCode(composer0.getCompositeKeyHashCode());
            CompositionLocalMap persistentMap2 = composer0.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = BundleFactory.materialize(composer0, companion0);
            composer0.startNode();
            if (composer0.getInserting()) {
                composer0.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer0.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer0, rowMeasurePolicy2);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer0, persistentMap2);
            ComposerKt.setCompositeKeyHash(int2, composer0, PageFinder.SET_COMPOSITE_KEY_HASH, composer0);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer0, modifierMaterialize3);
            // Both room labels read the colours again from LocalStyles.LOCAL_COLORS, at 9 sp with
            // a null font weight.
            Easing.Text(option.startRoom, (Modifier) null, TextUnitKt.getSp(9), (FontWeight) null, ((ThemeValues) composer0.consume(LocalStyles.LOCAL_COLORS)).colorScheme.onSurface, false, composer0, 384, 42);
            com.google.crypto.tink.shaded.protobuf.n.l(composer0, new WeightModifier(1.0F, true));
            Easing.Text(option.endRoom, (Modifier) null, TextUnitKt.getSp(9), (FontWeight) null, ((ThemeValues) composer0.consume(LocalStyles.LOCAL_COLORS)).colorScheme.onSurface, false, composer0, 384, 42);
            composer0.endNode();
            // Two endNode calls close the room row and then the outer column.
            composer0.endNode();
        } else {
            composer0.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer0.endRestartGroup();
        if (scopeUpdateScope != null) {
            // RouteOptionCardRestart re-runs the card with the same option, modifier and caller
            // mask.
            scopeUpdateScope.updateScope(new RouteOptionCardRestart(option, modifier, integer0));
        }
    }

    // Round stop marker: filled with the accent colour when highlighted, outlined otherwise
    public static final void RouteDivider(int integer0, Composer composer0, boolean boolean0) {
        composer0.startRestartGroup(2064262189);
        // Only integer0 is tested, and boolean0 is never passed to changed. With RouteOptionCard's
        // mask of 6, 6 & 3 = 2, so the marker may be skipped on recomposition.
        if (composer0.shouldExecute((integer0 & 3) != 2, integer0 & 1)) {
            long onSurface = ((ThemeValues) composer0.consume(LocalStyles.LOCAL_COLORS)).colorScheme.onSurface;
            Modifier.Companion companion0 = Modifier.Companion;
            // The size of 10 and the clip by DimenFactory.DEFAULT are applied first; the fill or
            // the 2.0F onSurface border is chained after them with then.
            ColorStyles.ThemedSurface(ByteHashes.clip(SizeKt.sizeOf(companion0, 10.0F), DimenFactory.DEFAULT).then(boolean0 ? ActionLauncher.background(companion0, accentColor, AnimationSpecs.DEFAULT_BUILDER) : Arrangements.border(companion0, 2.0F, onSurface, DimenFactory.DEFAULT)), composer0, 0);
        } else {
            composer0.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = composer0.endRestartGroup();
        if (scopeUpdateScope0 != null) {
            // RouteDividerLambda keeps integer0 and boolean0; the constructor drops the kind byte
            // 5.
            scopeUpdateScope0.updateScope(new RouteDividerLambda((byte) 5, integer0, boolean0));
        }
    }

    /**
     * The restart lambda of EmptyClassroomDemo: composes it again with the same arguments. The kind
     * byte of the merged lambda it came from is kept in the constructor only.
     */
    public static final class EmptyClassroomDemoLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        /**
         * The mask EmptyClassroomDemo was called with; invoke ORs in bit 0 before passing it back.
         */
        public final int changed;
        /**
         * The boolean that EmptyClassroomDemo forwards to ChartBarItem.
         */
        public final boolean playing;

        public EmptyClassroomDemoLambda(byte kind, int changed, boolean playing) {
            this.changed = changed;
            this.playing = playing;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // changed | 1 sets the force bit, so (i & 3) in EmptyClassroomDemo cannot equal 2 and
            // the body runs; the mask is passed through updateChangedFlags first.
            EmptyClassroomDemo(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.playing);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of RouteSuggestionPanel: composes it again with the same arguments. */
    public static final class RouteSuggestionPanelLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        /**
         * The same callback instance that the panel's cards capture with their indices.
         */
        public final Function1 onSelect;
        public final int changed;

        /**
         * kind is accepted and discarded.
         */
        public RouteSuggestionPanelLambda(Function1 onSelect, int changed, byte kind) {
            this.onSelect = onSelect;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The forced bit makes the panel run again even when onSelect has not changed.
            RouteSuggestionPanel(this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of RouteDivider: composes it again with the same arguments. */
    public static final class RouteDividerLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;
        /**
         * Whether the marker uses the accent fill instead of the border.
         */
        public final boolean filled;

        /**
         * kind is accepted and discarded.
         */
        public RouteDividerLambda(byte kind, int changed, boolean filled) {
            this.changed = changed;
            this.filled = filled;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The marker runs again with the same fill choice and a forced mask.
            RouteDivider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.filled);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of RouteStepLabel: composes it again with the same arguments. */
    public static final class RouteStepLabelRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        /**
         * The leg to redraw; RouteStepLabel branches on its subtype.
         */
        public final Tab routeTab;
        public final int changed;

        public RouteStepLabelRestart(Tab routeTab, int changed) {
            this.routeTab = routeTab;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The leg label runs again with the same Tab and a forced mask.
            RouteStepLabel(this.routeTab, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of RouteOptionCard: composes it again with the same arguments. */
    public static final class RouteOptionCardRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final RouteOption option;
        public final Modifier modifier;
        /**
         * The mask RouteOptionCard was called with, before bit 0 is added.
         */
        public final int changed;

        public RouteOptionCardRestart(RouteOption option, Modifier modifier, int changed) {
            this.option = option;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The card runs again with the same option and modifier, so the selection callback
            // carried by the modifier is kept.
            RouteOptionCard(this.option, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
