/*
 * Runs one of several composable bodies chosen by a kind number, using up to four captured values.
 * There are fifteen numbered branches (0 to 14) plus a default. Together they build a prefetching
 * popup host, a home section chooser, a week calendar, sync rows, schedule and course widget
 * cells, score trend and ranking views, a text input wrapper, filter tabs and a
 * selection-highlight modifier. Each constructor fixes kind and decides which captured value goes
 * into which field, and the branch for that kind casts the fields back to the types it expects, so
 * a constructor and its branch must change together. Most branches skip when the change flags
 * report nothing new, cache callbacks in the composer's remembered slots, and wrap conditional
 * output in replace groups so slot positions stay aligned between recompositions.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.glance.unit.ColorProvider;
import androidx.compose.ui.text.TextPainter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.holders.AppHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;

/**
 * Composable lambda bodies shared by several screens; {@link #kind} selects which body runs.
 */
public final class HomeContentLambda implements Function3 {

    /**
     * Branch selector read once per invoke. Values 0 to 11 run inline bodies, 12, 13 and 14
     * delegate to the private render methods, and any other value falls to the default
     * selection-highlight body. Only the constructors set it, so it never changes after creation.
     */
    public final int kind;
    /**
     * The four Object fields are untyped slots whose real type depends on kind. For kind 9, for
     * example, context is a Course, scope a CourseColors, callback the WidgetState and state the
     * info String. A wrong pairing only fails as a ClassCastException when invoke runs.
     */
    public final Object context;
    public final Object scope;
    public final Object state;
    public final Object callback;

    /**
     * Builds kind 5, the text input branch: content goes to context, maxLines to scope, loop to
     * callback and openSystemSettings to state, which are exactly the slots case 5 casts back.
     */
    public HomeContentLambda(TwoArgFunction content, ScopeHolder maxLines, Function3 loop, Action openSystemSettings) {
        kind = 5;
        this.context = content;
        this.scope = maxLines;
        this.callback = loop;
        this.state = openSystemSettings;
    }

    /**
     * Kind 12 body. It reads the toggle state from callback: while that state is false, a dimmed
     * continue hint (onSurface at 60% alpha in the caption style) sits above the switch; once it
     * is true, only the switch remains.
     */
    private final Object renderContinueButton(Object jobRanges, Object $composer, Object $changed) {
        ScopeOwner tabs = (ScopeOwner) this.context;
        ScaledLevelSetting onImeNextAction = (ScaledLevelSetting) this.scope;
        StateHolder onStartHeadingEdit = (StateHolder) this.callback;
        SettableValue onHeadingChange = (SettableValue) this.state;
        ComposeBoxHolder navigationItems = (ComposeBoxHolder) jobRanges;
        Composer $composer2 = (Composer) $composer;
        int $dirty = (Integer) $changed;
        // Dereferences the scope so that a null scope fails right here; the scope is not used
        // afterwards.
        navigationItems.getClass();
        // Bit 0 of the flags forces execution. When the masked flags equal exactly 16 the body is
        // skipped and skipToGroupEnd keeps the previous output. Example: dirty 16 gives 16 & 0x11
        // = 16, so it skips; dirty 17 gives 17, so it runs.
        if ($composer2.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            // The hint and the empty alternative each open a replace group with its own key, so
            // flipping the toggle swaps groups instead of shifting the slots that follow.
            if (!(Boolean) onStartHeadingEdit.getValue()) {
                $composer2.startReplaceGroup(-335412657);
                String text2 = StringResources_androidKt.stringResource(R.string.onboarding_privacy_continue_hint, $composer2, 0);
                ParagraphStyle style2 = ((ContentSpacing) $composer2.consume(SpacingProvider.LOCAL_SPACING)).captionStyle;
                ButtonHelper.label(text2, null,
                        ColorConstants.withAlpha(0.6F, ((ColorScheme2) $composer2.consume(ColorSchemeFactory.LOCAL_COLOR_SCHEME)).onSurface),
                        0L, null, 0L, new ContentOptions(3), 0L, 0, false, 0, 0, null, style2, $composer2, 0, 0, 130042);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-335013997);
                $composer2.endReplaceGroup();
            }
            // Same state as the hint test, read again here to set the switch position; the switch
            // spans 60% of the available width.
            boolean value$iv = (Boolean) onStartHeadingEdit.getValue();
            Modifier toggleModifier = PaddingFactory.fraction(DimensionUnits.INSTANCE, 0.6F);
            // The click handler is rebuilt only when the tabs instance or onImeNextAction changes;
            // otherwise the cached instance is reused, so the switch sees a stable callback
            // object.
            boolean needsFetch2 = $composer2.changedInstance(tabs) | $composer2.changed(onImeNextAction);
            // rememberedValue returns the slot's cached object, or the Empty marker on first
            // composition; the new handler is written back with updateRememberedValue so later
            // passes reuse it.
            Object it$iv = $composer2.rememberedValue();
            if (needsFetch2 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ClickHandler(tabs, onHeadingChange, onImeNextAction, 1);
                $composer2.updateRememberedValue(it$iv);
            }
            StyleWidgets.toggleSwitch((Action) it$iv, toggleModifier, value$iv, null, null, null, null, null,
                    PopupHelpers.DEFAULT_BLOCK, $composer2, 805306416, 504);
        } else {
            $composer2.skipToGroupEnd();
        }
        // Returns the shared UnitValue instance, since the Function3 contract needs an Object
        // result.
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 13 body. It draws a 16-padded column holding a header row (title, then segmented
     * buttons) and below it either a no-data caption or the trend chart and ranking list.
     * rankings, summary and onSelect come from context, scope and callback; state holds the
     * selected key that the chart and the list both read.
     */
    private final Object renderGpaTrendSection(Object jobRanges, Object $composer, Object $changed) {
        List rankings = (List) this.context;
        ScoreSummary summary = (ScoreSummary) this.scope;
        SettableValue selectedKey = (SettableValue) this.state;
        OneArgFunction onSelect = (OneArgFunction) this.callback;
        ComposeBoxHolder boxHolder = (ComposeBoxHolder) jobRanges;
        Composer composer = (Composer) $composer;
        int dirty = (Integer) $changed;
        boxHolder.getClass();
        if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            DimensionUnits base = DimensionUnits.INSTANCE;
            Modifier padded = ModifierFactory.padding(base, 16.0F);
            // The column layout is emitted inline: measure policy, then a reusable node created or
            // reused, then four setUpdate calls pushing policy, locals, key hash and modifier into
            // the node. Keep this order, and pair each startReusableNode with an endNode.
            LayoutInitializer columnPolicy = BoxPolicies.boxMeasure(Arrangements.TOP, AnimationDefaults.CENTER_ALIGN, composer, 0);
            // The composite key hash is taken before the node starts, so it identifies this
            // position in the composition; the SET_KEY_HASH updater stores it on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CourseViewUtils.materializeModifier(composer, padded);
            LayoutNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor factory = ChildLayoutHolder.NODE_FACTORY;
            // getInserting is true only while this position is composed for the first time, so the
            // node is built once and reused on every recomposition.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterKey setMeasurePolicy = AnimationDefaults.SET_MEASURE_POLICY;
            ComposeWidgets.setUpdate(setMeasurePolicy, composer, columnPolicy);
            UpdaterKey setLocalMap = AnimationDefaults.SET_LOCAL_MAP;
            ComposeWidgets.setUpdate(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            UpdaterKey setKeyHash = AnimationDefaults.SET_KEY_HASH;
            ComposeWidgets.setUpdate(setKeyHash, composer, boxedKeyHash);
            ComposeWidgets.checkKeyHash(composer);
            UpdaterKey setModifier = AnimationDefaults.SET_MODIFIER;
            ComposeWidgets.setUpdate(setModifier, composer, materialized);
            // Replace group around the header row and what follows; both branches of the rankings
            // test close it, which is why the empty branch ends with two endReplaceGroup calls.
            composer.startReplaceGroup(-988367534);
            Alignment.Vertical centerVertical = AnimationDefaults.CENTER_VERTICAL;
            // The row places children from the start edge and centers them vertically; its
            // modifier is just the bare base modifier.
            MeasurePolicy rowPolicy = LayoutDefaults.rowMeasure(Arrangements.START, centerVertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CourseViewUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeWidgets.setUpdate(setMeasurePolicy, composer, rowPolicy);
            ComposeWidgets.setUpdate(setLocalMap, composer, rowLocalMap);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeWidgets.setUpdate(setModifier, composer, rowModifier);
            String title = StringResources_androidKt.stringResource(R.string.score_gpa_trend_title, composer, 0);
            CompositionLocal spacingKey = SpacingProvider.LOCAL_SPACING;
            ParagraphStyle titleStyle = ParagraphStyle.copy(((ContentSpacing) composer.consume(spacingKey)).titleStyle, 0L, 0L,
                    FontWeights.TITLE, null, 0L, 0L, 0L, null, 16777211);
            ButtonHelper.label(title, new FillSpec(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131068);
            CompositionLocal colorKey = ColorSchemeFactory.LOCAL_COLOR_SCHEME;
            // In dark theme the container is primary blended with CONTRAST_COLOR at factor 0.7 and
            // then given 22% alpha; in light theme it is primary at 8% alpha. Primary itself is
            // also passed twice more to segmentedColors.
            long primary = ((ColorScheme2) composer.consume(colorKey)).primary;
            // Segment container tint depends on the theme brightness
            long container = ThemeState.isDark()
                    ? ColorConstants.withAlpha(0.22F, ColorConverter.blend(primary, ColorConstants.CONTRAST_COLOR, 0.7F))
                    : ColorConstants.withAlpha(0.08F, primary);
            StyleDefaults styleDefaults = StyleDefaults.INSTANCE;
            StyleColors segmentColors = StyleDefaults.segmentedColors(container, primary, primary, composer);
            // SegmentContentLambda (variant 7) gets the summary, onSelect and the computed colors.
            // The constant composableLambda key lets the composer keep the same lambda instance
            // across recompositions.
            ComposeWidgets.segmentedButtonRow(null, 0.0F,
                    ComposableLambdas.composableLambda(-1508149426, new SegmentContentLambda(summary, onSelect, segmentColors, 7), composer),
                    composer, 384, 3);
            // Closes the header row; the content that follows goes into the outer column.
            composer.endNode();
            // With no rankings, only a muted caption is shown (onSurfaceVariant at 60% alpha, full
            // width). Neither the chart nor the list is composed, so they never receive an empty
            // list.
            if (rankings.isEmpty()) {
                composer.startReplaceGroup(-986233216);
                String noData = StringResources_androidKt.stringResource(R.string.score_no_ranking_data, composer, 0);
                ParagraphStyle captionStyle = ((ContentSpacing) composer.consume(spacingKey)).captionStyle;
                long mutedColor = ColorConstants.withAlpha(0.6F, ((ColorScheme2) composer.consume(colorKey)).onSurfaceVariant);
                ButtonHelper.label(noData, ModifierFactory.paddingDefault(PaddingFactory.fraction(base, 1.0F), 0.0F, 24.0F, 1),
                        mutedColor, 0L, null, 0L, new ContentOptions(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0,
                        130040);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-985745989);
                composer.endReplaceGroup();
                // 12-unit spacers separate the header row, the chart and the ranking list.
                Spacers.spacer(composer, PaddingFactory.height(base, 12.0F));
                // The chart gets the current key plus a setter lambda built around the same
                // SettableValue that the ranking list reads; the setter is rebuilt only when that
                // SettableValue instance changes.
                String value = (String) selectedKey.getValue();
                boolean keyChanged = composer.changed(selectedKey);
                Object setter = composer.rememberedValue();
                if (keyChanged || setter == Composer.Companion.getEmpty()) {
                    setter = new ValueLambda(selectedKey, 25);
                    composer.updateRememberedValue(setter);
                }
                ScoreWidgets.trendChart(rankings, summary, value, (OneArgFunction) setter, composer, 0);
                Spacers.spacer(composer, PaddingFactory.height(base, 12.0F));
                // The key is read from the SettableValue again rather than reusing value; both
                // reads happen in the same composition pass.
                ScoreWidgets.rankingList(rankings, summary, (String) selectedKey.getValue(), composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the padded column opened at the start of the method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14 body. It emits one menu item per (key, label) pair in context. Each item shows its
     * label, a check-mark lambda given the selected key from callback and that item's key, and a
     * click handler built from onSelect, the key and the expanded state. An empty list emits
     * nothing.
     */
    private final Object renderRankingList(Object jobRanges, Object $composer, Object $changed) {
        Iterable options = (List) this.context;
        OneArgFunction onSelect = (OneArgFunction) this.scope;
        SettableValue expanded = (SettableValue) this.state;
        String selectedKey = (String) this.callback;
        ComposeBoxHolder boxHolder = (ComposeBoxHolder) jobRanges;
        Composer composer = (Composer) $composer;
        int dirty = (Integer) $changed;
        boxHolder.getClass();
        if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            // Elements are cast to CalendarPair; first must be the key String and second the label
            // String, or the casts fail.
            for (CalendarPair option : (Iterable<CalendarPair>) options) {
                String key = (String) option.first;
                String label = (String) option.second;
                ComposableBlock text = ComposableLambdas.composableLambda(-267145893, new TextLambda(label, 12), composer);
                // Remembered values are positional: the handler at each loop position is rebuilt
                // when onSelect or that position's key changes. Example: options [a, b] becoming
                // [b, a] changes the key at both positions, so both handlers are recreated instead
                // of staying bound to old keys.
                boolean clickChanged = composer.changed(onSelect) | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new SelectCallback(onSelect, key, expanded, 1);
                    composer.updateRememberedValue(onClick);
                }
                MenuItems.menuItem(text, (Action) onClick, null,
                        ComposableLambdas.composableLambda(-859920328, new CheckMarkLambda(selectedKey, key), composer), false, null,
                        null, composer, 3078, 500);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Single entry point for every kind. jobRanges is the receiver scope (for the default kind,
     * the incoming Modifier), $composer is the Composer and $changed the boxed change flags.
     * Returns UnitValue except in the default kind, which returns a Modifier, and in case 1's
     * fallthrough, which returns null after Unreachable.fail.
     */
    @Override
    public final Object invoke(Object jobRanges, Object $composer, Object $changed) {
        // The fields and shared constants are copied into locals once, so each case only casts
        // them.
        int kind = this.kind;
        WidgetModifier widgetModifier = WidgetModifier.INSTANCE;
        Modifier modifier = DimensionUnits.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        Object stateValue = this.state;
        Object callbackValue = this.callback;
        Object scopeValue = this.scope;
        Object contextValue = this.context;
        // Used only by the default branch as the value of its highlight flag.
        int one = 1;
        switch (kind) {
            // Kind 0 hosts a popup over prefetched content. prefetchState and the prefetch holder
            // are remembered with no keys, so they are created on first composition and kept for
            // the life of this position. While a session exists, a scheduler is picked and a
            // tracker over session, state, holder and scheduler is remembered; finally showPopup
            // runs.
            case 0:
                {
                    SessionState activeSession = (SessionState) contextValue;
                    Modifier styledModifier = (Modifier) scopeValue;
                    ViewModelHolder viewModel = (ViewModelHolder) callbackValue;
                    SettableValue openAppSettings = (SettableValue) stateValue;
                    ScreenScope provideScreen = (ScreenScope) jobRanges;
                    Composer $composer2 = (Composer) $composer;
                    ((Integer) $changed).getClass();
                    // The capture lambda wraps openAppSettings and goes into PrefetchState
                    // together with the screen scope; both are fixed at creation because no key is
                    // checked.
                    Object it$iv = $composer2.rememberedValue();
                    if (it$iv == emptyMarker) {
                        CaptureLambda capturedOpenAppSettings = new CaptureLambda(openAppSettings, 27);
                        it$iv = new PrefetchState(provideScreen, capturedOpenAppSettings);
                        $composer2.updateRememberedValue(it$iv);
                    }
                    PrefetchState prefetchState = (PrefetchState) it$iv;
                    Object value$iv2 = $composer2.rememberedValue();
                    if (value$iv2 == emptyMarker) {
                        // DatabaseFactory is built from the prefetchState remembered just above,
                        // so this slot depends on that one.
                        DatabaseFactory createPrefetchers = new DatabaseFactory(prefetchState);
                        value$iv2 = new PrefetchHolder(createPrefetchers);
                        $composer2.updateRememberedValue(value$iv2);
                    }
                    PrefetchHolder prefetchers2 = (PrefetchHolder) value$iv2;
                    // Replace groups keep the session-only slots (scheduler and tracker) apart
                    // from the null case, so starting or ending a session changes only this group.
                    if (activeSession != null) {
                        $composer2.startReplaceGroup(1743490539);
                        $composer2.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // Under Robolectric, where Build.FINGERPRINT is the string robolectric, a
                        // RobolectricScheduler is remembered instead of one tied to a real View; a
                        // null fingerprint takes the view path.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            $composer2.startReplaceGroup(1345548711);
                            Object remembered = $composer2.rememberedValue();
                            if (remembered == emptyMarker) {
                                remembered = new RobolectricScheduler();
                                $composer2.updateRememberedValue(remembered);
                            }
                            scheduler = (RobolectricScheduler) remembered;
                            $composer2.endReplaceGroup();
                        } else {
                            $composer2.startReplaceGroup(1345729441);
                            View view = (View) $composer2.consume(LocalView.LOCAL_VIEW);
                            // The scheduler is looked up again whenever the LocalView instance
                            // changes.
                            boolean viewChanged = $composer2.changed(view);
                            Object remembered = $composer2.rememberedValue();
                            if (viewChanged || remembered == emptyMarker) {
                                // One scheduler per view, cached in the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler existing;
                                // A tag of any other type counts as absent, and setTag overwrites
                                // it with a new scheduler.
                                if (tag instanceof PrefetchScheduler) {
                                    existing = (PrefetchScheduler) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    remembered = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, remembered);
                                } else {
                                    remembered = existing;
                                }
                                $composer2.updateRememberedValue(remembered);
                            }
                            scheduler = (PrefetchScheduler) remembered;
                            $composer2.endReplaceGroup();
                        }
                        $composer2.endReplaceGroup();
                        // The keys array and the changed checks below list the same four values; a
                        // value added to only one of them would not trigger a new tracker when it
                        // changes.
                        Object[] keys$iv = {activeSession, prefetchState, prefetchers2, scheduler};
                        boolean keysChanged = $composer2.changed(activeSession) | $composer2.changedInstance(prefetchState)
                                | $composer2.changedInstance(prefetchers2) | $composer2.changedInstance(scheduler);
                        Object value$iv3 = $composer2.rememberedValue();
                        if (keysChanged || value$iv3 == emptyMarker) {
                            TrackerLambda trackerLambda = new TrackerLambda(activeSession, prefetchState, prefetchers2, scheduler, 3);
                            $composer2.updateRememberedValue(trackerLambda);
                            value$iv3 = trackerLambda;
                        }
                        // rememberArray receives both the keys and the tracker lambda, which
                        // captures session, prefetch state, holder and scheduler with variant
                        // number 3.
                        TextPainter.rememberArray(keys$iv, (OneArgFunction) value$iv3, $composer2);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(1744076749);
                        $composer2.endReplaceGroup();
                    }
                    int marker = PrefetchDefaults.MARKER;
                    // With a session, a SessionModifierElement is chained after the incoming
                    // modifier; without one, the modifier passes through unchanged.
                    if (activeSession != null) {
                        Modifier sessionModifier = styledModifier.then(new SessionModifierElement(activeSession));
                        if (sessionModifier != null) {
                            styledModifier = sessionModifier;
                        }
                    }
                    // The popup content lambda (variant 23) is rebuilt when prefetchState or
                    // viewModel changes.
                    boolean popupChanged = $composer2.changed(prefetchState) | $composer2.changed(viewModel);
                    Object it$iv5 = $composer2.rememberedValue();
                    if (popupChanged || it$iv5 == emptyMarker) {
                        it$iv5 = new ContentLambda(23, prefetchState, viewModel);
                        $composer2.updateRememberedValue(it$iv5);
                    }
                    PopupHelpers.showPopup(prefetchers2, styledModifier, (TwoArgFunction) it$iv5, $composer2, 8);
                    return unit;
                }
            // Kind 1 is the section chooser. A full-width column spaced 16 holds the built-in
            // header and an inner column spaced 4 with one row per section type, the latter two
            // only when the list is non-empty. Then come a custom-section header and a row with a
            // text field and an add button. context is the list, scope the navigate callback,
            // callback the submit callback and state the input text.
            case 1:
                {
                    // The four updater keys are hoisted because up to three nodes in this branch
                    // use the same update sequence.
                    UpdaterKey set2 = AnimationDefaults.SET_MODIFIER;
                    UpdaterKey set3 = AnimationDefaults.SET_KEY_HASH;
                    UpdaterKey set4 = AnimationDefaults.SET_LOCAL_MAP;
                    UpdaterKey set5 = AnimationDefaults.SET_MEASURE_POLICY;
                    List visibleBuiltInSections = (List) contextValue;
                    OneArgFunction onNavigateToSection = (OneArgFunction) scopeValue;
                    OneArgFunction onSubmitCustomSection = (OneArgFunction) callbackValue;
                    SettableValue customSectionInput = (SettableValue) stateValue;
                    ComposeBoxHolder $this$item = (ComposeBoxHolder) jobRanges;
                    Composer $composer3 = (Composer) $composer;
                    int $changed3 = (Integer) $changed;
                    $this$item.getClass();
                    if ($composer3.shouldExecute(($changed3 & 0x11) != 16, $changed3 & 1)) {
                        Modifier fillMaxWidth$iv = PaddingFactory.fraction(modifier, 1.0F);
                        CoroutineErrors value$iv4 = new CoroutineErrors(6);
                        SpacedArrangement spacedArrangement$iv = new SpacedArrangement(16.0F, true, value$iv4);
                        HorizontalAlign this_$iv = AnimationDefaults.CENTER_ALIGN;
                        LayoutInitializer policy$iv$iv = BoxPolicies.boxMeasure(spacedArrangement$iv, this_$iv, $composer3, 6);
                        int compositeKeyHash$iv = Long.hashCode($composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                        Modifier materialized = CourseViewUtils.materializeModifier($composer3, fillMaxWidth$iv);
                        LayoutNodeFactory.INSTANCE.getClass();
                        $composer3.startReusableNode();
                        boolean inserting = $composer3.getInserting();
                        NodeConstructor factory = ChildLayoutHolder.NODE_FACTORY;
                        if (inserting) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        ComposeWidgets.setUpdate(set5, $composer3, policy$iv$iv);
                        ComposeWidgets.setUpdate(set4, $composer3, localMap);
                        NodeUpdates.setKeyHash(compositeKeyHash$iv, $composer3, set3, $composer3);
                        ComposeWidgets.setUpdate(set2, $composer3, materialized);
                        // An empty built-in list skips the header and inner column through an
                        // empty replace group, leaving only the custom-section part.
                        if (!visibleBuiltInSections.isEmpty()) {
                            $composer3.startReplaceGroup(-455071067);
                            ButtonHelper.label(StringResources_androidKt.stringResource(R.string.home_builtin_sections, $composer3, 0), null, 0L, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((ContentSpacing) $composer3.consume(SpacingProvider.LOCAL_SPACING)).sectionStyle, $composer3, 0,
                                    0, 131070);
                            CoroutineErrors value$iv5 = new CoroutineErrors(6);
                            LayoutInitializer policy$iv$iv2 = BoxPolicies.boxMeasure(new SpacedArrangement(4.0F, true, value$iv5),
                                    this_$iv, $composer3, 6);
                            int innerKeyHash = Long.hashCode($composer3.getCompositeKeyHashCode());
                            CompositionLocalMap innerLocalMap = $composer3.getCurrentCompositionLocalMap();
                            Modifier innerModifier = CourseViewUtils.materializeModifier($composer3, modifier);
                            $composer3.startReusableNode();
                            if ($composer3.getInserting()) {
                                $composer3.createNode(factory);
                            } else {
                                $composer3.useNode();
                            }
                            ComposeWidgets.setUpdate(set5, $composer3, policy$iv$iv2);
                            ComposeWidgets.setUpdate(set4, $composer3, innerLocalMap);
                            NodeUpdates.setKeyHash(innerKeyHash, $composer3, set3, $composer3);
                            ComposeWidgets.setUpdate(set2, $composer3, innerModifier);
                            $composer3.startReplaceGroup(129970925);
                            // Each type yields its localized default title and an icon. The switch
                            // covers four types, and any other value ends in Unreachable.fail.
                            for (HomeSection.HomeSectionType sectionType : (List<HomeSection.HomeSectionType>) visibleBuiltInSections) {
                                String stringResource = StringResources_androidKt.stringResource(sectionType.getDefaultTitleRes(), $composer3, 0);
                                ImageVector icon;
                                switch (sectionType) {
                                    case TODAY_COURSES:
                                        {
                                            // The hourglass icon lives in the static
                                            // CloseUtil.cachedIcon, so it is built on the first
                                            // TODAY_COURSES row and shared by every later
                                            // composition in the process.
                                            icon = CloseUtil.cachedIcon;
                                            if (icon != null) {
                                                break;
                                            }
                                            // Built once, then cached
                                            VectorIconBuilder builder$iv$iv = new VectorIconBuilder("Filled.HourglassBottom", 24.0F,
                                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                            int tint = VectorDefaults.TINT;
                                            long fillColor = ColorConstants.SURFACE_COLOR;
                                            SolidColorBrush first$iv$iv = new SolidColorBrush(fillColor);
                                            // The path mixes relative and absolute steps:
                                            // lineBy(3.99, -4.01) from (14, 12) lands on (17.99,
                                            // 7.99). The second subpath traces (8, 4), (16, 4),
                                            // (16, 7.5), (12, 11.5) and back to (8, 7.5) inside
                                            // the 24 by 24 viewport.
                                            IconPathBuilder path = new IconPathBuilder(1);
                                            path.moveTo(18.0F, 22.0F);
                                            path.lineBy(-0.01F, -6.0F);
                                            path.lineTo(14.0F, 12.0F);
                                            path.lineBy(3.99F, -4.01F);
                                            path.lineTo(18.0F, 2.0F);
                                            path.horizontalTo(6.0F);
                                            path.verticalBy(6.0F);
                                            path.lineBy(4.0F, 4.0F);
                                            path.lineBy(-4.0F, 3.99F);
                                            path.verticalTo(22.0F);
                                            path.horizontalTo(18.0F);
                                            path.close();
                                            path.moveTo(8.0F, 7.5F);
                                            path.verticalTo(4.0F);
                                            path.horizontalBy(8.0F);
                                            path.verticalBy(3.5F);
                                            path.lineBy(-4.0F, 4.0F);
                                            path.lineTo(8.0F, 7.5F);
                                            path.close();
                                            // The path nodes are added with a solid SURFACE_COLOR
                                            // fill; the built icon is then stored so later
                                            // TODAY_COURSES rows skip the building steps.
                                            VectorIconBuilder.addPath(builder$iv$iv, path.nodes, 0, first$iv$iv, 14336);
                                            icon = builder$iv$iv.build();
                                            CloseUtil.cachedIcon = icon;
                                            break;
                                        }
                                    case UPCOMING_ASSIGNMENTS:
                                        icon = ModifierFactory.upcomingIcon();
                                        break;
                                    case QUICK_WIDGETS:
                                        icon = IconFactory.quickIcon();
                                        break;
                                    // CUSTOM shares the QUICK_WIDGETS icon.
                                    case CUSTOM:
                                        icon = IconFactory.quickIcon();
                                        break;
                                    default:
                                        Unreachable.fail();
                                        return null;
                                }
                                // The handler is also keyed by the ordinal, so it is rebuilt when
                                // the section type at this loop position changes, not only when
                                // onNavigateToSection does; DispatchCallback variant 0 carries the
                                // callback and the type.
                                boolean needsFetch3 = $composer3.changed(onNavigateToSection)
                                        | $composer3.changed(sectionType.ordinal());
                                Object key$iv = $composer3.rememberedValue();
                                if (needsFetch3 || key$iv == emptyMarker) {
                                    key$iv = new DispatchCallback(0, onNavigateToSection, sectionType);
                                    $composer3.updateRememberedValue(key$iv);
                                }
                                SectionRow.sectionRow(stringResource, icon, (Action) key$iv, $composer3, 0);
                            }
                            // Closes the loop group, the inner column node and the built-in
                            // replace group, in that order, matching the three opens above.
                            $composer3.endReplaceGroup();
                            $composer3.endNode();
                            $composer3.endReplaceGroup();
                        } else {
                            $composer3.startReplaceGroup(-454428158);
                            $composer3.endReplaceGroup();
                        }
                        ButtonHelper.label(StringResources_androidKt.stringResource(R.string.home_custom_section, $composer3, 0), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null,
                                ((ContentSpacing) $composer3.consume(SpacingProvider.LOCAL_SPACING)).sectionStyle, $composer3, 0, 0,
                                131070);
                        Alignment.Vertical this_$iv3 = AnimationDefaults.CENTER_VERTICAL;
                        CoroutineErrors value$iv8 = new CoroutineErrors(6);
                        MeasurePolicy measurePolicy$iv$iv = LayoutDefaults.rowMeasure(new SpacedArrangement(8.0F, true, value$iv8),
                                this_$iv3, $composer3, 54);
                        int compositeKeyHash$iv2 = Long.hashCode($composer3.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = $composer3.getCurrentCompositionLocalMap();
                        Modifier rowModifier = CourseViewUtils.materializeModifier($composer3, modifier);
                        LayoutNodeFactory.INSTANCE.getClass();
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        ComposeWidgets.setUpdate(set5, $composer3, measurePolicy$iv$iv);
                        ComposeWidgets.setUpdate(set4, $composer3, rowLocalMap);
                        NodeUpdates.setKeyHash(compositeKeyHash$iv2, $composer3, set3, $composer3);
                        ComposeWidgets.setUpdate(set2, $composer3, rowModifier);
                        // The text field shows the current input. Its change lambda is remembered
                        // without keys, so it stays bound to the SettableValue captured on first
                        // composition.
                        String customSectionName = (String) customSectionInput.getValue();
                        FillSpec weight$iv = new FillSpec(1.0F, true);
                        Object key$iv2 = $composer3.rememberedValue();
                        if (key$iv2 == emptyMarker) {
                            key$iv2 = new ValueLambda(customSectionInput, 1);
                            $composer3.updateRememberedValue(key$iv2);
                        }
                        StyledGroup.renderText(customSectionName, (OneArgFunction) key$iv2, weight$iv, false, null,
                                CardWidgets.PLACEHOLDER_CONTENT, null, null, null, null, false, null, null, null, true, 0, 0, null,
                                null, $composer3, 1572912, 12582912, 8257464);
                        // The submit handler (variant 0) captures the input state and is rebuilt
                        // only when onSubmitCustomSection changes.
                        boolean needsFetch5 = $composer3.changed(onSubmitCustomSection);
                        Object key$iv3 = $composer3.rememberedValue();
                        if (needsFetch5 || key$iv3 == emptyMarker) {
                            key$iv3 = new ActionLambda(onSubmitCustomSection, customSectionInput, 0);
                            $composer3.updateRememberedValue(key$iv3);
                        }
                        // The add button is enabled only when the input is not blank: "  " keeps
                        // it disabled, while "Exam" enables it.
                        SecondaryStyleWidgets.styledButton((Action) key$iv3, null,
                                !StringExt.isBlank((String) customSectionInput.getValue()), null, null, CardWidgets.ADD_LABEL_CONTENT,
                                $composer3, 1572864, 58);
                        // Two endNode calls close the row and then the outer column.
                        $composer3.endNode();
                        $composer3.endNode();
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 is the week calendar for the hero section. It reads the start and end dates
            // and the weekly course list from three state holders and passes them to calendarPager
            // with two CalendarCallback objects: variant 0 as the date-selected callback and
            // variant 1 in the next slot. Both are rebuilt whenever a different view model
            // instance arrives.
            case 2:
                {
                    HomeViewModel viewModel2 = (HomeViewModel) contextValue;
                    StateHolder startOfWeekState = (StateHolder) scopeValue;
                    StateHolder endOfWeekState = (StateHolder) callbackValue;
                    StateHolder weeklyCoursesState = (StateHolder) stateValue;
                    ComposeModifierHolder $this$HeroSection = (ComposeModifierHolder) jobRanges;
                    Composer $composer4 = (Composer) $composer;
                    int $changed4 = (Integer) $changed;
                    $this$HeroSection.getClass();
                    if ($composer4.shouldExecute(($changed4 & 0x11) != 16, $changed4 & 1)) {
                        Date startOfWeek = (Date) startOfWeekState.getValue();
                        Date endOfWeek = (Date) endOfWeekState.getValue();
                        List weeklyCourses = (List) weeklyCoursesState.getValue();
                        boolean $changed$iv2 = $composer4.changedInstance(viewModel2);
                        Object it$iv6 = $composer4.rememberedValue();
                        if ($changed$iv2 || it$iv6 == emptyMarker) {
                            it$iv6 = new CalendarCallback(viewModel2, 0);
                            $composer4.updateRememberedValue(it$iv6);
                        }
                        OneArgFunction onDateSelected3 = (OneArgFunction) it$iv6;
                        boolean $changed$iv3 = $composer4.changedInstance(viewModel2);
                        Object value4 = $composer4.rememberedValue();
                        if ($changed$iv3 || value4 == emptyMarker) {
                            value4 = new CalendarCallback(viewModel2, 1);
                            $composer4.updateRememberedValue(value4);
                        }
                        SecondaryStyleWidgets.calendarPager(startOfWeek, endOfWeek, weeklyCourses, onDateSelected3,
                                (OneArgFunction) value4, $composer4, 0);
                    } else {
                        $composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 is the auto-sync row. It shows a chip group for MOODLE, COURSE_SELECTION and
            // BACKEND in that order, with the flag read from state, then two buttons, both enabled
            // by canEnable and labelled by SelectionLambda variants 0 and 1. The kind 3
            // constructor fills state, context, scope and callback.
            case 3:
                {
                    StateHolder backendSelectError = (SettableValue) stateValue;
                    SettableValue autoSync = (SettableValue) contextValue;
                    StateHolder canEnable = (StateHolder) scopeValue;
                    SettableValue chips = (SettableValue) callbackValue;
                    RowScopeHolder $this$AutoSyncRow = (RowScopeHolder) jobRanges;
                    Composer $composer5 = (Composer) $composer;
                    int $changed5 = (Integer) $changed;
                    $this$AutoSyncRow.getClass();
                    if ($composer5.shouldExecute(($changed5 & 0x11) != 16, $changed5 & 1)) {
                        SourceType[] sources = new SourceType[3];
                        SourceType courseSelection = SourceType.COURSE_SELECTION;
                        SourceType backend = SourceType.BACKEND;
                        sources[0] = SourceType.MOODLE;
                        sources[1] = courseSelection;
                        sources[2] = backend;
                        FilterChips.chipGroup(UiHelpers.listOf(sources), (Boolean) backendSelectError.getValue(), null, $composer5, 6);
                        // Both button actions are remembered without keys, so they are created
                        // once and keep the autoSync and chips holders seen on first composition;
                        // they carry variant numbers 10 and 11.
                        Object value6 = $composer5.rememberedValue();
                        if (value6 == emptyMarker) {
                            value6 = new CaptureLambda(autoSync, 10);
                            $composer5.updateRememberedValue(value6);
                        }
                        SecondaryStyleWidgets.styledButton((Action) value6, null, (Boolean) canEnable.getValue(), null, null,
                                ComposableLambdas.composableLambda(1908021956, new SelectionLambda(canEnable, 0), $composer5),
                                $composer5, 1572870, 58);
                        Object value7 = $composer5.rememberedValue();
                        if (value7 == emptyMarker) {
                            value7 = new CaptureLambda(chips, 11);
                            $composer5.updateRememberedValue(value7);
                        }
                        SecondaryStyleWidgets.styledButton((Action) value7, null, (Boolean) canEnable.getValue(), null, null,
                                ComposableLambdas.composableLambda(-1851438035, new SelectionLambda(canEnable, 1), $composer5),
                                $composer5, 1572870, 58);
                    } else {
                        $composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 wraps the sync screen content in surfaceWrap, handing the sync request, error
            // message, frequency and interval to ScreenContentLambda variant 6. Only the skip test
            // runs here.
            case 4:
                {
                    SyncRequest sync = (SyncRequest) contextValue;
                    SettableValue errorMessage = (SettableValue) stateValue;
                    SettableValue frequency = (SettableValue) scopeValue;
                    SettableValue interval = (SettableValue) callbackValue;
                    ComposeModifierHolder scaffold = (ComposeModifierHolder) jobRanges;
                    Composer $composer6 = (Composer) $composer;
                    int $changed6 = (Integer) $changed;
                    scaffold.getClass();
                    if ($composer6.shouldExecute(($changed6 & 0x11) != 16, $changed6 & 1)) {
                        ColorConverter.surfaceWrap(null, false, ComposableLambdas.composableLambda(-1976402176,
                                new ScreenContentLambda(sync, errorMessage, frequency, interval, 6), $composer6), $composer6, 384, 3);
                    } else {
                        $composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5 is the text input field. Unlike most branches it uses its receiver, so it
            // first fills in the receiver's change bits: while bits 1 and 2 are 0, the composer is
            // asked, giving 4 when the receiver changed and 2 when it did not.
            case 5:
                {
                    TwoArgFunction content3 = (TwoArgFunction) contextValue;
                    ScopeHolder maxLines2 = (ScopeHolder) scopeValue;
                    Function3 loop2 = (Function3) callbackValue;
                    Action openSystemSettings2 = (Action) stateValue;
                    InputScope $this$TextInputField = (InputScope) jobRanges;
                    Composer $composer8 = (Composer) $composer;
                    int $changed7 = (Integer) $changed;
                    if (($changed7 & 6) == 0) {
                        $changed7 |= $composer8.changed($this$TextInputField) ? 4 : 2;
                    }
                    // The skip test now includes the receiver bits. Example: incoming 16 with an
                    // unchanged receiver becomes 18, and 18 & 0x13 = 18, so the body is skipped; a
                    // changed receiver gives 20, masked to 16, so it runs.
                    if ($composer8.shouldExecute(($changed7 & 0x13) != 18, $changed7 & 1)) {
                        // The label comes from calling content with this composer; a blank result
                        // such as "" or "  " is reported through Preconditions.reportError before
                        // the field is built.
                        String value$iv11 = (String) content3.invoke($composer8, 0);
                        if (StringExt.isBlank(value$iv11)) {
                            Preconditions.reportError("Label must not be blank");
                        }
                        maxLines2.getClass();
                        // The receiver's bits move from bits 1–3 to bits 10–12 (mask 0x1c00), so 4
                        // becomes 2048 and 2 becomes 1024; bit 4 shifts past the mask and is
                        // dropped. maxLines is only null-checked here.
                        Objects2.TEXT_INPUT.textInputField(value$iv11, Boolean.TRUE, $this$TextInputField, loop2,
                                openSystemSettings2, $composer8, $changed7 << 9 & 0x1c00);
                    } else {
                        $composer8.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 draws the assignment filter tabs: one tab per filter in list order, selected
            // when it is the same object as selectedFilter. Each tab's shape comes from its index
            // and the list size, so the shape depends on position.
            case 6:
                {
                    List filters = (List) contextValue;
                    AssignmentFilter selectedFilter = (AssignmentFilter) scopeValue;
                    OneArgFunction setSelectedFilter = (OneArgFunction) callbackValue;
                    StyleColors colors = (StyleColors) stateValue;
                    FilterScope filterScope = (FilterScope) jobRanges;
                    Composer $composer9 = (Composer) $composer;
                    int $changed8 = (Integer) $changed;
                    filterScope.getClass();
                    if (($changed8 & 6) == 0) {
                        $changed8 |= $composer9.changed(filterScope) ? 4 : 2;
                    }
                    if ($composer9.shouldExecute(($changed8 & 0x13) != 18, $changed8 & 1)) {
                        Iterator iterator = filters.iterator();
                        int index$iv = 0;
                        while (iterator.hasNext()) {
                            Object item$iv = iterator.next();
                            int index$iv2 = index$iv + 1;
                            // The counter only goes negative after Integer.MAX_VALUE items wrap
                            // it; throwIndexOverflow then runs, and the throw null keeps the
                            // branch from falling through.
                            if (index$iv < 0) {
                                UiHelpers.throwIndexOverflow();
                                throw null;
                            }
                            AssignmentFilter filter = (AssignmentFilter) item$iv;
                            boolean selected = filter == selectedFilter;
                            StyleDefaults styleDefaults = StyleDefaults.INSTANCE;
                            ItemShape shape = StyleDefaults.buildTabShape(index$iv, filters.size(), $composer9);
                            // Handlers are keyed by the filter's ordinal as well as the setter, so
                            // a position that now holds another filter gets a new DispatchCallback
                            // (variant 29).
                            boolean clickChanged = $composer9.changed(setSelectedFilter) | $composer9.changed(filter.ordinal());
                            Object it$iv7 = $composer9.rememberedValue();
                            if (clickChanged || it$iv7 == emptyMarker) {
                                it$iv7 = new DispatchCallback(29, setSelectedFilter, filter);
                                $composer9.updateRememberedValue(it$iv7);
                            }
                            // $changed8 & 0xe passes on only the receiver's change bits as the
                            // flags of the first argument.
                            ComposeWidgets.tabItem(filterScope, selected, (Action) it$iv7, shape, null, true, colors, null, null,
                                    null, ComposableLambdas.composableLambda(43721900, new Callback(14, filter), $composer9),
                                    $composer9, $changed8 & 0xe, 968);
                            index$iv = index$iv2;
                        }
                    } else {
                        $composer9.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 wraps schedule filter content in surfaceWrap through ScreenContentLambda
            // variant 11, passing the filter, the class-filter state and the two SettableValues.
            case 7:
                {
                    ScheduleFilter filter2 = (ScheduleFilter) contextValue;
                    StateHolder filterClasses = (StateHolder) scopeValue;
                    SettableValue onFilterClassesChange = (SettableValue) stateValue;
                    SettableValue onClearFilter = (SettableValue) callbackValue;
                    ComposeModifierHolder $this$ItemSchedule = (ComposeModifierHolder) jobRanges;
                    Composer $composer10 = (Composer) $composer;
                    int $changed9 = (Integer) $changed;
                    $this$ItemSchedule.getClass();
                    if ($composer10.shouldExecute(($changed9 & 0x11) != 16, $changed9 & 1)) {
                        ColorConverter.surfaceWrap(null, false, ComposableLambdas.composableLambda(-806175924,
                                new ScreenContentLambda(filter2, filterClasses, onFilterClassesChange, onClearFilter, 11),
                                $composer10), $composer10, 384, 3);
                    } else {
                        $composer10.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8 works like kind 7 but uses variant 10, passing the update state, an Android
            // Context, the schedule filter and the selection holder.
            case 8:
                {
                    StateHolder onUpdate = (StateHolder) contextValue;
                    Context context = (Context) scopeValue;
                    ScheduleFilter filter3 = (ScheduleFilter) callbackValue;
                    SelectionHolder selectionHolder = (SelectionHolder) stateValue;
                    ComposeModifierHolder $this$ContentSchedule = (ComposeModifierHolder) jobRanges;
                    Composer $composer11 = (Composer) $composer;
                    int $changed10 = (Integer) $changed;
                    $this$ContentSchedule.getClass();
                    if ($composer11.shouldExecute(($changed10 & 0x11) != 16, $changed10 & 1)) {
                        ColorConverter.surfaceWrap(null, false, ComposableLambdas.composableLambda(-1531267863,
                                new ScreenContentLambda(onUpdate, context, filter3, selectionHolder, 10), $composer11), $composer11,
                                384, 3);
                    } else {
                        $composer11.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9 is the inner cell of a course widget: the course display name as one bold
            // line in the title color, then one meta line in the subtitle color. The meta line
            // joins the state string and the day's classroom, so "1-2" and "B12" give "1-2  B12".
            // An empty part drops the separator, and both empty give an empty line. Kind 11
            // creates this kind with the upcoming classroom as that string.
            case 9:
                {
                    Course course = (Course) contextValue;
                    CourseColors colors2 = (CourseColors) scopeValue;
                    WidgetState cs = (WidgetState) callbackValue;
                    String infoLine = (String) stateValue;
                    DefaultStateHolder $this$InnerCell = (DefaultStateHolder) jobRanges;
                    Composer $composer13 = (Composer) $composer;
                    int $changed11 = (Integer) $changed;
                    $this$InnerCell.getClass();
                    if ($composer13.shouldExecute(($changed11 & 0x11) != 16, $changed11 & 1)) {
                        String displayName = course.getDisplayName();
                        long titleColor = colors2.titleColor;
                        ColorProvider value$iv12 = ColorValues.provider(titleColor);
                        // The 15 sp base size is multiplied by the widget's fontScale, so
                        // fontScale 1.2 gives 18 sp; checkArithmetic runs on the base value first.
                        long baseSize = TextUnitKt.getSp(15);
                        float fontScale = cs.fontScale;
                        AppHelpers.checkArithmetic(baseSize);
                        // Scale the size value, keeping its unit bits
                        long scaledSize = AppHelpers.packTextUnit(BrushValue.rawValue(baseSize) * fontScale, 0xff00000000L & baseSize);
                        Object value$iv13 = BrushValue.box(scaledSize);
                        Object weight = ColorValues.fontWeight(700);
                        TimetableUiKt.showStyledText(displayName, null, ColorValues.textStyle(value$iv12, value$iv13, weight, null, 120),
                                1, $composer13, 3072, 2);
                        String text2 = course.classroom(cs.dayIndex);
                        StringBuilder sb = new StringBuilder();
                        if (infoLine.length() > 0) {
                            sb.append(infoLine);
                        }
                        if (text2.length() > 0) {
                            if (sb.length() > 0) {
                                sb.append("  ");
                            }
                            sb.append(text2);
                        }
                        String meta2 = sb.toString();
                        long subtitleColor = colors2.subtitleColor;
                        ColorProvider metaColor = ColorValues.provider(subtitleColor);
                        // The meta size is a fixed 12 sp and, unlike the title, is not multiplied
                        // by fontScale.
                        long metaSize = TextUnitKt.getSp(12);
                        Object metaSizeValue = BrushValue.box(metaSize);
                        TimetableUiKt.showStyledText(meta2, null, ColorValues.textStyle(metaColor, metaSizeValue, null, null, 124), 1,
                                $composer13, 3072, 2);
                    } else {
                        $composer13.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10 is the countdown widget header. It draws a card modified with the accent
            // color, corner radius 6 and padding 5 by 1, with content from ContextLambda variant 2
            // over the Context. Then come a 5-unit gap and the course name at 13 sp times
            // fontScale, bold, on one line.
            case 10:
                {
                    CourseColors colors3 = (CourseColors) contextValue;
                    Course course2 = (Course) scopeValue;
                    WidgetState cs2 = (WidgetState) callbackValue;
                    Context context2 = (Context) stateValue;
                    ListScope $this$CountdownWidget = (ListScope) jobRanges;
                    Composer $composer14 = (Composer) $composer;
                    int $changed12 = (Integer) $changed;
                    $this$CountdownWidget.getClass();
                    if ($composer14.shouldExecute(($changed12 & 0x11) != 16, $changed12 & 1)) {
                        long accentColor = colors3.accentColor;
                        CardWidgets.widgetCard(CourseViewUtils.paddingSymmetric(CornerRadiusUtils.applyCornerRadius(
                                StyleWidgets.withColor(widgetModifier, ColorValues.provider(accentColor)), 6.0F), 5.0F, 1.0F), null,
                                ComposableLambdas.composableLambda(1417198898, new ContextLambda(context2, 2), $composer14),
                                $composer14, 384, 2);
                        ComposeHelpers4.renderLayoutNode(AppHelpers.dpToModifier(5.0F), $composer14, 0);
                        String displayName = course2.getDisplayName();
                        long titleColor = colors3.titleColor;
                        ColorProvider value$iv14 = ColorValues.provider(titleColor);
                        long baseSize = TextUnitKt.getSp(13);
                        float fontScale = cs2.fontScale;
                        AppHelpers.checkArithmetic(baseSize);
                        long scaledSize = AppHelpers.packTextUnit(BrushValue.rawValue(baseSize) * fontScale, 0xff00000000L & baseSize);
                        Object value$iv15 = BrushValue.box(scaledSize);
                        Object weight = ColorValues.fontWeight(700);
                        TimetableUiKt.showStyledText(displayName, null, ColorValues.textStyle(value$iv14, value$iv15, weight, null, 120),
                                1, $composer14, 3072, 2);
                    } else {
                        $composer14.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11 is the schedule widget. It first resolves the courses listed in courseNos,
            // then picks one of four outputs: a sign-in hint when signed out, the current course
            // card when any course resolved, the course named by selectedNo, or else the course
            // named by nextCourseNo. accent holds the subtitle color and styles the text labels.
            case 11:
                {
                    WidgetState widgetState = (WidgetState) contextValue;
                    Context context3 = (Context) scopeValue;
                    CourseColors courseColors = (CourseColors) callbackValue;
                    long accent = courseColors.subtitleColor;
                    List periods = (List) stateValue;
                    ListScope $this$ScheduleWidget = (ListScope) jobRanges;
                    Composer $composer15 = (Composer) $composer;
                    int $changed13 = (Integer) $changed;
                    $this$ScheduleWidget.getClass();
                    // Fills in the receiver flags when they are unset: bit 8 chooses between an
                    // equality check and an instance check, then 4 means changed and 2 unchanged,
                    // as in the other receiver-aware branches.
                    if (($changed13 & 6) == 0) {
                        $changed13 |= (($changed13 & 8) == 0 ? $composer15.changed($this$ScheduleWidget)
                                : $composer15.changedInstance($this$ScheduleWidget)) ? 4 : 2;
                    }
                    if ($composer15.shouldExecute(($changed13 & 0x13) != 18, $changed13 & 1)) {
                        // The state fields are read into locals once; courses is iterated afresh
                        // for every lookup.
                        ArrayList courseIds = widgetState.courseNos;
                        String selectedId = widgetState.selectedNo;
                        int dayIndex = widgetState.dayIndex;
                        Iterable courses = widgetState.courses;
                        ArrayList courseLookup = new ArrayList<>();
                        int size = courseIds.size();
                        int position = 0;
                        // Resolve the course numbers of the current slot to courses
                        while (position < size) {
                            // For each number, a linear search of courses takes the first match by
                            // sameCourseNo. Unmatched numbers are dropped, order follows courseNos
                            // and duplicates repeat: courseNos [A, X, A] with only A known gives
                            // [A, A].
                            Object element = courseIds.get(position);
                            position++;
                            String id = (String) element;
                            Iterator iterator = courses.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Objects2.sameCourseNo(((Course) match).getCourseNo(), id));
                            Course found = (Course) match;
                            if (found != null) {
                                courseLookup.add(found);
                            }
                        }
                        // Signed out: only the sign-in text at 14 sp, whatever courses resolved.
                        if (!widgetState.signedIn) {
                            $composer15.startReplaceGroup(1789650171);
                            String signIn = context3.getString(R.string.widget_sign_in);
                            signIn.getClass();
                            ColorProvider value$iv17 = ColorValues.provider(accent);
                            long textSize = TextUnitKt.getSp(14);
                            Object value$iv18 = BrushValue.box(textSize);
                            TimetableUiKt.showStyledText(signIn, null, ColorValues.textStyle(value$iv17, value$iv18, null, null, 124), 0,
                                    $composer15, 0, 10);
                            $composer15.endReplaceGroup();
                        } else {
                            boolean noCurrentCourse = courseLookup.isEmpty();
                            List emptyList = CollectionsKt.emptyList();
                            if (!noCurrentCourse) {
                                $composer15.startReplaceGroup(1790072050);
                                // The first resolved course counts as the current one. Its
                                // schedule entry for dayIndex is filtered by FilterLambda variant
                                // 0 against periods and the last remaining id is used; a missing
                                // day entry acts as an empty list.
                                Course currentCourse = (Course) CollectionsKt.first(courseLookup);
                                List<String> slots = (List) currentCourse.getSchedule().get(dayIndex);
                                String classroomId = (String) CollectionsKt.lastOrNull(
                                        slots != null ? CollectionUtils.filterWith(slots, new FilterLambda(0, periods)) : emptyList);
                                String resolvedCurrentRoom;
                                if (classroomId != null) {
                                    // The current room takes the second element of the mapping
                                    // pair; an unknown id or a null element yields an empty
                                    // string, never null.
                                    CalendarPair entry = (CalendarPair) TimeZones.courseLookup.getMapping().get(classroomId);
                                    if (entry != null) {
                                        resolvedCurrentRoom = (String) entry.second;
                                    } else {
                                        resolvedCurrentRoom = null;
                                    }
                                    if (resolvedCurrentRoom == null) {
                                        resolvedCurrentRoom = "";
                                    }
                                } else {
                                    resolvedCurrentRoom = "";
                                }
                                long accentColor = courseColors.accentColor;
                                // A card with padding 8 by 2 and radius 10 holds ContentLambda
                                // variant 29 over every resolved course. After an 8-unit gap, the
                                // row shows the current course with colors, state, the full
                                // resolved list, the room and the context.
                                CardWidgets.widgetCard(CourseViewUtils.paddingSymmetric(CornerRadiusUtils.applyCornerRadius(
                                        StyleWidgets.withColor(widgetModifier, ColorValues.provider(accentColor)), 10.0F), 8.0F, 2.0F), null,
                                        ComposableLambdas.composableLambda(1506745211, new ContentLambda(29, courseLookup, context3),
                                                $composer15), $composer15, 384, 2);
                                ComposeHelpers4.renderLayoutNode(AppHelpers.dpToModifier(8.0F), $composer15, 0);
                                CourseViewUtils.renderRow(ListScope.create(), 0, 0, ComposableLambdas.composableLambda(-1475948957,
                                        new ScheduleWidgetLambda(currentCourse, courseColors, widgetState, courseLookup,
                                                resolvedCurrentRoom, context3), $composer15), $composer15, 3072, 6);
                                $composer15.endReplaceGroup();
                            } else {
                                // With no current course but a selected number, that course is
                                // looked up; if it is not among courses, the group is closed and
                                // nothing is drawn.
                                if (selectedId != null) {
                                    $composer15.startReplaceGroup(1793124651);
                                    Iterator iterator = courses.iterator();
                                    Object match;
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                    } while (!Objects2.sameCourseNo(((Course) match).getCourseNo(), selectedId));
                                    Course upcomingCourse = (Course) match;
                                    if (upcomingCourse == null) {
                                        // The group must be closed before this early return, or
                                        // the composer's groups would be left unbalanced.
                                        $composer15.endReplaceGroup();
                                        return unit;
                                    }
                                    List<String> slots = (List) upcomingCourse.getSchedule().get(dayIndex);
                                    // This path uses filter variant 1 with the first match and
                                    // takes the pair's first element, whereas the current-course
                                    // path uses the last match and the second element.
                                    String classroomId = (String) CollectionsKt.firstOrNull(
                                            slots != null ? CollectionUtils.filterWith(slots, new FilterLambda(1, periods)) : emptyList);
                                    String upcomingClassroom;
                                    if (classroomId != null) {
                                        CalendarPair entry = (CalendarPair) TimeZones.courseLookup.getMapping().get(classroomId);
                                        if (entry != null) {
                                            upcomingClassroom = (String) entry.first;
                                        } else {
                                            upcomingClassroom = null;
                                        }
                                        if (upcomingClassroom == null) {
                                            upcomingClassroom = "";
                                        }
                                    } else {
                                        upcomingClassroom = "";
                                    }
                                    String nextLabel = context3.getString(R.string.widget_next_class_short);
                                    nextLabel.getClass();
                                    ColorProvider labelColor = ColorValues.provider(accent);
                                    long labelSize = TextUnitKt.getSp(12);
                                    Object labelSizeValue = BrushValue.box(labelSize);
                                    Object weight = ColorValues.fontWeight(700);
                                    TimetableUiKt.showStyledText(nextLabel, null,
                                            ColorValues.textStyle(labelColor, labelSizeValue, weight, null, 120), 0, $composer15, 0, 10);
                                    ComposeHelpers4.renderLayoutNode(AppHelpers.dpToModifier(8.0F), $composer15, 0);
                                    // Reuses this class as kind 9 through the five-argument
                                    // constructor: course in context, colors in scope, widget
                                    // state in callback and the room string in state, which kind 9
                                    // shows as its info prefix.
                                    CourseViewUtils.renderRow(ListScope.create(), 0, 0, ComposableLambdas.composableLambda(-1466178396,
                                            new HomeContentLambda(upcomingCourse, courseColors, widgetState, upcomingClassroom, 9),
                                            $composer15), $composer15, 3072, 6);
                                    $composer15.endReplaceGroup();
                                    return unit;
                                }
                                // Fallback when there is neither a current nor a selected course.
                                // nextCourse and the resolved room may both be null here, and
                                // nextSlot is passed as is, so ScheduleWidgetLambda receives
                                // nullable values.
                                $composer15.startReplaceGroup(1795123624);
                                String nextCourseId = widgetState.nextCourseNo;
                                Course nextCourse;
                                if (nextCourseId != null) {
                                    Iterator iterator = courses.iterator();
                                    while (true) {
                                        Object candidate;
                                        if (iterator.hasNext()) {
                                            candidate = iterator.next();
                                            if (!Objects2.sameCourseNo(((Course) candidate).getCourseNo(), nextCourseId)) {
                                                continue;
                                            }
                                        } else {
                                            candidate = null;
                                        }
                                        nextCourse = (Course) candidate;
                                        break;
                                    }
                                } else {
                                    nextCourse = null;
                                }
                                String nextClassroom = widgetState.nextRoom;
                                String resolvedClassroom;
                                if (nextClassroom != null) {
                                    CalendarPair entry = (CalendarPair) TimeZones.courseLookup.getMapping().get(nextClassroom);
                                    // Unlike the other two paths, an unmapped room stays null
                                    // rather than becoming an empty string.
                                    resolvedClassroom = entry != null ? (String) entry.first : null;
                                } else {
                                    resolvedClassroom = null;
                                }
                                Integer nextPeriod = widgetState.nextSlot;
                                // The row is framed by the same renderLayoutNode call before and
                                // after it.
                                ComposeHelpers4.renderLayoutNode(ListScope.create(), $composer15, 0);
                                CourseViewUtils.renderRow(null, 0, 1, ComposableLambdas.composableLambda(1645100099,
                                        new ScheduleWidgetLambda(nextCourse, context3, courseColors, widgetState, resolvedClassroom,
                                                nextPeriod), $composer15), $composer15, 3072, 3);
                                ComposeHelpers4.renderLayoutNode(ListScope.create(), $composer15, 0);
                                $composer15.endReplaceGroup();
                            }
                        }
                    } else {
                        $composer15.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 12 to 14 keep their bodies in the private methods above, which receive the
            // same three arguments.
            case 12:
                return renderContinueButton(jobRanges, $composer, $changed);
            case 13:
                return renderGpaTrendSection(jobRanges, $composer, $changed);
            case 14:
                return renderRankingList(jobRanges, $composer, $changed);
            // The default kind is a composable modifier factory for selectable text. context is a
            // SolidColorBrush, scope a ResponseSource, callback the TextInputValue and state the
            // selection state, while jobRanges is the incoming Modifier. It always opens one outer
            // replace group and returns a Modifier rather than UnitValue.
            default:
                {
                    SolidColorBrush solidColorBrush = (SolidColorBrush) contextValue;
                    ResponseSource part = (ResponseSource) scopeValue;
                    TextInputValue textFieldValue = (TextInputValue) callbackValue;
                    long selection = textFieldValue.selection;
                    TextSelectionState textSelectionState = (TextSelectionState) stateValue;
                    Modifier modifier10 = (Modifier) jobRanges;
                    Composer $composer17 = (Composer) $composer;
                    ((Integer) $changed).getClass();
                    $composer17.startReplaceGroup(-84507373);
                    // The enabled flag from LOCAL_ENABLED keys a ValueHolder2, so a new holder
                    // replaces the old one whenever the flag flips.
                    boolean enabled = (Boolean) $composer17.consume(ComposeLocals.LOCAL_ENABLED);
                    boolean enabledChanged = $composer17.changed(enabled);
                    Object it$iv14 = $composer17.rememberedValue();
                    if (enabledChanged || it$iv14 == emptyMarker) {
                        it$iv14 = new ValueHolder2(enabled);
                        $composer17.updateRememberedValue(it$iv14);
                    }
                    ValueHolder2 selectableTextState = (ValueHolder2) it$iv14;
                    // 16 marks an unspecified color: nothing to highlight with
                    int hasHighlight = solidColorBrush.color == 16L ? 0 : one;
                    // The highlight runs only when all four hold: the local provider is active,
                    // the part has a response, SelectionRange reports a selection, and the brush
                    // color is not 16.
                    if (((LocalSource) (LocalSourceHolder) $composer17.consume(ComposeLocals.LOCAL_PROVIDER)).isActive()
                            && part.hasResponse() && SelectionRange.hasSelection(selection) && hasHighlight != 0) {
                        $composer17.startReplaceGroup(-707487962);
                        AnnotatedText content7 = textFieldValue.text;
                        SelectionRange textRange = new SelectionRange(selection);
                        boolean stateChanged = $composer17.changedInstance(selectableTextState);
                        Object it$iv15 = $composer17.rememberedValue();
                        if (stateChanged || it$iv15 == emptyMarker) {
                            it$iv15 = new ChildLayoutHolderLambda(selectableTextState, null, 25);
                            $composer17.updateRememberedValue(it$iv15);
                        }
                        // drawAnnotated receives the text, the selection range and a lambda over
                        // the holder; that lambda is rebuilt only when the holder instance
                        // changes.
                        TextPainter.drawAnnotated(content7, textRange, (TwoArgFunction) it$iv15, $composer17);
                        // The layout lambda captures five values, and the changed checks list all
                        // five; leaving one out would keep an outdated lambda after that value
                        // changed.
                        boolean drawChanged = $composer17.changedInstance(selectableTextState)
                                | $composer17.changedInstance(textSelectionState) | $composer17.changed(textFieldValue)
                                | $composer17.changedInstance(part) | $composer17.changed(solidColorBrush);
                        Object capturedState = $composer17.rememberedValue();
                        if (drawChanged || capturedState == emptyMarker) {
                            capturedState = new MultiLambda(selectableTextState, textSelectionState, textFieldValue, part,
                                    solidColorBrush, 8);
                            $composer17.updateRememberedValue(capturedState);
                        }
                        // On this path the result is built on modifier10; otherwise the method
                        // returns the base DimensionUnits.INSTANCE still held in modifier.
                        modifier = SecondaryStyleWidgets.layoutWithScope(modifier10, (OneArgFunction) capturedState);
                        $composer17.endReplaceGroup();
                    } else {
                        $composer17.startReplaceGroup(-705473241);
                        $composer17.endReplaceGroup();
                    }
                    $composer17.endReplaceGroup();
                    return modifier;
                }
        }
    }

    /**
     * Generic constructor with kind first. Its parameters come in the order state, context, scope,
     * callback, unlike the five-argument constructor at the end.
     */
    public HomeContentLambda(int kind, SettableValue state, Object context, Object scope, Object callback) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Builds kind 3: state feeds the chip flag, context the first button's holder, scope the
     * enabled state and callback the second button's holder.
     */
    public HomeContentLambda(SettableValue state, SettableValue context, StateHolder scope, SettableValue callback) {
        kind = 3;
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Builds kind 4; the four values are handed unchanged to the sync screen content.
     */
    public HomeContentLambda(SyncRequest context, SettableValue state, SettableValue scope, SettableValue callback) {
        kind = 4;
        this.context = context;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Generic constructor with kind last, used by kind 11 to create kind 9. Its arguments follow
     * the order context, scope, callback, state.
     */
    public HomeContentLambda(Object context, Object scope, Object callback, Object state, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }
}
