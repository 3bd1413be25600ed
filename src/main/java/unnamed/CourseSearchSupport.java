/*
 * Builds the content of a bottom sheet for searching and adding courses, and holds the search and
 * result-merging logic behind it. AddCourseSheet remembers six states (query, results, searching
 * flag, error text, selected course and running job). It hands those same state objects to the
 * launched query effect, the keyboard search action and the search button. startSearch trims the
 * query, resets those states, cancels any earlier job, picks a search language and launches a
 * CourseSearchTask whose Job is stored back into the job state. toCourseEntries and
 * mergeSearchResults fold raw CourseSearchResult rows into one GroupedCourse per course number.
 * distinctByCourseAndNode drops repeated rows across two lists, and isNumericCode decides whether
 * a query counts as a course code.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.CourseSearchResult;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.functions.Function1;
import unnamed.browserui.IconButtons;
import unnamed.browserui.ArrangementAlignment;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class CourseSearchSupport {
    /**
     * Accepts strings made only of ASCII letters and digits; isNumericCode uses it as its first
     * test before looking for a digit.
     */
    public static final KeyNormalizer alphanumericPattern = new KeyNormalizer("^[A-Za-z0-9]+$");
    /**
     * Lazily supplies the Transliterator that startSearch applies to the trimmed query; when the
     * value is null, startSearch searches with the trimmed query unchanged.
     */
    public static final LazyValue transliterator = new LazyValue(new TransliteratorSpec(2));

    /**
     * Composable that draws the sheet: a header with the title and a close button wired to
     * onDismiss, a search row with a text field and a button, an optional error line, and then
     * either the result list or a placeholder. The placeholder shows a spinner or a hint.
     * sheetState and the screen height feed the placeholder height, and addedCourses and
     * onCourseSelected go only to the result list.
     */
    public static final void AddCourseSheet(String requestedLang, Set addedCourses, CourseSearchRepository repo,
            SheetState sheetState, Function1 onCourseSelected, Action onDismiss, Composer composer,
            int changed) {
        // Opens the restartable group that endRestartGroup closes at the end, so Compose can later
        // rerun this function alone with the arguments captured in AddCourseRestarter.
        composer.startRestartGroup(1790809403);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composer.changed(requestedLang) ? 4 : 2) | (composer.changed(addedCourses) ? 32 : 16)
                | (composer.changedInstance(repo) ? 256 : 128) | (composer.changed(sheetState) ? 2048 : 1024)
                | (composer.changedInstance(onCourseSelected) ? 16384 : 8192);
        // When no tracked parameter changed and no run is forced, shouldExecute is false and the
        // else branch calls skipToGroupEnd, so the previous output is reused; otherwise the whole
        // body runs again.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Every rememberedValue call reads the next remembered slot in order, so the sequence
            // of remember blocks below must be the same on every pass that executes this branch.
            // Inserting or removing one would hand later blocks the wrong stored objects.
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // The composition-bound scope is created once and reused, and it is cancelled when
                // the sheet leaves the composition, which also ends searches launched in it.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Screen height in pixels is density times the configured height in dp; for example,
            // density 3.0 and 800 dp give 2400.
            float screenHeightPx = density.getDensity() * ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenHeightDp;
            // The non-short-circuit | makes composer.changed(screenHeightPx) run even when
            // sheetState already changed, keeping its slot read on every pass; either change
            // rebuilds the derived height.
            boolean heightInputsChanged = (dirty & 0x1c00) == 2048 | composer.changed(screenHeightPx);
            Object heightSlot = composer.rememberedValue();
            if (heightInputsChanged || heightSlot == empty) {
                // derivedStateOf recomputes only when states read inside SheetHeightCalculator
                // change, so readers of contentHeight are not invalidated on every sheet movement
                // that leaves the result equal.
                heightSlot = SnapshotStateKt.derivedStateOf(new SheetHeightCalculator(density, sheetState, screenHeightPx));
                composer.updateRememberedValue(heightSlot);
            }
            State contentHeight = (State) heightSlot;
            Object querySlot = composer.rememberedValue();
            if (querySlot == empty) {
                // The query starts empty, so the search button starts disabled and the hint
                // placeholder is shown.
                querySlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(querySlot);
            }
            // These state objects are created once and passed by reference to every action below,
            // so writes made by a search show up here; recreating one would cut that link for the
            // actions that still hold the old object.
            MutableState query = (MutableState) querySlot;
            Object resultsSlot = composer.rememberedValue();
            if (resultsSlot == empty) {
                // Results start as an empty list, which the list and placeholder checks below
                // treat as nothing to show.
                resultsSlot = StateFactory.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(resultsSlot);
            }
            MutableState results = (MutableState) resultsSlot;
            Object searchingSlot = composer.rememberedValue();
            if (searchingSlot == empty) {
                searchingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(searchingSlot);
            }
            MutableState isSearching = (MutableState) searchingSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                // A null error means no error line is drawn.
                errorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorMessage = (MutableState) errorSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedCourse = (MutableState) selectedSlot;
            Object jobSlot = composer.rememberedValue();
            if (jobSlot == empty) {
                // Holds the Job of the running search so the next search can cancel it.
                jobSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(jobSlot);
            }
            MutableState searchJob = (MutableState) jobSlot;
            // Reading the query here subscribes this composition to it and supplies the key for
            // the launched effect below.
            String currentQuery = (String) query.getValue();
            int repoBits = dirty & 0x380;
            // The query effect is rebuilt when repo, scope, requestedLang or resources change, so
            // it never captures stale ones.
            // repo's own changed() slot is read only when its dirty bits leave the answer open
            // (0x200); otherwise a recomposition would read one slot more than the first pass.
            boolean effectChanged = (repoBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(repo)) | composer.changedInstance(scope);
            // The requestedLang bits equal 4 only when it was reported as changed.
            int langBits = dirty & 0xe;
            // As above, | evaluates changedInstance(resources) on every pass so the slot order
            // stays fixed.
            boolean effectInputsChanged = effectChanged | langBits == 4 | composer.changedInstance(resources);
            Object effectSlot = composer.rememberedValue();
            if (effectInputsChanged || effectSlot == empty) {
                // QueryChangedEffect receives the same state objects the search actions use, so it
                // sees and updates the same query, results and job.
                effectSlot = new QueryChangedEffect(query, searchJob, results, errorMessage, isSearching, repo, scope,
                        selectedCourse, resources, requestedLang, null);
                composer.updateRememberedValue(effectSlot);
            }
            // LaunchedEffect restarts only when currentQuery differs from the last key, cancelling
            // the earlier run. An effect object rebuilt for a new repo or language is therefore
            // picked up only at the next query change.
            EffectsKt.LaunchedEffect(currentQuery, (Function2) effectSlot, composer, 0);

            // Root box
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier rootModifier = Paddings.padding(fillMaxSize, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rootPolicy = BoxLayouts.measurePolicy(LayoutConstants.BOX_CONTENT_ALIGN, false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            // Each node is opened with startNode, created on first insertion or reused afterwards,
            // then given its measure policy, locals, key hash and modifier; every startNode must
            // be matched by an endNode in the same order, or the tree structure breaks.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, rootPolicy);
            Function2 setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, rootLocals);
            Integer rootKey = rootKeyHash;
            Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, rootKey);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rootMaterialized);

            // Main column
            Arrangement.Vertical top = Arrangements.TOP;
            // The main column fills the root box; the placeholder box added after it later is a
            // second child of the same root.
            MeasurePolicy columnPolicy = RowPolicies.policyOf(top, LayoutConstants.COLUMN_START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            ContextRestorer.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);

            // Header row with title and close button
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerModifier = Paddings.symmetricPadding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = LayoutConstants.ROW_CENTER;
            // Header row centers its children vertically and lays them out from the start.
            MeasurePolicy headerPolicy = RowPolicies.policyOf(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ContextRestorer.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            String title = StringResources_androidKt.stringResource(R.string.add_course_title, composer, 0);
            CompositionLocal typographyKey = TypographyLocals.LOCAL;
            TextStyle titleStyle = TextStyleSpec.copyWith(((ThemeTypography) composer.consume(typographyKey)).titleStyle, 0L, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, 0L, 0L, null, 16777211);
            // The title gets a weight modifier so it takes the space left beside the close button.
            TextViews.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131068);
            IconButtons.iconButton(onDismiss, null, false, null, null, AddCourseSheetContent.HEADER_BUTTON_CONTENT, composer,
                    805306374, 510);
            // Closes the header row before the gap and the search row are added to the column.
            composer.endNode();
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));

            // Search row with text field and button
            Modifier searchRowModifier = Paddings.symmetricPadding(SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
            // The search row puts 8 units of space between the text field and the button.
            MeasurePolicy searchRowPolicy = RowPolicies.policyOf(
                    new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 6)), centerVertically, composer, 54);
            int searchRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchRowMaterialized = ModifierMaterializer.materialize(composer, searchRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, searchRowPolicy);
            NodeUpdater.set(setLocals, composer, searchRowLocals);
            ContextRestorer.setKeyHash(searchRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, searchRowMaterialized);
            String queryText = (String) query.getValue();
            KeyboardOptions keyboardOptions = AddCourseSheetContent.keyboardOptions(0, 3, 119);
            // The keyboard action is rebuilt when the keyboard controller, repo, scope,
            // requestedLang or resources change, so it never holds stale ones; the repo test
            // repeats the rule used for the query effect.
            boolean searchActionChanged = composer.changed(keyboard) | (repoBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(repo))
                    | composer.changedInstance(scope) | langBits == 4 | composer.changedInstance(resources);
            Object searchActionSlot = composer.rememberedValue();
            if (searchActionChanged || searchActionSlot == empty) {
                // SearchImeAction receives the keyboard controller in addition to everything
                // SearchButtonAction receives.
                SearchImeAction action = new SearchImeAction(keyboard, repo, scope, query, errorMessage, isSearching, results,
                        selectedCourse, searchJob, resources, requestedLang);
                composer.updateRememberedValue(action);
                searchActionSlot = action;
            }
            Function1 onSearch = (Function1) searchActionSlot;
            KeyboardActions keyboardActions = AddCourseSheetContent.keyboardActions(null, null, onSearch, 47);
            WeightModifier fieldWeight = new WeightModifier(1.0F, true);
            // QueryUpdater is remembered without keys because it only writes into the query state,
            // whose object never changes.
            Object updaterSlot = composer.rememberedValue();
            if (updaterSlot == empty) {
                updaterSlot = new QueryUpdater(query, 0);
                composer.updateRememberedValue(updaterSlot);
            }
            // Edits made in the field go through QueryUpdater into the query state, which changes
            // currentQuery and so restarts the launched query effect on the next pass.
            TextFields.outlinedField(queryText, (Function1) updaterSlot, fieldWeight, false, null, null,
                    AddCourseSheetContent.SEARCH_FIELD_LABEL, null, null, null, false, null, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, composer, 12582960, 12779520, 8159096);
            // This repo check runs as its own changedInstance call, reading a separate slot from
            // the earlier identical checks.
            boolean repoChanged = repoBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(repo);
            boolean buttonActionChanged = composer.changedInstance(scope) | repoChanged | langBits == 4
                    | composer.changedInstance(resources);
            Object buttonSlot = composer.rememberedValue();
            if (buttonActionChanged || buttonSlot == empty) {
                buttonSlot = new SearchButtonAction(repo, scope, query, errorMessage, isSearching, results, selectedCourse,
                        searchJob, resources, requestedLang);
                composer.updateRememberedValue(buttonSlot);
            }
            // The button is enabled only when the query has a non-blank character and no search is
            // running; for example, a query of three spaces or an active search disables it.
            ComposeHelpers2.button((Action) buttonSlot, null,
                    !StringExt.isBlank((String) query.getValue()) && !(Boolean) isSearching.getValue(), null, null,
                    ComposableLambdas.create(172685170, new SearchButtonContent(isSearching, 0), composer), composer,
                    1572864);
            composer.endNode();

            // The error line is drawn only when the error state is non-null; the two replace
            // groups with distinct keys let Compose tell the branches apart when the error appears
            // or clears.
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.startReplaceGroup(1502236164);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1502236165);
                long errorColor = ((ColorScheme2) composer.consume(ColorLocals.LOCAL)).errorColor;
                TextStyle errorStyle = ((ThemeTypography) composer.consume(typographyKey)).smallBodyStyle;
                Modifier errorModifier = Paddings.paddingXY(modifier, 16.0F, 4.0F);
                TextViews.text(error, errorModifier, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle,
                        composer, 48, 0, 131064);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // The list appears only when no search is running and the results are non-empty;
            // otherwise a weighted spacer takes the same space so the column layout keeps its
            // shape.
            if (!(Boolean) isSearching.getValue() && !((List) results.getValue()).isEmpty()) {
                composer.startReplaceGroup(1503009553);
                WeightModifier listWeight = new WeightModifier(1.0F, true);
                PaddingValues listPadding = Paddings.contentPadding(16.0F, 0.0F, 2);
                // The list content is rebuilt when onCourseSelected (bits 16384) or addedCourses
                // (bits 32) were reported as changed, following the bit values assigned at the
                // top; results and selectedCourse are states read inside, so they need no key.
                int listInputsChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
                Object listSlot = composer.rememberedValue();
                if (listInputsChanged != 0 || listSlot == empty) {
                    listSlot = new ResultListContent(results, addedCourses, onCourseSelected, selectedCourse);
                    composer.updateRememberedValue(listSlot);
                }
                LazyLists.lazyColumn(listWeight, null, listPadding, null, null, null, false, null, (Function1) listSlot,
                        composer, 384, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1507321777);
                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                composer.endReplaceGroup();
            }
            // Closes the main column; the placeholder below is laid out inside the root box on top
            // of the column area.
            composer.endNode();

            // Progress indicator or hint while there are no results to show
            if (!(Boolean) isSearching.getValue() && !((List) results.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1602571615);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1603664272);
                // The placeholder fills the width and takes its height from the derived sheet
                // height, so it follows the sheet as it resizes.
                Modifier placeholderModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F),
                        ((Dp) contentHeight.getValue()).getValue());
                MeasurePolicy placeholderPolicy = BoxLayouts.measurePolicy(LayoutConstants.CENTER, false);
                int placeholderKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ModifierMaterializer.materialize(composer, placeholderModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, placeholderPolicy);
                NodeUpdater.set(setLocals, composer, placeholderLocals);
                ContextRestorer.setKeyHash(placeholderKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, placeholderMaterialized);
                // While a search runs, a progress indicator is shown; otherwise a hint and an
                // example line appear, both in the text color at 60 percent alpha.
                if ((Boolean) isSearching.getValue()) {
                    composer.startReplaceGroup(-324679203);
                    ProgressIndicators.circular(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-324584002);
                    MeasurePolicy hintPolicy = RowPolicies.policyOf(top, LayoutConstants.COLUMN_CENTER, composer, 48);
                    int hintKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
                    Modifier hintMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, hintPolicy);
                    NodeUpdater.set(setLocals, composer, hintLocals);
                    ContextRestorer.setKeyHash(hintKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, hintMaterialized);
                    String hint = StringResources_androidKt.stringResource(R.string.add_course_placeholder, composer, 0);
                    TextStyle hintStyle = ((ThemeTypography) composer.consume(typographyKey)).bodyStyle;
                    CompositionLocal colorKey = ColorLocals.LOCAL;
                    TextViews.text(hint, null, Colors.withAlpha(0.6F, ((ColorScheme2) composer.consume(colorKey)).textColor), 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                    String example = StringResources_androidKt.stringResource(R.string.add_course_example, composer, 0);
                    TextStyle exampleStyle = ((ThemeTypography) composer.consume(typographyKey)).smallBodyStyle;
                    TextViews.text(example, null, Colors.withAlpha(0.6F, ((ColorScheme2) composer.consume(colorKey)).textColor),
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, exampleStyle, composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the placeholder box, then the replace group for this branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the root box opened first; the number of endNode calls must equal the number
            // of startNode calls on every path.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could invalidate this scope;
        // otherwise the restarter reruns the function with the original arguments and changed
        // flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AddCourseRestarter(requestedLang, addedCourses, repo, sheetState, onCourseSelected,
                    onDismiss, changed, 0));
        }
    }

    /**
     * Starts a search from the current query using the shared states of AddCourseSheet. A query
     * that trims to empty returns at once and leaves every state untouched. Otherwise the error,
     * results and selection are cleared, the searching flag is set, and any earlier job is
     * cancelled. The search language is then chosen, and the new CourseSearchTask is launched,
     * with its Job stored in searchJob.
     */
    public static final void startSearch(CourseSearchRepository repo, CoroutineScope coroutineScope, MutableState query,
            MutableState errorMessage, MutableState isSearching, MutableState results, MutableState selectedCourse,
            MutableState searchJob, Resources resources, String requestedLang) {
        // Leading and trailing whitespace is removed; for example, "  CS101 " becomes "CS101".
        String trimmedQuery = StringExt.trim((String) query.getValue()).toString();
        if (trimmedQuery.length() == 0) {
            return;
        }
        // States are reset before the launch so the sheet shows the spinner and no stale results
        // or selection while the new search runs.
        errorMessage.setValue(null);
        isSearching.setValue(Boolean.TRUE);
        results.setValue(CollectionsKt.emptyList());
        selectedCourse.setValue(null);
        Job existing = (Job) searchJob.getValue();
        // Cancelling the earlier job keeps a slower previous search from writing its results after
        // the new one starts.
        if (existing != null) {
            existing.cancel(null);
        }

        boolean isCode = isNumericCode(trimmedQuery);
        Transliterator converter = (Transliterator) transliterator.getValue();
        String convertedQuery;
        // A missing transliterator or a null result from it falls back to the trimmed query, so
        // convertedQuery is never null.
        if (converter == null || (convertedQuery = converter.transliterate(trimmedQuery)) == null) {
            convertedQuery = trimmedQuery;
        }

        String userLang = LanguageCodes.toSearchLanguage(repo.settings.getLanguage());
        String detectedLang;
        // Code queries keep the user's language; text queries default to "en" and switch to "zh"
        // at the first character in one of the listed CJK ideograph blocks, so "微积分" gives "zh"
        // and "Calculus" gives "en".
        if (!isCode) {
            // Any CJK ideograph in the query means a Chinese search
            detectedLang = "en";
            for (int i = 0; i < trimmedQuery.length(); i++) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(trimmedQuery.charAt(i));
                if (block != null && (block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                        || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
                        || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B)
                        || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS))) {
                    detectedLang = "zh";
                    break;
                }
            }
        } else {
            detectedLang = userLang;
        }

        // The launched Job is stored so the next startSearch call can cancel it.
        searchJob.setValue(ComposeHelpers2.launch(coroutineScope, null, null,
                new CourseSearchTask(repo, userLang, detectedLang, resources, isCode, requestedLang, trimmedQuery,
                        convertedQuery, trimmedQuery, results, errorMessage, isSearching, null), 3));
    }

    /**
     * Groups each list by course number, lets the detected language pick which list leads, and
     * returns one course per code. Codes from the leading list come first in their order, then
     * codes found only in the other list. Each entry keeps the leading entry's fields when present
     * and gets a merged name.
     */
    public static final ArrayList<GroupedCourse> mergeSearchResults(List<CourseSearchResult> chineseList,
            List<CourseSearchResult> englishList, CourseSearchRepository repo, String detectedLang, String userLang) {
        ArrayList<GroupedCourse> chineseEntries = toCourseEntries(chineseList, repo);
        // Sizes the map from the entry count but never below 16.
        int chineseCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chineseEntries, 10));
        Map<String, GroupedCourse> localizedMap = new LinkedHashMap<>(chineseCapacity < 16 ? 16 : chineseCapacity);
        for (GroupedCourse course : chineseEntries) {
            localizedMap.put(course.courseNo, course);
        }
        ArrayList<GroupedCourse> englishEntries = toCourseEntries(englishList, repo);
        int englishCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(englishEntries, 10));
        Map<String, GroupedCourse> nameMap = new LinkedHashMap<>(englishCapacity >= 16 ? englishCapacity : 16);
        for (GroupedCourse course : englishEntries) {
            nameMap.put(course.courseNo, course);
        }
        // With detectedLang "zh" the first list leads; any other value lets the second list lead.
        Map<String, GroupedCourse> primaryMap = detectedLang.equals("zh") ? localizedMap : nameMap;
        Map<String, GroupedCourse> secondaryMap = detectedLang.equals("zh") ? nameMap : localizedMap;

        // The linked set keeps first-seen order and drops codes present in both maps, so each code
        // yields one result.
        LinkedHashSet<String> codes = new LinkedHashSet<>();
        codes.addAll(primaryMap.keySet());
        codes.addAll(secondaryMap.keySet());
        // When the user language equals the detected language, names are not combined; otherwise
        // the other list's name is appended.
        boolean englishMode = userLang.equals(detectedLang);
        ArrayList<GroupedCourse> result = new ArrayList<>();
        for (String code : codes) {
            GroupedCourse thisLang = primaryMap.get(code);
            GroupedCourse otherLang = secondaryMap.get(code);
            GroupedCourse merged = null;
            if (thisLang != null || otherLang != null) {
                GroupedCourse base = thisLang != null ? thisLang : otherLang;

                String name = null;
                // A leading name that is null or blank falls back to the other entry's name, and
                // then to "".
                if (thisLang != null && thisLang.courseName != null && !StringExt.isBlank(thisLang.courseName)) {
                    name = thisLang.courseName;
                }
                if (name == null) {
                    name = otherLang != null ? otherLang.courseName : null;
                    if (name == null) {
                        name = "";
                    }
                }

                String otherName = otherLang != null ? otherLang.courseName : null;
                // For example, with user language "en" and detected "zh", a leading name "高等数学"
                // and other name "Advanced Mathematics" give "高等数学 (Advanced Mathematics)"; an
                // other name equal to the chosen name is not repeated.
                if (!englishMode && otherName != null && !StringExt.isBlank(otherName) && !otherName.equals(name)) {
                    name = name + " (" + otherName + ")";
                }
                // The copy changes only the name and keeps every other field of the chosen base
                // entry.
                merged = GroupedCourse.copy(base, name, null, null, null, null, 1021);
            }
            if (merged != null) {
                result.add(merged);
            }
        }
        return result;
    }

    /**
     * Folds result rows into one GroupedCourse per course number, in the order each number first
     * appears. Later rows with the same number add their periods to each day's list, add their
     * room and node text, and add their per-slot rooms to the existing entry.
     */
    public static final ArrayList<GroupedCourse> toCourseEntries(List<CourseSearchResult> items, CourseSearchRepository repo) {
        LinkedHashMap<String, GroupedCourse> map = new LinkedHashMap<>();
        ArrayList<String> order = new ArrayList<>();

        for (CourseSearchResult item : items) {
            String courseNo = item.getCourseNo();
            // The parsed schedule maps a day number to a list of period strings, as the casts
            // below rely on.
            Map schedule = CourseSearchRepository.parseSchedule(item.getNode());
            String classRoomNo = item.getClassRoomNo();
            if (classRoomNo == null) {
                classRoomNo = "";
            }
            // A null room becomes "", then the text is trimmed and passed through dedupRooms.
            String room = StringExt.trim(classRoomNo).toString();
            String dedupedRoom = Course.Companion.dedupRooms(room);

            // Maps "day-period" to the room of that slot
            Map roomBySlot;
            // Without a room no slot map is built, so those slots get no room entry.
            if (dedupedRoom.length() == 0) {
                roomBySlot = MapsKt.emptyMap();
            } else {
                MapBuilder builder = new MapBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) schedule.entrySet()) {
                    int day = ((Number) entry.getKey()).intValue();
                    Iterator periods = ((List) entry.getValue()).iterator();
                    while (periods.hasNext()) {
                        // Keys take the form day, dash, period; for example, day 2 with period "3"
                        // gives "2-3".
                        builder.put(day + "-" + (String) periods.next(), dedupedRoom);
                    }
                }
                roomBySlot = builder.build();
            }

            GroupedCourse existing = map.get(courseNo);
            if (existing != null) {
                String prevNode = existing.nodeDisplay;
                String prevRoom = existing.classroom;
                // The schedule is copied so the existing entry's map is not changed in place.
                LinkedHashMap newSchedule = new LinkedHashMap<>(existing.schedule);
                for (Map.Entry entry : (Set<Map.Entry>) schedule.entrySet()) {
                    int day = ((Number) entry.getKey()).intValue();
                    List periods = (List) entry.getValue();
                    List previous = (List) newSchedule.get(day);
                    if (previous == null) {
                        previous = CollectionsKt.emptyList();
                    }
                    // Periods are appended, not merged as a set; for example, {1:["1","2"]} plus
                    // {1:["3"],3:["5"]} gives {1:["1","2","3"],3:["5"]}.
                    newSchedule.put(day, CollectionsKt.plus(previous, periods));
                }

                // An empty previous room takes the new room; two non-empty rooms are joined with
                // ", " and deduplicated; an empty new room keeps the previous one.
                String newRoom = prevRoom;
                if (prevRoom.length() == 0) {
                    newRoom = Course.Companion.dedupRooms(room);
                } else {
                    newRoom = prevRoom;
                    if (room.length() != 0) {
                        newRoom = Course.Companion.dedupRooms(prevRoom + ", " + room);
                    }
                }

                // An empty previous node takes the new node, or "" when it is null; a non-empty
                // previous node gets a non-empty new node added through joinWith with ", ", and
                // otherwise stays as it was.
                String newNode = "";
                if (prevNode.length() == 0) {
                    String node = item.getNode();
                    if (node != null) {
                        newNode = node;
                    }
                } else {
                    String node = item.getNode();
                    if (node != null && node.length() != 0) {
                        newNode = ContextRestorer.joinWith(prevNode, ", ", item.getNode());
                    } else {
                        newNode = prevNode;
                    }
                }

                // MapsKt.plus lets the newer room win when both maps hold the same slot key.
                map.put(courseNo, GroupedCourse.copy(existing, null, newRoom, newSchedule,
                        MapsKt.plus(existing.classroomMap, roomBySlot), newNode, 111));
            } else {
                // The order list records each course number once, at its first row, and drives the
                // output order.
                order.add(courseNo);
                Integer credits;
                String courseRoom;
                Integer chosen;
                String node;
                // A credit text that is not an integer becomes 0, a null enrolled count becomes 0,
                // and null room or node text becomes ""; the room stored here is the raw text, not
                // the trimmed and deduplicated one.
                GroupedCourse course = new GroupedCourse(item.getCourseNo(),
                        item.getCourseName(), item.getCourseTeacher(),
                        (credits = StringCompare.toIntOrNull(item.getCreditPoint())) != null ? credits.intValue() : 0,
                        (courseRoom = item.getClassRoomNo()) != null ? courseRoom : "",
                        (chosen = item.getChooseStudent()) != null ? chosen.intValue() : 0,
                        item.getMaxEnrollment(), schedule, roomBySlot,
                        (node = item.getNode()) != null ? node : "");

                map.put(courseNo, course);
            }
        }

        ArrayList<GroupedCourse> entries = new ArrayList<>();
        for (String code : order) {
            GroupedCourse course = map.get(code);
            if (course != null) {
                entries.add(course);
            }
        }

        return entries;
    }

    /**
     * Returns true only for strings made of ASCII letters and digits that contain at least one
     * digit; "CS101" and "2024" are codes, while "Calculus" and "CS 101" are not. An empty string
     * fails the pattern.
     */
    public static final boolean isNumericCode(String s) {
        if (alphanumericPattern.matches(s)) {
            for (int i = 0; i < s.length(); i++) {
                if (Character.isDigit(s.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Concatenates both lists with the first list's rows first and keeps only the first row for
     * each pair of course number and node. A null node counts as "", so a null node and an empty
     * node collide.
     */
    public static final ArrayList<CourseSearchResult> distinctByCourseAndNode(List<CourseSearchResult> items,
            List<CourseSearchResult> items2) {
        Set<String> seen = new LinkedHashSet<>();
        ArrayList<CourseSearchResult> distinct = new ArrayList<>();

        ArrayList combined = (ArrayList) CollectionsKt.plus(items, items2);
        for (Object element : combined) {
            CourseSearchResult item = (CourseSearchResult) element;
            String node = item.getNode();
            if (node == null) {
                node = "";
            }
            // For example, course "A1" with node "Mon" gives the key "A1#Mon", and the same course
            // with a null node gives "A1#".
            String key = item.getCourseNo() + "#" + node;
            if (seen.add(key)) {
                distinct.add(item);
            }
        }

        return distinct;
    }
}
