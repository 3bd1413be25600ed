/*
 * Draws an animated mock of the settings screen to show that pulling down reveals a search field,
 * typing a term lists matching settings paths, and a result leads back to a category.
 * SearchTutorialScreen builds a localized string getter and many callbacks from the single demo
 * object. It hands them to SettingsContent, which draws the title, the search row (SearchField),
 * and either SearchResultsList or SettingsCategories depending on a derived Boolean from the
 * query. SettingsCategory and SearchResultsList put their rows in SettingsScaffold cards, and
 * TopSearchBarHint separately shows the demo's description. Every composable follows the same
 * Compose protocol: per-argument change bits in dirty, a skip check, positional remembered slots,
 * and a restart scope that re-runs the function with the same arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holding only static members, so every composable here is called on the
 * class itself rather than on an instance.
 */
public abstract class SettingsSearchScreens {

    /**
     * Resolved during composition through AccessorUtils.resolveName. SearchTutorialScreen hands
     * the result to QueryMatchState as the text the demo types, and SearchResultsList builds its
     * suggestions from the same text, so the listed results come from the typed term.
     */
    public static final BilingualText textSizeKeyword = new BilingualText("text size", "文字大小");

    /**
     * Shown by TopSearchBarHint. The steps it describes line up with the DemoStep labels "pull",
     * "search", "result" and "display size" that SearchTutorialScreen registers.
     */
    public static final BilingualText textSizeDemoDescription = new BilingualText(
            "Demo: from More, Settings opens. Pulling down under its title shows the search field, and typing "
                    + "\"text size\" finds Appearance › Display and text size. A tap on it goes back to Appearance, "
                    + "where Display and text size opens.",
            "示範：從「更多」打開設定，在標題下往下拉出現搜尋欄，輸入「文字大小」找到「外觀 › 顯示與文字大小」；"
                    + "點一下回到「外觀」，再點開「顯示與文字大小」。");

    /**
     * Height of the settings title box in SettingsContent, and the first term of totalHeight.
     */
    public static final float iconSize = 28.0f;

    /**
     * Height of each category header box. Its label is aligned bottom-start, so raising this value
     * adds space above the title, not between the title and its card.
     */
    public static final float headerSpacing = 18.0f;

    /**
     * In this file it appears only in totalHeight, where it is counted three times.
     */
    public static final float sectionSpacing = 22.0f;

    /**
     * Height of the element placed between consecutive categories in SettingsCategories.
     */
    public static final float itemSpacing = 10.0f;

    /**
     * Height of the element placed between a category header and its card in SettingsCategory.
     */
    public static final float dividerSpacing = 4.0f;

    /**
     * Outer height of the search row. SearchField sizes the row to this minus 6 (26) and adds 3 of
     * vertical padding above and below, so the total comes back to 32.
     */
    public static final float searchFieldHeight = 32.0f;
    /**
     * The zero terms drop out. Worked through: 3 × 22 = 66, plus 28 + 32 + 18 + 4 = 82, plus 10,
     * minus 4, gives 154.
     */
    public static final float totalHeight = ((sectionSpacing * 3.0f) + 0.0f + ((((((iconSize + searchFieldHeight) + 0.0f) + headerSpacing) + 0.0f) + dividerSpacing) + 0.0f) + 0.0f + itemSpacing + 0.0f) - dividerSpacing + 0.0f;

    public static final BilingualText pullDownHint = new BilingualText("Pull down to search", "往下拉就能搜尋");

    /**
     * Draws one search row: a search icon, then the cursor and a placeholder while the query is
     * empty, or the typed text, the cursor and a clear icon once text exists. query is invoked on
     * every run of the body, so the text shown always reflects the latest call.
     */
    public static final void SearchField(int changed, Function0 query, Function0 cursorState, Function1 getString, Composer composer) {
        composer.startRestartGroup(828200180);
        // Each argument adds a pair of change bits: 4, 32 or 256 when its instance differs from
        // the previous composition, or 2, 16 or 128 when it is the same. These are ORed over the
        // caller's changed bits.
        int dirty = changed | (composer.changedInstance(getString) ? 4 : 2) | (composer.changedInstance(query) ? 32 : 16) | (composer.changedInstance(cursorState) ? 256 : 128);
        // 147 is 1 + 2 + 16 + 128. The masked value equals 146 only when all three "same" bits are
        // set and bit 0, the force flag, is clear, so a change in any argument lets the body run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Consuming LocalStyles.CURRENT here means a new theme value recomposes this group.
            ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme;
            String text = (String) query.invoke();
            Modifier.Companion modifier = Modifier.Companion;
            // This makes the row 26 high and fills the width, with 3 of vertical padding outside
            // it.
            Modifier fieldModifier = LifecycleHelper.tagged(54, composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(modifier, 0.0f, 3.0f, 1), 1.0f), searchFieldHeight - 6.0f + 0.0f), "search");
            int cursorBits = dirty & 896;
            // cursorBits equals 256 only when cursorState arrived as a new instance. Together with
            // a colorScheme change, that is the only case in which the draw lambda is rebuilt;
            // otherwise drawBehind receives the same remembered object.
            boolean drawInvalid = composer.changed(colorScheme) | cursorBits == 256;
            Object drawBlock = composer.rememberedValue();
            // getEmpty marks a slot that has never been written, so the first composition always
            // builds the lambda.
            if (drawInvalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new PulseDrawScope(colorScheme, cursorState, (byte) 5);
                composer.updateRememberedValue(drawBlock);
            }
            // drawBehind is applied before the 8 of horizontal padding, so the drawn background
            // spans the padded area while the icon and text sit inset.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(DrawModifierKt.drawBehind(fieldModifier, (Function1) drawBlock), 8.0f, 0.0f, 2);
            Alignment.Vertical verticalAlignment = PageFinder.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.START, verticalAlignment, composer, 48);
            // The hash, the locals and the materialized modifier are written onto the node below.
            // The sequence startReusableNode, then createNode or useNode, then the setters, the
            // children and endNode repeats for every layout node in this file, and each start must
            // be matched by exactly one endNode.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
            composer.startReusableNode();
            // getInserting is true when this node is composed for the first time, so a new node is
            // created. On later passes the existing node is reused and only values that differ are
            // written.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, rowLocals);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(rowHash));
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, rowMaterialized);
            IconViews.Icon(ComposeUiUtils.getSearchIcon(), null, SizeModifiers.size(modifier, 12.0f), colorScheme.onSurfaceVariant, composer, 432, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 5.0f));
            // The cursor bar is 1 wide and 12 tall, with 1 of horizontal padding on each side.
            Modifier cursorModifier = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.paddingSymmetric(modifier, 1.0f, 0.0f, 2), 1.0f), 12.0f);
            Object layerBlock = composer.rememberedValue();
            // Keyed only on cursorState. colorScheme is not captured here, so a theme change
            // leaves this layer lambda as it was.
            if (cursorBits == 256 || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = new FieldLayerBlock(cursorState, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            // Thin bar drawn as the text cursor
            Modifier cursor = ActionLauncher.background(BundleFactory.graphicsLayer(cursorModifier, (Function1) layerBlock), colorScheme.primary, AnimationSpecs.RECTANGLE);
            // The two branches use distinct replace-group keys. Switching between an empty and a
            // non-empty query therefore drops the other branch's slots instead of reading them in
            // the wrong positions.
            if (text.length() == 0) {
                composer.startReplaceGroup(-490382988);
                ColorStyles.ThemedSurface(cursor, composer, 0);
                // The placeholder label takes the remaining width through its weight and uses the
                // onSurfaceVariant colour.
                LifecycleHelper.Label((String) getString.invoke(R.string.action_search), new WeightModifier(1.0f, true), TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), colorScheme.onSurfaceVariant, false, composer, 3456, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-490193671);
                // Typed text is laid out at its natural width. The cursor, the weighted element
                // and the clear icon follow in that order.
                LifecycleHelper.Label(text, null, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), 0L, false, composer, 3456, 50);
                ColorStyles.ThemedSurface(cursor, composer, 0);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0f, true));
                IconViews.Icon(ActionLauncher.clearIcon(), null, SizeModifiers.size(modifier, 12.0f), colorScheme.onSurfaceVariant, composer, 432, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope returned here lets this group be recomposed on its own. The registered
        // CallbacksRecomposer calls SearchField again with the same three functions and the
        // original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbacksRecomposer(getString, query, cursorState, changed, (byte) 2));
        }
    }

    /**
     * Builds a cached list of result path strings for the demo keyword and draws them in a
     * SettingsScaffold card through WidgetLambda, which also receives resultState and the primary
     * colour. The skip check uses 19 = 1 + 2 + 16 against 18, the two "same" bits.
     */
    public static final void SearchResultsList(int changed, Function0 resultState, Function1 getString, Composer composer) {
        composer.startRestartGroup(-181709327);
        int dirty = (composer.changedInstance(getString) ? 4 : 2) | changed | (composer.changedInstance(resultState) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String keyword = AccessorUtils.resolveName(textSizeKeyword, composer);
            // (dirty & 14) == 4 means getString is a new instance. Either that or a different
            // resolved keyword rebuilds the cached paths.
            boolean invalid = (dirty & 14) == 4 | composer.changed(keyword);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The suggestions are computed against a freshly built SettingsState with all
                // fourteen flags false, not against any state passed into this function.
                Iterable suggestions = SearchText.buildSuggestions(keyword, new SettingsState(false, false, false, false, false, false, false, false, false, false, false, false, false, false), getString);
                // collectionSizeOrDefault returns the size when suggestions is a Collection and 10
                // otherwise. The value is only the initial capacity of the list.
                ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestions, 10));
                for (SuggestionGroup group : (Iterable<SuggestionGroup>) suggestions) {
                    // Each group's path parts are joined with " › ". For example, the parts
                    // Appearance and Display and text size become "Appearance › Display and text
                    // size".
                    paths.add(ListUtils.joinToString(group.path, " › ", null, null, null, 62));
                }
                composer.updateRememberedValue(paths);
                remembered = paths;
            }
            List results = (List) remembered;
            long primary = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme.primary;
            // The content lambda is cached by rememberCachedLambda under a fixed key. Passing 6
            // gives SettingsScaffold (6 & 3) == 2, so that function adds no forced change of its
            // own.
            SettingsScaffold(RememberedLambdas.rememberCachedLambda(904100062, true, new WidgetLambda((byte) 2, primary, resultState, results), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultsRecomposer(getString, resultState, changed, (byte) 2));
        }
    }

    /**
     * Entry point of the demo. It derives a localized getString and a query state, composes
     * SettingsContent with callbacks that all come from demo, and overlays a touch indicator and a
     * 1 by 1 pull marker. It then registers four demo steps with start and end callbacks.
     */
    public static final void SearchTutorialScreen(Function0 demo, Composer composer, int changed) {
        composer.startRestartGroup(-905768438);
        int dirty;
        // When bits 2 and 4 of changed are both zero, the caller gave no information about demo,
        // so its instance is compared here. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(demo) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 3 is 1 + 2. The masked value equals 2, and the body may be skipped, only when demo
        // reported the same and the force bit is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String keyword = AccessorUtils.resolveName(textSizeKeyword, composer);
            Context context = (Context) composer.consume(CompositionLocals.localHaptic);
            Configuration configuration = (Configuration) composer.consume(CompositionLocals.localFocus);
            LanguageTag languageTag = (LanguageTag) composer.consume(AccessorUtils.CONTEXT_KEY);
            // A change in any of the three keys rebuilds the string getter. languageTag is
            // compared by its ordinal, so two tags with the same ordinal count as unchanged.
            boolean localeChanged = composer.changed(context) | composer.changed(configuration) | composer.changed(languageTag.ordinal());
            Object stringGetter = composer.rememberedValue();
            if (localeChanged || stringGetter == Composer.Companion.getEmpty()) {
                // Strings come from a context created for languageTag.tag, not from the consumed
                // context directly.
                Context localizedContext = LocaleUtils.createLocalizedContext(context, languageTag.tag);
                // This is a function reference to Context.getString(int), bound to the localized
                // context. It is passed down as getString to every composable below.
                stringGetter = new StringResourceRef(1, localizedContext, Context.class, "getString", "getString(I)Ljava/lang/String;", 0);
                composer.updateRememberedValue(stringGetter);
            }
            Function1 getString = (Function1) stringGetter;
            int demoBits = dirty & 14;
            // demoBits == 4 means demo is a new instance. Either that or a new keyword rebuilds
            // the derived state, so QueryMatchState holds the current demo and keyword.
            boolean queryInvalid = demoBits == 4 | composer.changed(keyword);
            Object remembered = composer.rememberedValue();
            if (queryInvalid || remembered == Composer.Companion.getEmpty()) {
                // derivedStateOf makes readers recompose only when the computed value changes, not
                // on every change in the state it reads.
                remembered = SnapshotStateKt.derivedStateOf(new QueryMatchState(demo, keyword));
                composer.updateRememberedValue(remembered);
            }
            ValueHolder2 queryState = (ValueHolder2) remembered;
            Alignment topStart = PageFinder.TOP_START;
            // The outer box fills the whole size. Its children stack in call order, so the
            // indicator and the pull marker draw over SettingsContent.
            MeasurePolicy boxPolicy = ColorStyles.colorFor(topStart, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = BundleFactory.materialize(composer, SizeModifiers.fillWholeMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, boxLocals);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(boxHash));
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, boxModifier);
            // Every CurveMapper(demo, n) below is remembered and rebuilt only when demo is a new
            // instance. Remembered slots are read by position, so adding, removing or reordering
            // any of these calls shifts every later slot.
            Object pullHandler = composer.rememberedValue();
            if (demoBits == 4 || pullHandler == Composer.Companion.getEmpty()) {
                pullHandler = new CurveMapper(demo, (byte) 1);
                composer.updateRememberedValue(pullHandler);
            }
            Function0 onPull = (Function0) pullHandler;
            // Keyed on the queryState instance, which is itself rebuilt only when demo or keyword
            // changes.
            boolean queryTextInvalid = composer.changed(queryState);
            Object queryText = composer.rememberedValue();
            if (queryTextInvalid || queryText == Composer.Companion.getEmpty()) {
                queryText = new SliderLabelSupplier(queryState, (byte) 11);
                composer.updateRememberedValue(queryText);
            }
            Function0 query = (Function0) queryText;
            Object searchFieldState = composer.rememberedValue();
            if (demoBits == 4 || searchFieldState == Composer.Companion.getEmpty()) {
                searchFieldState = new CurveMapper(demo, (byte) 2);
                composer.updateRememberedValue(searchFieldState);
            }
            Function0 searchField = (Function0) searchFieldState;
            Object headerState = composer.rememberedValue();
            if (demoBits == 4 || headerState == Composer.Companion.getEmpty()) {
                headerState = new CurveMapper(demo, (byte) 3);
                composer.updateRememberedValue(headerState);
            }
            Function0 header = (Function0) headerState;
            Object resultState = composer.rememberedValue();
            if (demoBits == 4 || resultState == Composer.Companion.getEmpty()) {
                resultState = new CurveMapper(demo, (byte) 4);
                composer.updateRememberedValue(resultState);
            }
            Function0 result = (Function0) resultState;
            Object categoryState = composer.rememberedValue();
            if (demoBits == 4 || categoryState == Composer.Companion.getEmpty()) {
                categoryState = new CurveMapper(demo, (byte) 5);
                composer.updateRememberedValue(categoryState);
            }
            Function0 category = (Function0) categoryState;
            Object itemState = composer.rememberedValue();
            if (demoBits == 4 || itemState == Composer.Companion.getEmpty()) {
                itemState = new CurveMapper(demo, (byte) 6);
                composer.updateRememberedValue(itemState);
            }
            // Passing 0 leaves SettingsContent to compare all eight arguments itself.
            SettingsContent(getString, onPull, query, searchField, header, result, category, (Function0) itemState, composer, 0);
            Object indicatorLayer = composer.rememberedValue();
            if (demoBits == 4 || indicatorLayer == Composer.Companion.getEmpty()) {
                indicatorLayer = new DemoLayerBlock(demo, (byte) 27);
                composer.updateRememberedValue(indicatorLayer);
            }
            Function1 indicatorBlock = (Function1) indicatorLayer;
            Modifier.Companion modifier = Modifier.Companion;
            // The indicator's layer transform comes from DemoLayerBlock(demo, 27), rebuilt with
            // demo like the other callbacks.
            CourseComposeHelpers.TouchIndicator(0, getString, composer, BundleFactory.graphicsLayer(modifier, indicatorBlock));
            // Only the start (110) and top (90) paddings are nonzero. They place the marker box
            // inside the outer box.
            Modifier pullOffset = PaddingModifiers.padding(modifier, 110.0f, 90.0f, 0.0f, 0.0f, 12);
            Object pullLayer = composer.rememberedValue();
            if (demoBits == 4 || pullLayer == Composer.Companion.getEmpty()) {
                pullLayer = new DemoLayerBlock(demo, (byte) 28);
                composer.updateRememberedValue(pullLayer);
            }
            Modifier pullModifier = BundleFactory.graphicsLayer(pullOffset, (Function1) pullLayer);
            MeasurePolicy pullPolicy = ColorStyles.colorFor(topStart, false);
            int pullHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pullLocals = composer.getCurrentCompositionLocalMap();
            Modifier pullMaterialized = BundleFactory.materialize(composer, pullModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, pullPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, pullLocals);
            NodeUpdates.applyKeyHash(pullHash, composer, PageFinder.SET_KEY_HASH, composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, pullMaterialized);
            // The marker is a 1 by 1 surface tagged "pull", the same label as the first DemoStep
            // below. Its layer transform comes from DemoLayerBlock(demo, 28).
            ColorStyles.ThemedSurface(LifecycleHelper.tagged(54, composer, SizeModifiers.size(modifier, 1.0f), "pull"), composer, 0);
            composer.endNode();
            // Steps of the demo, each with its start and end callbacks
            Object pullStart = composer.rememberedValue();
            if (demoBits == 4 || pullStart == Composer.Companion.getEmpty()) {
                pullStart = new CurveMapper(demo, (byte) 8);
                composer.updateRememberedValue(pullStart);
            }
            Function0 pullStartAction = (Function0) pullStart;
            Object pullEnd = composer.rememberedValue();
            if (demoBits == 4 || pullEnd == Composer.Companion.getEmpty()) {
                pullEnd = new CurveMapper(demo, (byte) 9);
                composer.updateRememberedValue(pullEnd);
            }
            // The four steps pair CurveMapper codes 8 and 9, 10 and 11, 12 and 13, and 14 and 15,
            // in that order. Each pair is remembered in sequence, so the step order is also the
            // slot order.
            LifecycleHelper.DemoStep("pull", pullStartAction, (Function0) pullEnd, composer, 6);
            Object searchStart = composer.rememberedValue();
            if (demoBits == 4 || searchStart == Composer.Companion.getEmpty()) {
                searchStart = new CurveMapper(demo, (byte) 10);
                composer.updateRememberedValue(searchStart);
            }
            Function0 searchStartAction = (Function0) searchStart;
            Object searchEnd = composer.rememberedValue();
            if (demoBits == 4 || searchEnd == Composer.Companion.getEmpty()) {
                searchEnd = new CurveMapper(demo, (byte) 11);
                composer.updateRememberedValue(searchEnd);
            }
            LifecycleHelper.DemoStep("search", searchStartAction, (Function0) searchEnd, composer, 6);
            Object resultStart = composer.rememberedValue();
            if (demoBits == 4 || resultStart == Composer.Companion.getEmpty()) {
                resultStart = new CurveMapper(demo, (byte) 12);
                composer.updateRememberedValue(resultStart);
            }
            Function0 resultStartAction = (Function0) resultStart;
            Object resultEnd = composer.rememberedValue();
            if (demoBits == 4 || resultEnd == Composer.Companion.getEmpty()) {
                resultEnd = new CurveMapper(demo, (byte) 13);
                composer.updateRememberedValue(resultEnd);
            }
            LifecycleHelper.DemoStep("result", resultStartAction, (Function0) resultEnd, composer, 6);
            Object displayStart = composer.rememberedValue();
            if (demoBits == 4 || displayStart == Composer.Companion.getEmpty()) {
                displayStart = new CurveMapper(demo, (byte) 14);
                composer.updateRememberedValue(displayStart);
            }
            Function0 displayStartAction = (Function0) displayStart;
            Object displayEnd = composer.rememberedValue();
            if (demoBits == 4 || displayEnd == Composer.Companion.getEmpty()) {
                displayEnd = new CurveMapper(demo, (byte) 15);
                composer.updateRememberedValue(displayEnd);
            }
            LifecycleHelper.DemoStep("display size", displayStartAction, (Function0) displayEnd, composer, 6);
            // Closes the outer box. The marker's own node was closed earlier, so the starts and
            // ends stay balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CallbackRecomposer re-runs this screen with the same demo and the original changed
            // bits.
            scope.updateScope(new CallbackRecomposer(demo, changed, (byte) 6));
        }
    }

    /**
     * Lays out a column of three categories, ACCOUNT, APPEARANCE and NOTIFICATIONS, with an
     * itemSpacing-high element between them. Only APPEARANCE receives categoryState and itemState;
     * the other two get defaults 12.
     */
    public static final void SettingsCategories(int changed, Function0 categoryState, Function0 itemState, Function1 getString, Composer composer) {
        composer.startRestartGroup(-1693020916);
        int dirty = (composer.changedInstance(getString) ? 4 : 2) | changed | (composer.changedInstance(categoryState) ? 32 : 16) | (composer.changedInstance(itemState) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.TOP, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = BundleFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, columnLocals);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(columnHash));
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, columnModifier);
            // The getString bits pass through unchanged. 48 sets bits 16 and 32 in the category
            // slot, and SettingsCategory's skip mask reads only bit 16 of that slot, so the enum
            // constant always counts as unchanged.
            int baseFlags = (dirty & 14) | 48;
            SettingsCategory(getString, SettingsCategoryType.ACCOUNT, null, null, composer, baseFlags, 12);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(modifier, itemSpacing));
            // Shifting by 3 moves each slot to the matching SettingsCategory position. For
            // example, a changed categoryState sets 32 here, and 32 << 3 = 256 falls inside 896. A
            // changed itemState sets 256, which becomes 2048, inside 7168.
            int shifted = dirty << 3;
            SettingsCategory(getString, SettingsCategoryType.APPEARANCE, categoryState, itemState, composer, baseFlags | (shifted & 896) | (shifted & 7168), 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(modifier, itemSpacing));
            // 12 is 4 | 8, marking both callbacks as omitted, so NOTIFICATIONS, like ACCOUNT,
            // falls back to no-op actions.
            SettingsCategory(getString, SettingsCategoryType.NOTIFICATIONS, null, null, composer, baseFlags, 12);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbacksRecomposer(getString, categoryState, itemState, changed, (byte) 1));
        }
    }

    /**
     * Draws a header box headerSpacing high with the category title, then an element
     * dividerSpacing high, then a SettingsScaffold card whose content comes from CategoryContent.
     * CategoryContent captures the category, both callbacks, the primary colour, getString and the
     * colour scheme.
     */
    public static final void SettingsCategory(Function1 getString, SettingsCategoryType category, Function0 categoryState, Function0 itemState, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1936960547);
        // category is never compared here. Its slot bits come only from the caller's changed
        // value.
        int dirty = changed | (composer.changedInstance(getString) ? 4 : 2);
        int categoryStateDefault = defaults & 4;
        if (categoryStateDefault != 0) {
            // 384 is 256 + 128. It sets the "same" bit 128, so an omitted callback never prevents
            // a skip.
            dirty |= 384;
        } else {
            dirty |= composer.changedInstance(categoryState) ? 256 : 128;
        }
        int itemStateDefault = defaults & 8;
        if (itemStateDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changedInstance(itemState) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024. It equals 1170 only when getString, category,
        // categoryState and itemState all report the same and the force bit is clear.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Omitted callbacks fall back to remembered no-op actions
            if (categoryStateDefault != 0) {
                Object remembered = composer.rememberedValue();
                // Remembered with no key, so the no-op is created once per call site. Each call
                // site in SettingsCategories passes a constant defaults mask, so these optional
                // slots are either always present or always absent for that call.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpAction((byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                categoryState = (Function0) remembered;
            }
            if (itemStateDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpAction((byte) 18);
                    composer.updateRememberedValue(remembered);
                }
                itemState = (Function0) remembered;
            }
            ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme;
            long primary = colorScheme.primary;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerModifier = SizeModifiers.height(modifier, headerSpacing);
            // Bottom-start alignment puts the title at the foot of the 18-high box, next to the
            // card below it.
            MeasurePolicy headerPolicy = ColorStyles.colorFor(PageFinder.BOTTOM_START, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = BundleFactory.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, headerPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, headerLocals);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(headerHash));
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, headerMaterialized);
            // The title text is looked up from category.titleRes through getString and drawn at 12
            // sp, semibold.
            LifecycleHelper.Label((String) getString.invoke(category.titleRes), null, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), 0L, false, composer, 3456, 50);
            composer.endNode();
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(modifier, dividerSpacing));
            // The card's content lambda is cached under a fixed key, and 6 is passed as in
            // SearchResultsList.
            SettingsScaffold(RememberedLambdas.rememberCachedLambda(-264912950, true, new CategoryContent(category, categoryState, itemState, primary, getString, colorScheme), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryRecomposer(getString, category, categoryState, itemState, changed, defaults, (byte) 3));
        }
    }

    /**
     * Builds the whole mock screen. The change-bit slots are getString 4/2, pullHandler 32/16,
     * query 256/128, searchFieldState 2048/1024, headerState 16384/8192, resultState 131072/65536,
     * categoryState 1048576/524288 and itemState 8388608/4194304.
     */
    public static final void SettingsContent(Function1 getString, Function0 pullHandler, Function0 query, Function0 searchFieldState, Function0 headerState, Function0 resultState, Function0 categoryState, Function0 itemState, Composer composer, int changed) {
        composer.startRestartGroup(-649796353);
        int dirty = changed | (composer.changedInstance(getString) ? 4 : 2) | (composer.changedInstance(pullHandler) ? 32 : 16) | (composer.changedInstance(query) ? 256 : 128) | (composer.changedInstance(searchFieldState) ? 2048 : 1024)
                | (composer.changedInstance(headerState) ? 16384 : 8192) | (composer.changedInstance(resultState) ? 131072 : 65536) | (composer.changedInstance(categoryState) ? 1048576 : 524288)
                | (composer.changedInstance(itemState) ? 8388608 : 4194304);
        // 4793491 is the eight "same" bits plus the force bit. The masked value equals 4793490
        // only when every argument reports the same and no recomposition is forced.
        if (composer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // (dirty & 896) == 256 means query is a new instance. The Boolean from
            // CurveMapper(query, 7) is wrapped in derivedStateOf, so the branch further down
            // switches only when that Boolean flips.
            if ((dirty & 896) == 256 || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.derivedStateOf(new CurveMapper(query, (byte) 7));
                composer.updateRememberedValue(remembered);
            }
            ValueHolder2 showResults = (ValueHolder2) remembered;
            // The background colour comes from the theme. clipToBounds limits everything,
            // including the header moved by its graphics layer, to the screen box.
            Modifier screenModifier = ByteHashes.clipToBounds(ActionLauncher.background(SizeModifiers.fillWholeMaxSize, ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme.background, AnimationSpecs.RECTANGLE));
            Alignment topStart = PageFinder.TOP_START;
            MeasurePolicy screenPolicy = ColorStyles.colorFor(topStart, false);
            int screenHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = BundleFactory.materialize(composer, screenModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, screenPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, screenLocals);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(screenHash));
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, screenMaterialized);
            Alignment.Vertical headerAlignment = PageFinder.ALIGN_TOP;
            Modifier.Companion modifier = Modifier.Companion;
            // wrapContentHeight with top alignment and unbounded set lets the column measure
            // taller than the box it sits in. The column also gets 12 of horizontal padding.
            Modifier headerPadding = PaddingModifiers.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, headerAlignment, true), 12.0f, 0.0f, 2);
            Object headerLayer = composer.rememberedValue();
            // 57344 masks the headerState slot, and 16384 means a new instance, which rebuilds the
            // header's layer lambda.
            if ((dirty & 57344) == 16384 || headerLayer == Composer.Companion.getEmpty()) {
                headerLayer = new DemoLayerBlock(headerState, (byte) 29);
                composer.updateRememberedValue(headerLayer);
            }
            Modifier columnModifier = BundleFactory.graphicsLayer(headerPadding, (Function1) headerLayer);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.TOP, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = BundleFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, columnLocals);
            NodeUpdates.applyKeyHash(columnHash, composer, PageFinder.SET_KEY_HASH, composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, columnMaterialized);
            // The title box is iconSize (28) high, with the settings label centred vertically at
            // the start.
            Modifier titleModifier = SizeModifiers.height(modifier, iconSize);
            MeasurePolicy titlePolicy = ColorStyles.colorFor(PageFinder.CENTER_START, false);
            int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = BundleFactory.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, titlePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, titleLocals);
            NodeUpdates.applyKeyHash(titleHash, composer, PageFinder.SET_KEY_HASH, composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, titleMaterialized);
            LifecycleHelper.Label((String) getString.invoke(R.string.feature_settings), null, TextUnitKt.getSp(15), FontWeight.Companion.getSemiBold(), 0L, false, composer, 3456, 50);
            composer.endNode();
            // The search area spans the full width and is clipped, so whatever the field draws is
            // cut at the edges of this box.
            Modifier fullWidth = ByteHashes.clipToBounds(SizeModifiers.fillMaxWidth(modifier, 1.0f));
            Object pullGesture = composer.rememberedValue();
            // 112 masks the pullHandler slot, and 32 means a new instance. The pointer-input block
            // built from pullHandler is attached to the search area only.
            if ((dirty & 112) == 32 || pullGesture == Composer.Companion.getEmpty()) {
                pullGesture = new PullGesture(pullHandler, (byte) 10);
                composer.updateRememberedValue(pullGesture);
            }
            Modifier searchModifier = ShareCodec.pointerInput(fullWidth, (Function3) pullGesture);
            MeasurePolicy searchPolicy = ColorStyles.colorFor(topStart, false);
            int searchHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchMaterialized = BundleFactory.materialize(composer, searchModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, searchPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, searchLocals);
            NodeUpdates.applyKeyHash(searchHash, composer, PageFinder.SET_KEY_HASH, composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, searchMaterialized);
            int resolverBits = dirty & 14;
            int shifted = dirty >> 3;
            // Shifting right by 3 maps query's 256/128 to 32/16 (mask 112) and searchFieldState's
            // 2048/1024 to 256/128 (mask 896). These are SearchField's query and cursorState
            // slots; getString keeps slot 0.
            SearchField((shifted & 112) | resolverBits | (shifted & 896), query, searchFieldState, getString, composer);
            composer.endNode();
            // Reading the derived value here makes this group recompose when the Boolean changes.
            if ((Boolean) showResults.getValue()) {
                composer.startReplaceGroup(-1338001058);
                // dirty >> 12 turns resultState's 131072/65536 into 32/16, its slot in
                // SearchResultsList.
                SearchResultsList(resolverBits | ((dirty >> 12) & 112), resultState, getString, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1337999996);
                // dirty >> 15 turns categoryState's 1048576/524288 into 32/16 and itemState's
                // 8388608/4194304 into 256/128, matching SettingsCategories' second and third
                // slots.
                int categoryShifted = dirty >> 15;
                SettingsCategories(resolverBits | (categoryShifted & 112) | (categoryShifted & 896), categoryState, itemState, getString, composer);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The two ends close the header column and then the screen box, in that order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ContentRecomposer re-runs this function with all eight callbacks and the original
            // changed bits.
            scope.updateScope(new ContentRecomposer(getString, pullHandler, query, searchFieldState, headerState, resultState, categoryState, itemState, changed));
        }
    }

    /**
     * Wraps content in a full-width card clipped to a rounded shape of 10, filled with the theme's
     * surface colour, and laid out as a column. content is not compared here, so the skip decision
     * rests on the caller's bits: (changed & 3) != 2.
     */
    public static final void SettingsScaffold(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1363184841);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier cardModifier = ActionLauncher.background(ByteHashes.clip(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), DimenFactory.roundedShape(10.0f)), ((ThemeValues) composer.consume(LocalStyles.CURRENT)).colorScheme.surface, AnimationSpecs.RECTANGLE);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.TOP, PageFinder.TOP, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = BundleFactory.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer, columnLocals);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(columnHash));
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, columnModifier);
            // content runs inside the column node, so whatever it emits becomes children of the
            // card's column.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SlotRecomposer re-runs the card with the same content lambda and changed bits.
            scope.updateScope(new SlotRecomposer(content, changed, (byte) 26));
        }
    }

    /**
     * Shows the resolved demo description through AppUtilities.ChartBarItem, passing visible
     * through and using fixed values for every other argument.
     */
    public static final void TopSearchBarHint(int changed, Composer composer, boolean visible) {
        composer.startRestartGroup(1478767555);
        int dirty;
        if ((changed & 6) == 0) {
            // visible is compared only when the caller supplied no bits for it. The skip check
            // then needs its "same" bit 2 and a clear force bit.
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String description = AccessorUtils.resolveName(textSizeDemoDescription, composer);
            ComposableLambdaImpl leading = BundleFactory.leadingSlot;
            ComposableLambdaImpl trailing = BundleFactory.trailingSlot;
            // Shifting left by 3 and masking with 112 moves visible's bits from the first slot to
            // ChartBarItem's second slot, where visible is passed. For example, 4 becomes 32.
            AppUtilities.ChartBarItem(description, visible, 10000, HintPlacement.DEFAULT, HintExtras.EMPTY, 0.4f, leading, trailing, composer, ((dirty << 3) & 112) | 14380416, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FlagRecomposer re-runs the hint with the same changed bits and visible value.
            scope.updateScope(new FlagRecomposer((byte) 15, changed, visible));
        }
    }
}
