package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;


import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.holders.MenuIcons;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.collections.CollectionsKt;


/**
 * The club list of the class table's club sheet: its header with the refresh button, the search
 * field, and the clubs (the subscribed ones first) with their subscribe buttons and the search
 * status (searching, maintenance, failure).
 */
public final class ClubListParts {
    private ClubListParts() {
    }

    public static final void ClubSearchStatus(ClubListState state, boolean isActive, Composer composer, int rng) {
        composer.startRestartGroup(878920229);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | rng | (composer.changed(isActive) ? 32 : 16);
        ScopeUpdateScope scope;
        ClubStatusLambda block;
        // Same skip rule as the dialogs host: bits 1–3 for state, bits 4–6 for isActive.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Collection clubs = state.clubs;
            Throwable error = state.error;
            // When any clubs are present nothing is shown. The restart group must still be closed
            // and its restart block installed before returning, or the group stack would be left
            // unbalanced.
            if (!clubs.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new ClubStatusLambda(state, isActive, rng, (byte) 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            // Priority order: searching text while active, then maintenance, then error, then
            // nothing.
            if (!isActive) {
                if (state.isStartupOffline) {
                    composer.startReplaceGroup(-1466211322);
                    ImageVector icon = ClubSheetUi.buildIcon;
                    // The build icon is made once and stored in ClubSheetUi.buildIcon. Later
                    // compositions reuse the same vector.
                    if (icon == null) {
                        ClubSheetUi.VectorBuilder builder = new ClubSheetUi.VectorBuilder("Filled.Build", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        Brush brush = ColorValues.solid(-72057594037927936L);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(22.7F, 19.0F);
                        path.lineToRelative(-9.1F, -9.1F);
                        path.curveToRelative(0.9F, -2.3F, 0.4F, -5.0F, -1.5F, -6.9F);
                        path.curveToRelative(-2.0F, -2.0F, -5.0F, -2.4F, -7.4F, -1.3F);
                        path.lineTo(9.0F, 6.0F);
                        path.lineTo(6.0F, 9.0F);
                        path.lineTo(1.6F, 4.7F);
                        path.curveTo(0.4F, 7.1F, 0.9F, 10.1F, 2.9F, 12.1F);
                        path.curveToRelative(1.9F, 1.9F, 4.6F, 2.4F, 6.9F, 1.5F);
                        path.lineToRelative(9.1F, 9.1F);
                        path.curveToRelative(0.4F, 0.4F, 1.0F, 0.4F, 1.4F, 0.0F);
                        path.lineToRelative(2.3F, -2.3F);
                        path.curveToRelative(0.5F, -0.4F, 0.5F, -1.1F, 0.1F, -1.4F);
                        path.close();
                        ClubSheetUi.addPath(builder, path.getNodes(), 0, brush, 14336);
                        icon = builder.build();
                        ClubSheetUi.buildIcon = icon;
                    }
                    ClubSheetUi.emptyState(icon,
                            StringResources_androidKt.stringResource(R.string.class_table_club_maintenance_title, composer, 0),
                            StringResources_androidKt.stringResource(R.string.class_table_club_maintenance_message, composer, 0),
                            PaddingModifiers.paddingSymmetricExt(Modifier.Companion, 0.0F, 32.0F, 1),
                            null, null, null, composer, 3072, 112);
                    composer.endReplaceGroup();
                } else if (error != null) {
                    composer.startReplaceGroup(-1466198223);
                    // A null localized message is shown as an empty string in the formatted
                    // failure text.
                    String msg = error.getLocalizedMessage();
                    ClubStatusText(0, composer, StringResources_androidKt.stringResource(
                            R.string.class_table_club_search_failed, new Object[]{msg == null ? "" : msg}, composer, 0));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1792635837);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1466201656);
                ClubStatusText(0, composer, StringResources_androidKt.stringResource(R.string.class_table_club_searching,
                        composer, 0));
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new ClubStatusLambda(state, isActive, rng, (byte) 1);
        scope.updateScope(block);
    }

    public static final void ClubItemHeader(String text, String description, Modifier modifier, Composer composer,
            int n) {
        text.getClass();
        composer.startRestartGroup(1923840277);
        int dirty = n | (composer.changed(text) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 covers bit 0 and the three parameter fields. 146 is 2 + 16 + 128, meaning text,
        // description and modifier all read unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy policy = RowPolicies.policyOf(
                    ClubSheetUi.spacedBy(2.0F), PageFinder.TOP, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, modifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startNode();
            // A new layout node is created on first insertion and reused afterwards. Both paths
            // then run the same setter sequence.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, locals);
            Integer hashValue = hash;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_HASH, composer, hashValue);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, materialized);
            ProvidableCompositionLocal tokens = LocalStyles.theme;
            TextStyle titleStyle = ((ThemeValues) composer.consume(tokens)).typography.titleStyle;
            TextComposables.text(text, null, ((ThemeValues) composer.consume(tokens)).colors.contentColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0,
                    131066);
            // The description line is left out when description is null or StringOps.isEmptyString
            // reports it empty.
            if (description != null && !StringOps.isEmptyString(description)) {
                composer.startReplaceGroup(2051611676);
                TextStyle bodyStyle = ((ThemeValues) composer.consume(tokens)).typography.bodyStyle;
                // The description is drawn at 0.6 alpha of the content color, with its own flags
                // taken from bits 4–6 via dirty >> 3 & 0xe.
                TextComposables.text(description, null,
                        InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(tokens)).colors.contentColor), 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer,
                        dirty >> 3 & 0xe, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2051893559);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubItemHeaderAction(text, description, modifier, n, (byte) 0));
        }
    }

    public static final void ClubSectionLabel(int n, Composer composer, String text) {
        text.getClass();
        composer.startRestartGroup(-1839066332);
        int dirty = (composer.changed(text) ? 4 : 2) | n;
        // One parameter: bit 0 plus bits 1–2. 2 means text is unchanged.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal tokens = LocalStyles.theme;
            TextStyle labelStyle = ((ThemeValues) composer.consume(tokens)).typography.labelStyle;
            long dimmedColor = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(tokens)).colors.contentColor);
            Modifier modifier = PaddingModifiers.paddingEdges(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 20.0F, 16.0F, 6.0F);
            Object next = composer.rememberedValue();
            if (next == Composer.Companion.getEmpty()) {
                next = new NoOpLambda((byte) 15);
                composer.updateRememberedValue(next);
            }
            TextComposables.text(text, SemanticsModifierKt.semantics(modifier, false, (Function1) next), dimmedColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe,
                    0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubTextRestart(text, n, (byte) 19));
        }
    }

    public static final void ClubStatusText(int n, Composer composer, String text) {
        composer.startRestartGroup(-1713338279);
        int dirty = (composer.changed(text) ? 4 : 2) | n;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal tokens = LocalStyles.theme;
            TextStyle captionStyle = ((ThemeValues) composer.consume(tokens)).typography.bodyStyle;
            long dimmedColor = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(tokens)).colors.contentColor);
            TextComposables.text(text, PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 12.0F), dimmedColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                    dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubTextRestart(text, n, (byte) 20));
        }
    }

    public static final void ClubListContent(ClubListViewModel viewModel, Function0 onRefresh, Function1 onSubscribe,
            Composer composer, int n) {
        StateFlow trendFlow = viewModel.trendState;
        composer.startRestartGroup(1741080868);
        int dirty = n | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16);
        // Skips only when viewModel and onRefresh both read unchanged (2 and 16) and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MutableState progressState = androidx.glance.appwidget.protobuf.o.t(trendFlow, composer, 0);
            MutableState subscriptionState = androidx.glance.appwidget.protobuf.o.t(viewModel.creditState, composer, 0);
            Object[] keys = new Object[0];
            Object initSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initSlot == empty) {
                initSlot = new QueryInitLambdas((byte) 14);
                composer.updateRememberedValue(initSlot);
            }
            MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) initSlot,
                    composer, 48);
            Object emptySlot = composer.rememberedValue();
            if (emptySlot == empty) {
                // Records, once at first composition, whether the club list was empty then. Later
                // changes to the list do not update this state.
                emptySlot = ComposeHelpers2.createState(((ClubListState) progressState.getValue()).clubs.isEmpty());
                composer.updateRememberedValue(emptySlot);
            }
            MutableState initialEmptyState = (MutableState) emptySlot;
            int viewModelFlags = dirty & 0xe;
            // viewModel reported changed (4), or the composer detects a new instance, restarts the
            // load effect with the current view model.
            int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object loadSlot = composer.rememberedValue();
            if (viewModelChanged != 0 || loadSlot == empty) {
                loadSlot = new ClubListLoad(viewModel, initialEmptyState, null);
                composer.updateRememberedValue(loadSlot);
            }
            MenuIcons.rememberCompositionEffect((Function2) loadSlot, composer, UnitValue.INSTANCE);
            // The query is trimmed before filtering. All later steps, including the cache check,
            // use the trimmed text.
            String query = StringOps.trimText((String) queryState.getValue()).toString();
            ClubListState progress = (ClubListState) progressState.getValue();
            boolean inputsChanged = composer.changed(query) | composer.changed(progress);
            Object filteredSlot = composer.rememberedValue();
            // The filtered list is cached in a slot and recomputed only when the trimmed query or
            // the progress value changes.
            if (inputsChanged || filteredSlot == empty) {
                List filtered;
                // An empty query yields an empty list, not the full club list.
                if (query.length() == 0) {
                    filtered = kotlin.collections.CollectionsKt.emptyList();
                } else {
                    List categories = ClubDirectoryCache.categories;
                    // The clubs are read from trendFlow's current value rather than from progress.
                    // Both come from the same flow.
                    List allClubs = ((ClubListState) trendFlow.getValue()).clubs;
                    allClubs.getClass();
                    // Splits on runs of whitespace. Example: "art  club" gives ["art", "club"].
                    Pattern pattern = Pattern.compile("\\s+");
                    pattern.getClass();
                    StringOps.ensureRange(0);
                    Matcher matcher = pattern.matcher(query);
                    Iterable parts;
                    // With no whitespace the whole query is the only part.
                    if (!matcher.find()) {
                        parts = CollectionUtils.singletonList(query.toString());
                    } else {
                        ArrayList split = new ArrayList<>(10);
                        int start = 0;
                        do {
                            split.add(query.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        split.add(query.subSequence(start, query.length()).toString());
                        parts = split;
                    }
                    // Empty parts, as produced by leading whitespace, are dropped before they
                    // become terms.
                    ArrayList nonEmptyParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }
                    ArrayList terms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyParts, 10));
                    int partCount = nonEmptyParts.size();
                    int partIndex = 0;
                    while (partIndex < partCount) {
                        Object part = nonEmptyParts.get(partIndex);
                        partIndex++;
                        // Terms are NFKC-normalized and lower-cased with Locale.ROOT, so case
                        // folding does not vary with the device locale. Fields below get the same
                        // treatment so both sides compare alike.
                        String normalized = Normalizer.normalize((String) part, Normalizer.Form.NFKC);
                        normalized.getClass();
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String lower = normalized.toLowerCase(locale);
                        lower.getClass();
                        terms.add(lower);
                    }
                    // When no term survives, every club matches.
                    if (terms.isEmpty()) {
                        filtered = allClubs;
                    } else {
                        ArrayList matches = new ArrayList<>();
                        filtered = matches;
                        Iterator clubIterator = allClubs.iterator();
                        // A club matches when every term is found in its name or code.
                        clubLoop: while (clubIterator.hasNext()) {
                            String[] values = new String[2];
                            Object candidate = clubIterator.next();
                            ClubInfo club = (ClubInfo) candidate;
                            values[0] = club.name;
                            values[1] = club.code;
                            ArrayList fields = ArrayOps.asList(values);
                            List categoriesAgain = ClubDirectoryCache.categories;
                            ArrayList normalizedFields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
                            int fieldCount = fields.size();
                            int fieldIndex = 0;
                            while (fieldIndex < fieldCount) {
                                Object field = fields.get(fieldIndex);
                                fieldIndex++;
                                String normalized = Normalizer.normalize((String) field, Normalizer.Form.NFKC);
                                normalized.getClass();
                                Locale locale = Locale.ROOT;
                                locale.getClass();
                                String lower = normalized.toLowerCase(locale);
                                lower.getClass();
                                normalizedFields.add(lower);
                            }
                            if (!terms.isEmpty()) {
                                int termCount = terms.size();
                                int termIndex = 0;
                                termLoop: while (termIndex < termCount) {
                                    Object termValue = terms.get(termIndex);
                                    termIndex++;
                                    String term = (String) termValue;
                                    if (normalizedFields.isEmpty()) {
                                        continue clubLoop;
                                    }
                                    int normalizedCount = normalizedFields.size();
                                    int normalizedIndex = 0;
                                    while (normalizedIndex < normalizedCount) {
                                        Object fieldValue = normalizedFields.get(normalizedIndex);
                                        normalizedIndex++;
                                        // A term is satisfied by the first field that passes
                                        // StringOps.startsWithMatch. The rest are not checked.
                                        if (StringOps.startsWithMatch((String) fieldValue, term, false)) {
                                            continue termLoop;
                                        }
                                    }
                                    // A term that no field satisfies rejects the club at once.
                                    continue clubLoop;
                                }
                            }
                            // Reached only when every term found a field. Matches keep the order
                            // of the source list.
                            matches.add(candidate);
                        }
                    }
                }
                filteredSlot = filtered;
                composer.updateRememberedValue(filteredSlot);
            }
            List visibleClubs = (List) filteredSlot;
            // The subscribed ids are turned into a set, and the toggle callback is rebuilt when
            // the set or the view model changes.
            Set subscribedIds = ListUtils.toSet((Iterable) subscriptionState.getValue());
            boolean toggleChanged = composer.changedInstance(subscribedIds)
                    | (viewModelFlags == 4 || composer.changedInstance(viewModel));
            Object toggleSlot = composer.rememberedValue();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new LinkLambdas(subscribedIds, viewModel, (byte) 1);
                composer.updateRememberedValue(toggleSlot);
            }
            Function1 onToggle = (Function1) toggleSlot;
            Modifier padded = PaddingModifiers.paddingEdgesExt(SizeModifiers.fillMaxSize, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.TOP, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = BundleFactory.materialize(composer, padded);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, locals);
            Integer hashValue = hash;
            Function2 setCompositeHash = PageFinder.SET_COMPOSITE_HASH;
            ComposeHelpers2.updateIfChanged(setCompositeHash, composer, hashValue);
            ComposeHelpers2.applyDefaultEffect(composer);
            Function2 setModifier = PageFinder.SET_MODIFIER;
            ComposeHelpers2.updateIfChanged(setModifier, composer, layoutModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier contentPadded = PaddingModifiers.paddingSymmetricExt(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = BundleFactory.materialize(composer, contentPadded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers2.updateIfChanged(setLocalMap, composer, rowLocals);
            NodeUpdates.applyKeyHash(rowHash, composer, setCompositeHash, composer);
            ComposeHelpers2.updateIfChanged(setModifier, composer, contentModifier);
            String subscribe = StringResources_androidKt.stringResource(R.string.class_table_subscribe_clubs, composer, 0);
            TextStyle style = TextStyle3.copyWith(((ThemeValues) composer.consume(LocalStyles.theme)).typography.headerStyle,
                    0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0L, null, 16777211);
            WeightModifier weightMod = new WeightModifier(1.0F, true);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == empty) {
                semanticsSlot = new NoOpLambda((byte) 16);
                composer.updateRememberedValue(semanticsSlot);
            }
            TextComposables.text(subscribe, SemanticsModifierKt.semantics(weightMod, false, (Function1) semanticsSlot),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
            // dirty >> 3 & 0xe passes onRefresh's flags as the first-parameter flags of
            // refreshButton.
            ClubSheetUi.refreshButton(onRefresh, null, false, null, null, null, ClubSheetUi.refreshIcon(), composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            SpacingHelpers.endNodeWithSpacer(composer, true, companion, 12.0F, composer);
            String queryText = (String) queryState.getValue();
            Object fieldColors = null;
            Modifier searchModifier = PaddingModifiers.paddingSymmetricExt(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    16.0F, 0.0F, 2);
            boolean queryStateChanged = composer.changed(queryState);
            Object updateQuery = composer.rememberedValue();
            if (queryStateChanged || updateQuery == empty) {
                updateQuery = new ClubQueryUpdate(queryState);
                composer.updateRememberedValue(updateQuery);
            }
            ClubSheetUi.searchField(queryText, (Function1) updateQuery, searchModifier, false, false, null, null,
                    ClubSheetUi.searchIcon(),
                    RememberedLambdas.rememberCachedLambda(-153708540, true,
                            new PlaceholderLambdas(query, initialEmptyState, (byte) 1), composer),
                    null, null, false, null, null, true, 0, 0, fieldColors, null, composer, 113246592, 24576, 769656);
            Modifier listModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            PaddingValues listPadding = PaddingModifiers.paddingValues(0.0F, 32.0F, 7);
            // The list content lambda captures all of these values. It is rebuilt when any one
            // changes so the list never renders stale data.
            boolean listChanged = composer.changed(progressState) | composer.changed(query)
                    | composer.changed(subscriptionState) | (viewModelFlags == 4 || composer.changedInstance(viewModel))
                    | composer.changedInstance(subscribedIds) | composer.changed(onToggle)
                    | composer.changedInstance(visibleClubs);
            Object contentSlot = composer.rememberedValue();
            if (listChanged || contentSlot == empty) {
                ClubListLambda body = new ClubListLambda(query, visibleClubs, progressState, initialEmptyState,
                        subscriptionState, viewModel, onSubscribe, subscribedIds, onToggle);
                composer.updateRememberedValue(body);
                contentSlot = body;
            }
            ClubSheetUi.lazyColumn(listModifier, null, listPadding, null, null, null, false, null, null,
                    (Function1) contentSlot, composer, 384, 0, 1018);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubListRestart(viewModel, onRefresh, onSubscribe, n));
        }
    }

    public static final void ClubSubscribeButton(String sourceClass, ClubInfo club, boolean detail, Function1 onInsert,
            Composer composer, int n) {
        composer.startRestartGroup(258115019);
        int dirty = n | (composer.changed(sourceClass) ? 4 : 2) | (composer.changed(club) ? 32 : 16)
                | (composer.changed(detail) ? 256 : 128) | (composer.changedInstance(onInsert) ? 2048 : 1024);
        // 0x493 covers bit 0 and the four parameter fields. 1170 means all four read unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // detail true shows the unsubscribe label and check icon. false shows the subscribe
            // label and add icon.
            String actionLabel = StringResources_androidKt.stringResource(detail ? R.string.class_table_club_unsubscribe_action
                    : R.string.class_table_club_subscribe_action, composer, 0);
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            int secondary = 0;
            // The click action is rebuilt when onInsert (2048 in bits 10–12) or club (32 in bits
            // 4–6) is reported changed.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object next = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged != 0 || next == empty) {
                next = new SubscribeAction(onInsert, club, (byte) 0);
                composer.updateRememberedValue(next);
            }
            Modifier clickable = ClubSheetUi.clickableWithLabel(modifier, false, actionLabel, secondary,
                    (Function0) next, 9);
            int detailChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object semanticsSlot = composer.rememberedValue();
            if (detailChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new SubscribeToggleLambda((byte) 5, detail);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsSlot), 16.0F, 10.0F);
            Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ClubSheetUi.spacedBy(8.0F),
                    centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, rowModifier);
            CameraConfigDefaults.defaultValue.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, rowLocals);
            Integer hashValue = rowHash;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_HASH, composer, hashValue);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, materialized);
            ClubItemHeader(sourceClass, club.description, new WeightModifier(1.0F, true), composer, dirty & 0xe);
            ClubSheetUi.icon(detail ? ClubSheetUi.checkIcon() : AddIcon.get(), null, null,
                    ((ThemeValues) composer.consume(LocalStyles.theme)).colors.primary, composer, 48, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubListLambda2(sourceClass, club, detail, onInsert, n, (byte) 3));
        }
    }
}
