/*
 * Compose UI for an information-system portal screen and a scripted search demo that runs on top
 * of it. SearchDemoScreen turns one callback into a query-text supplier and several handlers and
 * passes them to InformationSystemScreen. That screen stacks a title, SearchBar, the category
 * chips of PortalAllServices and a PortalCategoryList, and the demo then overlays a link sheet for
 * the grade-history link and three named demo steps. A derived flag chooses between the whole
 * portalLinks catalogue and a one-row result list tagged as the "result" demo target. Each
 * composable folds argument changes into a bit mask, skips when nothing changed, and registers a
 * nested update class to compose itself again.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.Alignment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.network.model.PortalLink;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Abstract, so it cannot be instantiated itself; the composables share the portalLinks catalogue
 * and the localized texts declared at the top.
 */
public abstract class PortalLinks {
    /** Portal links grouped by category in display order. */
    public static final List portalLinks = CollectionUtils.listOf(new PortalLink[]{
            new PortalLink(PortalCategory.CURRICULUM,
                    new LocalizedText("Course Selection", "選課系統"),
                    "https://courseselection.landevia.edu.tw/"),
            new PortalLink(PortalCategory.CURRICULUM,
                    new LocalizedText("Course Search", "課程查詢"),
                    "https://querycourse.landevia.edu.tw/querycourse/"),
            new PortalLink(PortalCategory.PERSON_INFO,
                    new LocalizedText("Student Information System", "學生資訊系統"),
                    "https://stuinfosys.landevia.edu.tw/"),
            new PortalLink(PortalCategory.PERSON_INFO,
                    new LocalizedText("Grade History", "歷年成績查詢"),
                    "https://stuinfosys.landevia.edu.tw/StuScoreQueryServ/"),
            new PortalLink(PortalCategory.CAMPUS_LIFE,
                    new LocalizedText("Classroom Booking", "教室借用查詢"),
                    "https://cour01.landevia.edu.tw/classroom_user/classroom_usecondition.aspx"),
            new PortalLink(PortalCategory.CAMPUS_LIFE,
                    new LocalizedText("School Mail", "學校信箱"),
                    "https://mail.landevia.edu.tw/")
    });

    /**
     * An English and a Chinese string, resolved with AccessorUtils.resolveName during composition;
     * SearchDemoScreen builds its derived query text from the resolved string, so a language
     * change rebuilds that state.
     */
    public static final LocalizedText gradeKeyword = new LocalizedText("grade", "成績");

    /** The grade-query target shown in the search demo. */
    public static final PortalLink gradeHistoryLink = (PortalLink) portalLinks.get(3);

    /**
     * Resolved to the current language and shown on the demo card by InformationSystemEntry; the
     * embedded newline splits it into two paragraphs.
     */
    public static final LocalizedText demoDescription = new LocalizedText("Demo: from More, Information System opens. Typing \"grade\" in its search finds Grade History.\nIt opens in TigerDuck's browser already signed in: its address sheet says Signed in.", "示範：從「更多」打開資訊系統，在搜尋欄輸入「成績」，找到「歷年成績查詢」。\n點開後直接在 TigerDuck 瀏覽器中以登入的狀態開啟，網址資訊顯示「已登入」。");

    public static final LocalizedText searchHint = new LocalizedText("Search in Chinese or English", "中英文都能搜尋");

    public static final LocalizedText signedInNote = new LocalizedText("Opens signed in", "直接登入");

    /**
     * Draws a full-width bar 12 dp tall, filled with the theme's accent colour, and attaches a
     * positioning callback built from content. The changed mask gives content one three-bit slot
     * starting at bit 1: 4 means the caller's lambda is a different instance, 2 means it is the
     * same one, and bit 0 forces the body to run.
     */
    public static final void PortalBanner(Function0 content, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-1370594720);
        // The caller's bits stay in i and the comparison result is ORed in; changedInstance
        // compares by identity, so a lambda created anew on each call always counts as different.
        int i2 = i | (composerImpl.changedInstance(content) ? 4 : 2);
        // (i2 & 3) != 2 holds unless the content slot says same and the force bit is clear; for
        // example i2 = 2 gives 2 and the body is skipped, keeping the previous output through
        // skipToGroupEnd.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier modifierSize = Sizing.height(Sizing.width(Paddings.paddingEdges(Modifier.Companion, 1.0F, 0.0F, 2), 1.0F), 12.0F);
            // Only a different content lambda (slot value 4) rebuilds the remembered callback;
            // otherwise the instance stored in the slot table is reused, so the positioning
            // modifier stays equal across recompositions.
            boolean changed = (i2 & 14) == 4;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ContentFunction(content, (byte) 7);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            BoxKt.Box(ActionLauncher.background(BundleFactory.onPositioned(modifierSize, (Function1) objRememberedValue), ((ThemeValues) composerImpl.consume(LocalStyles.theme)).colorScheme.accent, AnimationSpecs.rectangleShape), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope; otherwise the update
        // object lets the runtime call PortalBanner again on its own with the same content and
        // mask.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new BannerUpdate(content, i, (byte) 12));
        }
    }

    /**
     * Lays out a row of chips: a selected chip for all services, then one unselected chip for each
     * PortalCategory after the first three in its entry order. The function has no real arguments,
     * so i carries only the force bit, and the caller passes 0.
     */
    public static final void PortalAllServices(int i, Composer composerImpl) {
        composerImpl.startRestartGroup(1664149656);
        // With no parameters to compare, any nonzero i, such as the force bit set on restart, runs
        // the body; i == 0 lets the runtime skip the row when the surrounding composition is
        // skipping.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier modifierAlign = Paddings.paddingHV(Sizing.wrapContentWidth(Sizing.fillMaxWidth(Modifier.Companion, 1.0F), PageFinder.start, true), 10.0F, 4.0F);
            MeasurePolicy rowPolicy = RowPolicies.policyOf(new ButtonShape(4.0F, true, new CoroutineErrors((byte) 15)), PageFinder.top, composerImpl, 6);
            int iHashCodeValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize = BundleFactory.materialize(composerImpl, modifierAlign);
            CameraConfigDefaults.defaultValue.getClass();
            // Node protocol: open a reusable node, create a fresh layout node on first insertion
            // or reuse the existing one on recomposition, then write the measure policy,
            // composition locals, key hash and modifier into it. endNode must close every node
            // opened this way.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, rowPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap);
            ComposeHelpers2.update(PageFinder.setCompositeKeyHash, composerImpl, Integer.valueOf(iHashCodeValue));
            ComposeHelpers2.reconcileKeyHash(composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize);
            // 48 fills the second argument's slot (bits 4 to 6), so the selected flag is never
            // compared inside PortalChip and only the label decides whether it runs.
            PortalChip(CommonHelpers.stringResource(R.string.information_system_all_services, composerImpl), true, composerImpl, 48);
            // The chips from the loop sit in their own replace group, so a change in how many
            // categories follow replaces only this region of the slot table.
            composerImpl.startReplaceGroup(-377832351);
            // drop(…, 3) leaves out the first three categories in declaration order; if
            // PortalCategory had five entries, chips for the fourth and fifth would follow the
            // all-services chip.
            Iterator iterator = ListUtils.drop(PortalCategory.getEntries(), 3).iterator();
            while (iterator.hasNext()) {
                // labelRes maps each category to a string resource id, and stringResource resolves
                // it against the current configuration.
                PortalChip(CommonHelpers.stringResource(ComposeHelpers2.labelRes((PortalCategory) iterator.next()), composerImpl), false, composerImpl, 48);
            }
            composerImpl.endReplaceGroup();
            // Closes the row node opened above; the replace group was already ended, so the
            // nesting stays balanced.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new AllServicesUpdate(i, (byte) 16));
        }
    }

    /**
     * One label in a box with 6 dp rounded corners. A selected chip (z true) gets a filled
     * selectedChip background and onSelectedChip text, an unselected one a 1 dp chipBorder outline
     * and mutedContent text; the text size is 8 sp in both cases.
     */
    public static final void PortalChip(String str, boolean z, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-1930083958);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2);
        // 19 keeps the force bit, the label slot's low bit and bit 4; 18 means the label is the
        // same and bit 4 is set. Traced with the callers' 48: an equal label gives 50, and 50 & 19
        // = 18, so the chip skips; a new label gives 52, and 52 & 19 = 16, so it runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ColorScheme2 colorScheme2 = ((ThemeValues) composerImpl.consume(LocalStyles.theme)).colorScheme;
            Shape chipShape = DimenFactory.of(6.0F);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Clipping comes first so the fill or outline stays inside the rounded shape, and the
            // padding is applied after the decoration so it lies inside it.
            Modifier modifier3PaddingHV = Paddings.paddingHV(ByteHashes.clip(modifierCompanion, chipShape).then(z ? ActionLauncher.background(modifierCompanion, colorScheme2.selectedChip, AnimationSpecs.rectangleShape) : LayoutDefaults.border(modifierCompanion, 1.0F, colorScheme2.chipBorder, chipShape)), 6.0F, 3.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.topStart, false);
            int iHashCodeValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize = BundleFactory.materialize(composerImpl, modifier3PaddingHV);
            CameraConfigDefaults.defaultValue.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, boxPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap);
            ComposeHelpers2.update(PageFinder.setCompositeKeyHash, composerImpl, Integer.valueOf(iHashCodeValue));
            ComposeHelpers2.reconcileKeyHash(composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize);
            // i2 & 14 passes the label's own change bits on so the text can skip as well, and 384
            // marks the constant 8 sp size, the third argument, as static.
            Easing.text(str, null, TextUnitKt.getSp(8), null, z ? colorScheme2.onSelectedChip : colorScheme2.mutedContent, false, composerImpl, i2 & 14 | 384, 42);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The captured i is the caller's original mask, not i2, so a restart computes the
            // label comparison afresh.
            recomposeScopeEndRestartGroup.updateScope(new UpdateBannerContent(str, z, i, (byte) 1));
        }
    }

    /**
     * Shows the feature demo card for the information system with the localized demoDescription,
     * passing z on as the card's second argument. The mask comes first in the parameter list, but
     * its slot 1 still belongs to z.
     */
    public static final void InformationSystemEntry(int i, Composer composerImpl, boolean z) {
        composerImpl.startRestartGroup(1640043509);
        int i2;
        // (i & 6) == 0 means the caller supplied no known state for z, so it is compared here;
        // otherwise the caller's bits are used as they are.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // (i2 << 3) & 112 moves z's state from slot 1 (bits 1 to 3) to slot 2 (bits 4 to 6),
            // because z is demoCard's second argument; a changed z, 4, becomes 32.
            AppUtilities.demoCard(AccessorUtils.resolveName(demoDescription, composerImpl), z, 9000, new FeatureHolder(AppFeature.INFORMATION_SYSTEM), ExtraItems.NONE, 0.86F, DemoStyles.highlight, DemoStyles.highlightSecondary, composerImpl, 14377344 | ((i2 << 3) & 112), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new EntryUpdate((byte) 8, i, z));
        }
    }

    /**
     * Builds the screen column: a 30 dp title row, SearchBar, the category chips, and a list area
     * that takes the remaining height. function0 supplies the search text, function02 feeds
     * SearchBar's banner and pulse, and function03 drives the result row's pulse. A Boolean
     * derived from function0 chooses between the full catalogue and the single grade-history
     * result.
     */
    public static final void InformationSystemScreen(Function0 function0, Function0 function02, Function0 function03, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(775164498);
        // Three slots: 4 or 2 in bits 1 to 3, 32 or 16 in bits 4 to 6, and 256 or 128 in bits 7 to
        // 9, one slot for each lambda in parameter order.
        int i2 = i | (composerImpl.changedInstance(function0) ? 4 : 2) | (composerImpl.changedInstance(function02) ? 32 : 16) | (composerImpl.changedInstance(function03) ? 256 : 128);
        // 147 keeps the force bit and the low bit of each slot; 146 = 2 + 16 + 128 is the value
        // when all three lambdas are the same, the only case in which the body may be skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The derived state is rebuilt only when function0 is a different instance.
            // derivedStateOf recomputes the Boolean when snapshot state read inside it changes,
            // and readers of valueHolder2 are invalidated only when the Boolean itself changes.
            boolean changed = (i2 & 14) == 4;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.derivedStateOf(new ScoreFunction(function0, (byte) 0));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ValueHolder2 valueHolder2 = (ValueHolder2) objRememberedValue;
            // The outer column fills the whole screen and paints the theme's screenBackground
            // behind everything below.
            Modifier modifierBackground = ActionLauncher.background(Sizing.fillMaxSize, ((ThemeValues) composerImpl.consume(LocalStyles.theme)).colorScheme.screenBackground, AnimationSpecs.rectangleShape);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getTop(), PageFinder.start, composerImpl, 0);
            int iHashCodeValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize = BundleFactory.materialize(composerImpl, modifierBackground);
            CameraConfigDefaults.defaultValue.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, columnPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap);
            ComposeHelpers2.update(PageFinder.setCompositeKeyHash, composerImpl, Integer.valueOf(iHashCodeValue));
            ComposeHelpers2.reconcileKeyHash(composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Title box 30 dp high with its text centred vertically at the start edge.
            Modifier modifierTitle = Paddings.paddingEdges(Sizing.height(modifierCompanion, 30.0F), 12.0F, 0.0F, 2);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.centerStart, false);
            int iHashCodeValue2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize2 = BundleFactory.materialize(composerImpl, modifierTitle);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, titlePolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap2);
            NodeUpdates.updateKeyHash(iHashCodeValue2, composerImpl, PageFinder.setCompositeKeyHash, composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize2);
            // The 15 sp bold title comes from a string resource, so it follows the current
            // language.
            Easing.text(CommonHelpers.stringResource(R.string.feature_information_system, composerImpl), null, TextUnitKt.getSp(15), FontWeight.Companion.getBold(), 0L, false, composerImpl, 3456, 50);
            composerImpl.endNode();
            // i2 & 126 hands on the first two slots unchanged, because SearchBar takes the same
            // two lambdas in the same positions.
            SearchBar(function0, function02, composerImpl, i2 & 126);
            // A mask of 0 lets the chip row skip unless its own scope was invalidated.
            PortalAllServices(0, composerImpl);
            // The weight with fill set makes the list box take all the height left after the
            // title, search bar and chips; clipToBounds keeps rows that overflow from drawing over
            // them.
            Modifier modifierList = ByteHashes.clipToBounds(Sizing.fillMaxWidth(modifierCompanion, 1.0F).then(new WeightModifier(1.0F, true)));
            MeasurePolicy listPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.topStart, false);
            int iHashCodeValue3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize3 = BundleFactory.materialize(composerImpl, modifierList);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, listPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap3);
            NodeUpdates.updateKeyHash(iHashCodeValue3, composerImpl, PageFinder.setCompositeKeyHash, composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize3);
            // The two branches use different replace-group keys, so when the flag flips, the other
            // list's slots are discarded rather than reused for a different list.
            if (((Boolean) valueHolder2.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(815215011);
                // gradeHistoryLink is element 3 of portalLinks, the Grade History entry, so
                // reordering that list changes which row appears here. (i2 & 896) copies
                // function03's slot unchanged because it is also PortalCategoryList's third
                // argument, and 48 marks the "result" literal as static.
                PortalCategoryList(CollectionUtils.listOf(gradeHistoryLink), "result", function03, composerImpl, (i2 & 896) | 48, 0);
            } else {
                composerImpl.startReplaceGroup(815217340);
                // Defaults mask 6 sets values 2 and 4, so the target becomes null and the pulse
                // callback a remembered default; the nulls passed here are ignored.
                PortalCategoryList(portalLinks, null, null, composerImpl, 0, 6);
            }
            composerImpl.endReplaceGroup();
            // The first endNode closes the list box and the second the outer column, matching the
            // two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The caller's raw mask i is stored, so a restart re-checks all three lambdas.
            recomposeScopeEndRestartGroup.updateScope(new ScreenUpdate(function0, function02, function03, i));
        }
    }

    /**
     * Scripts the search demo from one callback. It resolves the localized grade keyword, derives
     * a query-text supplier from it and function0, and feeds that supplier and two more callbacks
     * to InformationSystemScreen. On top of the screen it places the link sheet for
     * gradeHistoryLink and demo steps named search, result and address, each step getting two
     * callbacks built from function0.
     */
    public static final void SearchDemoScreen(Function0 function0, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(685282614);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // resolveName returns the entry of gradeKeyword for the current language, so the
            // derived query text follows a language switch.
            String strResolveName = AccessorUtils.resolveName(gradeKeyword, composerImpl);
            int i3 = i2 & 14;
            // The bitwise | makes composerImpl.changed run every time. changed both compares and
            // stores the new key in the slot table, and skipping the call would shift every later
            // slot read in this group.
            boolean changed = i3 == 4 | composerImpl.changed(strResolveName);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.derivedStateOf(new SearchSubtitleFunction(strResolveName, function0));
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // SliderLabelSupplier and InformationSystemScreen read through this holder, so the
            // query text is computed once per change of the state it depends on, not on each read.
            ValueHolder2 valueHolder2 = (ValueHolder2) objRememberedValue;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.topStart, false);
            int iHashCodeValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize = BundleFactory.materialize(composerImpl, Sizing.fillMaxSize);
            CameraConfigDefaults.defaultValue.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, boxPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap);
            ComposeHelpers2.update(PageFinder.setCompositeKeyHash, composerImpl, Integer.valueOf(iHashCodeValue));
            ComposeHelpers2.reconcileKeyHash(composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize);
            // Keyed on the derived-state object itself, which is replaced only when the block
            // above rebuilt it, so the supplier handed to the screen keeps its identity otherwise.
            boolean changed2 = composerImpl.changed(valueHolder2);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SliderLabelSupplier(valueHolder2, (byte) 4);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function0 function03 = (Function0) objRememberedValue2;
            // Every remember below follows one pattern: rebuild when function0 is a different
            // instance (i3 == 4) or the slot is empty on first composition. The reads are
            // unconditional and always in this order, because remembered values are matched by
            // position within the group.
            boolean zChanged = i3 == 4;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ScoreFunction(function0, (byte) 5);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function0 function04 = (Function0) objRememberedValue3;
            boolean zChanged2 = i3 == 4;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new ScoreFunction(function0, (byte) 6);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // A mask of 0 leaves all three lambdas to be compared inside InformationSystemScreen;
            // since the remembered instances stay identical between recompositions, that screen
            // can skip.
            InformationSystemScreen(function03, function04, (Function0) objRememberedValue4, composerImpl, 0);
            boolean zChanged3 = i3 == 4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new ContentFunction(function0, (byte) 8);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Function1 function1 = (Function1) objRememberedValue5;
            // The positioning callback is attached to the sheet's modifier, so it runs with the
            // sheet's layout coordinates each time the sheet is placed.
            Modifier modifierPositioned = BundleFactory.onPositioned(Modifier.Companion, function1);
            boolean zChanged4 = i3 == 4;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new ColorCurveFunction(function0, (byte) 25);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            Function0 function05 = (Function0) objRememberedValue6;
            boolean zChanged5 = i3 == 4;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (zChanged5 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                objRememberedValue7 = new ColorCurveFunction(function0, (byte) 26);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            Function0 function06 = (Function0) objRememberedValue7;
            boolean zChanged6 = i3 == 4;
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (zChanged6 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                objRememberedValue8 = new ColorCurveFunction(function0, (byte) 27);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            Function0 function07 = (Function0) objRememberedValue8;
            // Children emitted later in a Box are drawn above earlier ones, so the sheet lies over
            // the screen and the demo steps over both.
            ActionLauncher.linkSheet(gradeHistoryLink, modifierPositioned, function05, function06, function07, composerImpl, 0);
            boolean zChanged7 = i3 == 4;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (zChanged7 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                objRememberedValue9 = new ColorCurveFunction(function0, (byte) 28);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            Function0 function08 = (Function0) objRememberedValue9;
            boolean zChanged8 = i3 == 4;
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (zChanged8 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                objRememberedValue10 = new ColorCurveFunction(function0, (byte) 29);
                composerImpl.updateRememberedValue(objRememberedValue10);
            }
            // The step names are plain strings; "search" equals the tag SearchBar puts on its
            // field, and "result" the tag the result row gets through PortalCategoryList.
            Easing.demoStep("search", function08, (Function0) objRememberedValue10, composerImpl, 6);
            boolean zChanged9 = i3 == 4;
            Object objRememberedValue11 = composerImpl.rememberedValue();
            if (zChanged9 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                objRememberedValue11 = new ScoreFunction(function0, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue11);
            }
            Function0 function09 = (Function0) objRememberedValue11;
            boolean zChanged10 = i3 == 4;
            Object objRememberedValue12 = composerImpl.rememberedValue();
            if (zChanged10 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                objRememberedValue12 = new ScoreFunction(function0, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue12);
            }
            Easing.demoStep("result", function09, (Function0) objRememberedValue12, composerImpl, 6);
            boolean zChanged11 = i3 == 4;
            Object objRememberedValue13 = composerImpl.rememberedValue();
            if (zChanged11 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                objRememberedValue13 = new ScoreFunction(function0, (byte) 3);
                composerImpl.updateRememberedValue(objRememberedValue13);
            }
            Function0 function010 = (Function0) objRememberedValue13;
            boolean zChanged12 = i3 == 4;
            Object objRememberedValue14 = composerImpl.rememberedValue();
            if (zChanged12 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                objRememberedValue14 = new ScoreFunction(function0, (byte) 4);
                composerImpl.updateRememberedValue(objRememberedValue14);
            }
            Easing.demoStep("address", function010, (Function0) objRememberedValue14, composerImpl, 6);
            // Closes the full-size box; all three demo steps were emitted inside it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new FormUpdate(function0, i, (byte) 4));
        }
    }

    /**
     * Renders links grouped under category headers, each link a 22 dp row with its localized title
     * and an open-in-new icon. A non-null str tags every row as a demo target, and function0
     * drives a draw-behind pulse on each row. i2 is the defaults mask: value 2 means str was
     * omitted and value 4 that function0 was.
     */
    public static final void PortalCategoryList(List list, String str, Function0 function0, Composer composerImpl, int i, int i2) {
        composerImpl.startRestartGroup(179612636);
        int i3 = i | (composerImpl.changed(list) ? 4 : 2);
        // An omitted str counts as static (48), so it never makes the body run; otherwise it is
        // compared unless the caller already supplied its state.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(str) ? 32 : 16;
        }
        Function0 function02;
        // The same applies to function0 with 384; function02 starts as the passed lambda so the
        // restart lambda receives it even when the body is skipped.
        if ((i2 & 4) != 0) {
            i3 |= 384;
            function02 = function0;
        } else {
            function02 = function0;
            i3 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        String str3;
        // As in InformationSystemScreen, the body may be skipped only when the three slots read
        // 146: list and str the same or static, and the pulse callback unchanged.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 2) != 0) {
                str3 = null;
            } else {
                str3 = str;
            }
            // The default is remembered with no key, so one DefaultPulseProgress instance lasts
            // for the life of this call site instead of being created on every pass.
            if ((i2 & 4) != 0) {
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new DefaultPulseProgress();
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
            }
            ColorScheme2 colorScheme2 = ((ThemeValues) composerImpl.consume(LocalStyles.theme)).colorScheme;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierColumn = Paddings.paddingEdges(Sizing.fillMaxWidth(modifierCompanion, 1.0F), 10.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new ButtonShape(3.0F, true, new CoroutineErrors((byte) 15)), PageFinder.start, composerImpl, 6);
            int iHashCodeValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize = BundleFactory.materialize(composerImpl, modifierColumn);
            CameraConfigDefaults.defaultValue.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, columnPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap);
            NodeUpdates.updateKeyHash(iHashCodeValue, composerImpl, PageFinder.setCompositeKeyHash, composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize);
            composerImpl.startReplaceGroup(-1864547023);
            // Group the links by category, keeping first-seen order.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Example: portalLinks yields three groups of two in list order, namely curriculum,
            // personal information and campus life, while the one-link result list yields a single
            // group with one row. Links of one category that are not adjacent still end up in one
            // group, under that category's first position. An empty list gives an empty column.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                PortalCategory portalCategory = ((PortalLink) next).category;
                // get returns null the first time a category is seen; its list is created and
                // stored then, and later links of that category append to it.
                Object arrayList = linkedHashMap.get(portalCategory);
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    linkedHashMap.put(portalCategory, arrayList);
                }
                ((List) arrayList).add(next);
            }
            // LinkedHashMap iterates in insertion order, so headers appear in the order their
            // categories first occur in the list.
            Iterator it2 = linkedHashMap.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                PortalCategory portalCategory2 = (PortalCategory) entry.getKey();
                List list2 = (List) entry.getValue();
                // Header box 16 dp high with its label at the bottom start, so the 8 sp
                // subtleContent text sits just above its rows.
                Modifier modifierHeader = Sizing.height(modifierCompanion, 16.0F);
                MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.bottomStart, false);
                int iHashCodeValue3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap persistentMapCurrentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier3Materialize3 = BundleFactory.materialize(composerImpl, modifierHeader);
                CameraConfigDefaults.defaultValue.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, headerPolicy);
                ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap3);
                NodeUpdates.updateKeyHash(iHashCodeValue3, composerImpl, PageFinder.setCompositeKeyHash, composerImpl);
                ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize3);
                Easing.text(CommonHelpers.stringResource(ComposeHelpers2.labelRes(portalCategory2), composerImpl), null, TextUnitKt.getSp(8), null, colorScheme2.subtleContent, false, composerImpl, 384, 42);
                composerImpl.endNode();
                // The rows of one category sit in their own replace group, so a category that
                // gains or loses links reshapes only its part of the slot table.
                composerImpl.startReplaceGroup(-1864538973);
                for (PortalLink portalLink : (Iterable<PortalLink>) list2) {
                    // Each row fills the width at 22 dp, clipped to 7 dp rounded corners before
                    // the rowBackground fill so the fill follows the rounding.
                    Modifier modifierRowBackground = ActionLauncher.background(ByteHashes.clip(Sizing.height(Sizing.fillMaxWidth(modifierCompanion, 1.0F), 22.0F), DimenFactory.of(7.0F)), colorScheme2.rowBackground, AnimationSpecs.rectangleShape);
                    // The | makes changed(colorScheme2) always run and store its key, and 256 in
                    // slot 3 means the pulse lambda is a different instance. With the default
                    // lambda the slot holds 384, and 384 & 896 = 384, so only a colour change
                    // rebuilds the draw callback. Each row's callback has its own slot, in
                    // iteration order.
                    boolean zChanged = composerImpl.changed(colorScheme2) | (i3 & 896) == 256;
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new PulseDrawScope(colorScheme2, function02, (byte) 4);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    Modifier modifierPulse = DrawModifierKt.drawBehind(modifierRowBackground, (Function1) objRememberedValue3);
                    Modifier modifierTarget;
                    // Both branches open a replace group with its own key, the else branch an
                    // empty one, so switching between a tagged and an untagged list keeps later
                    // slot positions consistent.
                    if (str3 != null) {
                        composerImpl.startReplaceGroup(-87517929);
                        // i3 & 112 passes str's own change bits on, so the target modifier can
                        // compare the tag the same way this function did.
                        modifierTarget = Easing.demoTarget(i3 & 112 | 6, composerImpl, modifierCompanion, str3);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-87517202);
                        composerImpl.endReplaceGroup();
                        modifierTarget = modifierCompanion;
                    }
                    Modifier modifier3PaddingEdges = Paddings.paddingEdges(modifierPulse.then(modifierTarget), 8.0F, 0.0F, 2);
                    Alignment.Vertical alignment = PageFinder.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                    int iHashCodeValue4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap persistentMapCurrentCompositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier3Materialize4 = BundleFactory.materialize(composerImpl, modifier3PaddingEdges);
                    CameraConfigDefaults.defaultValue.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, rowPolicy);
                    ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap4);
                    NodeUpdates.updateKeyHash(iHashCodeValue4, composerImpl, PageFinder.setCompositeKeyHash, composerImpl);
                    ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize4);
                    // The title gets weight 1 with fill so it takes the free width and the 10 dp
                    // icon always sits at the end edge.
                    Easing.text(AccessorUtils.resolveName(portalLink.title, composerImpl), new WeightModifier(1.0F, true), TextUnitKt.getSp(10), null, 0L, false, composerImpl, 384, 56);
                    ImageVector openIcon = OpenInNewIcon.get();
                    long iconColor = colorScheme2.subtleContent;
                    IconViews.icon(openIcon, null, Sizing.size(modifierCompanion, 10.0F), iconColor, composerImpl, 432, 0);
                    composerImpl.endNode();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, str3 is set to the argument itself and function02 still holds function0,
            // so the restart lambda gets what the caller passed.
            str3 = str;
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The defaults mask is stored too, so a restart reapplies null and the default pulse
            // instead of the captured values.
            recomposeScopeEndRestartGroup.updateScope(new CategoryListUpdate((byte) 0, i, i2, list, function02, str3));
        }
    }

    /**
     * A 26 dp high search field tagged "search" as a demo target: a 12 dp search icon, a 5 dp gap,
     * then either the prompt or the current query, with the banner next to it. function0 returns
     * the query text and is called during composition, so state it reads ties this bar's
     * recomposition to the query. function02 becomes the banner's content and drives the pulse
     * drawn behind the field.
     */
    public static final void SearchBar(Function0 function0, Function0 function02, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-2095693179);
        int i2 = (composerImpl.changedInstance(function0) ? 4 : 2) | i | (composerImpl.changedInstance(function02) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ColorScheme2 colorScheme2 = ((ThemeValues) composerImpl.consume(LocalStyles.theme)).colorScheme;
            // function0 must return a String: another type fails the cast with ClassCastException,
            // and null passes the cast but fails at length().
            String str = (String) function0.invoke();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierSearchField = Easing.demoTarget(54, composerImpl, Sizing.height(Sizing.fillMaxWidth(Paddings.paddingHV(modifierCompanion, 10.0F, 2.0F), 1.0F), 26.0F), "search");
            // (i2 & 112) == 32 means function02 is a different instance; together with a
            // theme-colour change, that is what rebuilds the pulse callback.
            boolean zChanged = composerImpl.changed(colorScheme2) | (i2 & 112) == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new PulseDrawScope(colorScheme2, function02, (byte) 3);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Modifier modifier3PaddingEdges = Paddings.paddingEdges(DrawModifierKt.drawBehind(modifierSearchField, (Function1) objRememberedValue), 8.0F, 0.0F, 2);
            Alignment.Vertical alignment = PageFinder.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            int iHashCodeValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3Materialize = BundleFactory.materialize(composerImpl, modifier3PaddingEdges);
            CameraConfigDefaults.defaultValue.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composerImpl, rowPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composerImpl, persistentMapCurrentCompositionLocalMap);
            ComposeHelpers2.update(PageFinder.setCompositeKeyHash, composerImpl, Integer.valueOf(iHashCodeValue));
            ComposeHelpers2.reconcileKeyHash(composerImpl);
            ComposeHelpers2.update(PageFinder.setModifier, composerImpl, modifier3Materialize);
            ImageVector searchIcon = SearchIcon.get();
            long iconColor = colorScheme2.mutedContent;
            IconViews.icon(searchIcon, null, Sizing.size(modifierCompanion, 12.0F), iconColor, composerImpl, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composerImpl, Sizing.width(modifierCompanion, 5.0F));
            // An empty query shows the banner before the prompt, and a non-empty one shows the
            // query followed by the banner. The two replace groups have different keys, so
            // switching between them composes PortalBanner anew with a fresh remembered callback.
            if (str.length() == 0) {
                composerImpl.startReplaceGroup(954822400);
                // (i2 >> 3) & 14 shifts function02's slot 2 bits down to slot 1, PortalBanner's
                // only argument; a different lambda, 32, becomes 4.
                PortalBanner(function02, composerImpl, (i2 >> 3) & 14);
                Easing.text(CommonHelpers.stringResource(R.string.information_system_search_prompt, composerImpl), null, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), colorScheme2.mutedContent, false, composerImpl, 3456, 34);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(955017142);
                Easing.text(str, null, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), 0L, false, composerImpl, 3456, 50);
                PortalBanner(function02, composerImpl, (i2 >> 3) & 14);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ModeDispatcher(function0, function02, i, (byte) 2));
        }
    }

    /**
     * The restart lambda of PortalBanner: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class BannerUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function0 content;
        public final int changed;

        public BannerUpdate(Function0 content, int changed, byte kind) {
            this.content = content;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // ORing 1 sets the force bit, so the restarted call runs its body instead of skipping
            // on the stored same-argument bits.
            PortalBanner(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of PortalAllServices: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class AllServicesUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;

        public AllServicesUpdate(int changed, byte kind) {
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The mask is the first parameter of PortalAllServices, and the force bit makes its
            // nonzero check pass.
            PortalAllServices(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of InformationSystemEntry: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class EntryUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;
        /**
         * The z argument of InformationSystemEntry, replayed as its last parameter.
         */
        public final boolean playing;

        public EntryUpdate(byte kind, int changed, boolean playing) {
            this.changed = changed;
            this.playing = playing;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The restart passes the arguments back in the declared order, mask first and boolean
            // last, with the force bit set.
            InformationSystemEntry(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.playing);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of InformationSystemScreen: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class ScreenUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function0 first;
        public final Function0 second;
        public final Function0 third;
        public final int changed;

        public ScreenUpdate(Function0 first, Function0 second, Function0 third, int changed) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The three lambdas return in their original order, since each slot of the mask
            // belongs to one position.
            InformationSystemScreen(this.first, this.second, this.third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of SearchDemoScreen: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class FormUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function0 onStep;
        public final int changed;

        public FormUpdate(Function0 onStep, int changed, byte kind) {
            this.onStep = onStep;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The callback is replayed with the caller's mask plus the force bit, so the
            // remembered lambdas keyed on it keep their identity unless it differs.
            SearchDemoScreen(this.onStep, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of PortalCategoryList: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class CategoryListUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;
        /**
         * The defaults mask is kept apart from changed, so omitted arguments are defaulted again
         * on every restart.
         */
        public final int defaults;
        public final List links;
        public final Function0 onStep;
        /**
         * Holds null after a run in which str was omitted; the defaults mask makes a restart
         * ignore it anyway.
         */
        public final String target;

        public CategoryListUpdate(byte kind, int changed, int defaults, List links, Function0 onStep, String target) {
            this.changed = changed;
            this.defaults = defaults;
            this.links = links;
            this.onStep = onStep;
            this.target = target;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The list, tag and callback return in parameter order, followed by the forced mask
            // and the unchanged defaults mask.
            PortalCategoryList(this.links, this.target, this.onStep, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }
}
