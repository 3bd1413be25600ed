/*
 * Draws the score screen in Jetpack Compose. ScoreScreen resolves the ScoreViewModel, from the
 * ViewModelStoreOwner unless one is supplied, starts the loading and message effects, and hands a
 * body to ScoreScaffold. ScoreContent then chooses between a sign-in prompt, an empty state and
 * the full report: a header card, a credit summary, a GPA trend and per-term course sections that
 * can expand. Each composable follows the restart-group protocol: it folds parameter changes into
 * changedFlags, skips when nothing changed, and registers a restart lambda with the same
 * arguments. formatAcademicSemester and parseSemesterCode turn a four-character term code into a
 * localized label.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.CreditSummary;
import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import org.landevia.app.tigerduck.data.model.ScoreReport;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.ScoreViewModel.RankingScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.MapsKt;

public abstract class ScoreComposablesKt {
    /**
     * Shows one metric as a centred column: the formatted value in the primary color above a
     * smaller label, on a rounded background of onSurface at 40% alpha.
     */
    public static final void MetricRow(String str, float f, Modifier modifier3, Composer composer, int i) {
        composer.startRestartGroup(-2003606814);
        // Each parameter gets a 3-bit slot, where 4, 32 and 256 mean changed and 2, 16 and 128
        // mean unchanged.
        int changedFlags = i | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16)
                | (composer.changed(modifier3) ? 256 : 128);
        // With i = 0 and all three arguments unchanged, changedFlags is 2|16|128 = 146, the masked
        // value equals 146 and the body may be skipped; any changed argument sets a different bit
        // and forces execution.
        if (composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            Modifier paddedModifier = PaddingHelpers.paddingAll(modifier3, 14.0F);
            ProvidableCompositionLocal themeLocal = LocalStyles.theme;
            Modifier boxModifier = PaddingHelpers.paddingSymmetric(ActionLauncher.background(paddedModifier,
                    InlineColor.withAlpha(0.4F, ((ThemeValues) composer.consume(themeLocal)).colorScheme.onSurface),
                    AnimationSpecs.roundedShape), 8.0F, 8.0F);
            Alignment.Horizontal horizontalScope = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalScope,
                    composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            // Emits the layout node by hand: the node is reused when recomposing and created when
            // inserting. Measure policy, composition locals, key hash and modifier are then set
            // before any child, and the children must be emitted before endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.setNodeValue(PageFinder.setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeHelpers2.setNodeValue(PageFinder.setResolvedCompositionLocals, composer, currentCompositionLocalMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers2.setNodeValue(PageFinder.setCompositeKeyHash, composer, keyHashValue);
            ComposeHelpers2.refreshKeyHash(composer);
            ComposeHelpers2.setNodeValue(PageFinder.setModifier, composer, materializedModifier);
            String valueText = ScoreScreenParts.formatValue(f, composer, 0);
            TextStyle valueStyle = TextStyle3.copyDefault(((ThemeValues) composer.consume(themeLocal)).typography.bodyLarge,
                    0L, 0L, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0L, null, 16777211);
            ScoreScreenParts.ScoreText(valueText, ((ThemeValues) composer.consume(themeLocal)).colorScheme.primary, valueStyle, composer, 0);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 2.0F), composer, 6);
            TextStyle labelStyle = TextStyle3.copyDefault(((ThemeValues) composer.consume(themeLocal)).typography.labelSmall,
                    0L, 0L, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0L, null, 16777211);
            ScoreScreenParts.ScoreText(str,
                    InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeLocal)).colorScheme.outline), labelStyle, composer, changedFlags & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MetricRowRestart(str, f, modifier3, i));
        }
    }

    /**
     * Shows a full-width surface card whose body creditSummaryBody builds from the summary.
     */
    public static final void showCreditSummary(CreditSummary creditSummary, Composer composer, int i) {
        composer.startRestartGroup(-956856541);
        int changedFlags;
        // When the caller supplied no state for this slot (both bits of 6 clear), bit 8 chooses
        // instance comparison over equality to decide whether the summary changed.
        if ((i & 6) == 0) {
            changedFlags = (((i & 8) == 0 ? composer.changed(creditSummary) : composer.changedInstance(creditSummary))
                    ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // Only the one parameter slot and the force bit are checked, and 2 means unchanged.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ErrorUtils.Surface(
                    PaddingHelpers.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 4.0F),
                    null,
                    ScoreScreenParts.surfaceCardColors(((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.surface,
                            composer, 0),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(292004209, true,
                            ScoreScreenParts.creditSummaryBody(creditSummary), composer, 54),
                    composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CreditSummaryRestart(creditSummary, i));
        }
    }

    /**
     * Lays out the score tab from the collected view-model state and the loading flag;
     * onCourseClick is handed on to each term section.
     */
    public static final void ScoreContent(ScoreViewModel viewModel, boolean isLoading, Function0 onSignIn,
            Function1 onCourseClick, Composer composer, int i) {
        composer.startRestartGroup(-1240800082);
        int changedFlags = i | (composer.changedInstance(viewModel) ? 4 : 2);
        boolean loadingChanged = composer.changed(isLoading);
        changedFlags = changedFlags | (loadingChanged ? 32 : 16) | (composer.changedInstance(onSignIn) ? 256 : 128);
        // The mask also covers bit 0x400 of the fourth slot, which only i can set because
        // onCourseClick is never checked here. With i = 0 the masked value can never equal 1170,
        // so the body always runs.
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            State displayedReport = viewModel.displayedReport;
            // Each view-model flow is collected into Compose State, so the branches below
            // recompose when it emits.
            State reportState = SnapshotStateKt.collectAsState(viewModel.scoreReport, null, composer, 0, 1);
            State emptyMessageState = SnapshotStateKt.collectAsState(viewModel.errorMessage, null, composer, 0, 1);
            State signedInState = SnapshotStateKt.collectAsState(viewModel.isSignedIn, null, composer, 0, 1);
            State rankingScopeState = SnapshotStateKt.collectAsState(viewModel.rankingScope, null, composer, 0, 1);
            State expandedTermsState = SnapshotStateKt.collectAsState(viewModel.expandedTerms, null, composer, 0, 1);
            boolean reportChanged = composer.changed((ScoreReport) reportState.getValue());
            Object trendValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The trend list is recomputed only on first composition or when the score report
            // changes.
            if (reportChanged || trendValue == empty) {
                trendValue = GpaTrendPoint.Companion.trendFor((ScoreReport) reportState.getValue());
                composer.updateRememberedValue(trendValue);
            }
            List trend = (List) trendValue;
            boolean trendChanged = composer.changed(trend);
            Object trendByTermValue = composer.rememberedValue();
            if (trendChanged || trendByTermValue == empty) {
                // Capacity comes from the trend size but is at least 16; when a term appears
                // twice, its last point wins.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(trend, 10));
                LinkedHashMap trendByTermMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                Iterator iterator = trend.iterator();
                while (iterator.hasNext()) {
                    Object point = iterator.next();
                    trendByTermMap.put(((GpaTrendPoint) point).getTerm(), point);
                }
                trendByTermValue = trendByTermMap;
                composer.updateRememberedValue(trendByTermValue);
            }
            Map trendByTerm = (Map) trendByTermValue;
            boolean signedIn = (Boolean) signedInState.getValue();
            Modifier modifier = Modifier.Companion;
            if (!signedIn) {
                composer.startReplaceGroup(1592059693);
                // Three exclusive branches, each inside its own replace group with a distinct key,
                // so switching branch replaces the whole subtree. Shifting changedFlags by 12
                // moves the slot for onSignIn (0x380) to 0x380000, where EmptyState reads the
                // button callback.
                ScoreScreenParts.EmptyState(ScoreIcons.signInIcon(),
                        CommonHelpers.stringResource(R.string.common_not_signed_in, composer),
                        CommonHelpers.stringResource(R.string.score_not_signed_in_message, composer),
                        PaddingHelpers.paddingDefault(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), null,
                        CommonHelpers.stringResource(R.string.onboarding_sign_in_button, composer), onSignIn, composer,
                        changedFlags << 12 & 0x380000 | 0xc00, 16);
                composer.endReplaceGroup();
            } else if (((ScoreReport) displayedReport.getValue()).getCourses().isEmpty()
                    && ((ScoreReport) displayedReport.getValue()).getRankings().isEmpty() && !isLoading) {
                // Reached only when the user is signed in, the displayed report has neither
                // courses nor rankings, and nothing is loading.
                composer.startReplaceGroup(1592073496);
                ImageVector icon = ScoreIcons.emptyIcon();
                String title = CommonHelpers.stringResource(R.string.score_empty_title, composer);
                String message = (String) emptyMessageState.getValue();
                // A null error message falls back to the default empty text.
                if (message == null) {
                    message = GeneralUtils.resolveString(composer, 1592078330, R.string.score_empty_message, composer,
                            false);
                } else {
                    // The non-null path still opens and closes a group under its own key, so the
                    // two message paths keep separate group structure.
                    composer.startReplaceGroup(1592077834);
                    composer.endReplaceGroup();
                }
                ScoreScreenParts.EmptyState(icon, title, message,
                        PaddingHelpers.paddingDefault(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, null, null, composer,
                        3072, 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2109950106);
                // The header and credit cards read scoreReport, while the emptiness test above and
                // the course list below read displayedReport.
                showLabeledCard(((ScoreReport) reportState.getValue()).getStudent(),
                        ((ScoreReport) reportState.getValue()).getCurrentTerm(), composer, 0);
                SpacerKt.Spacer(SizeKt.height(modifier, 8.0F), composer, 6);
                showCreditSummary(((ScoreReport) reportState.getValue()).getCreditSummary(), composer,
                        CreditSummary.$stable);
                // The trend card appears only when at least one trend point exists; the empty
                // group in the else branch keeps the group layout matching.
                if (!trend.isEmpty()) {
                    composer.startReplaceGroup(2110381905);
                    SpacerKt.Spacer(SizeKt.height(modifier, 8.0F), composer, 6);
                    RankingScope rankingScope = (RankingScope) rankingScopeState.getValue();
                    // (changedFlags & 0xe) == 4 means the caller already reported viewModel as
                    // changed, so the || skips asking the composer.
                    boolean viewModelChanged = (changedFlags & 0xe) == 4 || composer.changedInstance(viewModel);
                    Object setScope = composer.rememberedValue();
                    if (viewModelChanged || setScope == empty) {
                        // The scope setter is rebuilt only for a new view model, so gpaTrendCard
                        // otherwise sees the same callback.
                        RankingScopeSetter reference = new RankingScopeSetter(viewModel);
                        composer.updateRememberedValue(reference);
                        setScope = reference;
                    }
                    ScoreScreenParts.gpaTrendCard(trend, rankingScope, (Function1) setScope, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2110630804);
                    composer.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeKt.height(modifier, 4.0F), composer, 6);
                composer.startReplaceGroup(1592108462);
                // Group the courses by term, each group sorted, then sort the groups by term
                Iterable courses = ((ScoreReport) displayedReport.getValue()).getCourses();
                // A LinkedHashMap keeps terms in first-seen order, and putNewList supplies the
                // list when a term's first course arrives. For example, terms "1122", "1121",
                // "1122" give {1122: [first, third], 1121: [second]}.
                LinkedHashMap coursesByTerm = new LinkedHashMap<>();
                for (Object course : courses) {
                    String term = ((CourseGrade) course).getTerm();
                    Object termCourses = coursesByTerm.get(term);
                    if (termCourses == null) {
                        termCourses = ScoreCourseGroups.putNewList(term, coursesByTerm);
                    }
                    ((List) termCourses).add(course);
                }
                ArrayList termGroups = new ArrayList<>(coursesByTerm.size());
                for (Map.Entry entry : (Set<Map.Entry>) coursesByTerm.entrySet()) {
                    String term = (String) entry.getKey();
                    // Each term's courses are sorted with COURSE_ORDER before being paired with
                    // the term.
                    List sortedCourses = CollectionsKt.sortedWith((List) entry.getValue(), ScoreCourseGroups.COURSE_ORDER);
                    termGroups.add(new Pair2(term, sortedCourses));
                }
                Comparator termComparator = ScoreCourseGroups.TERM_ORDER;
                // Sections are emitted in TERM_ORDER, whatever order the map holds.
                for (Pair2 group : (List<Pair2>) CollectionsKt.sortedWith(termGroups,
                        termComparator)) {
                    String term = (String) group.first;
                    List termCourses = (List) group.second;
                    // A term with no trend point passes null to termSection.
                    GpaTrendPoint point = (GpaTrendPoint) trendByTerm.get(term);
                    boolean expanded = ((Set) expandedTermsState.getValue()).contains(term);
                    // The non-short-circuit | makes composer.changed(term) run on every pass, so
                    // each iteration uses the same number of slots.
                    boolean toggleChanged = ((changedFlags & 0xe) == 4 || composer.changedInstance(viewModel))
                            | composer.changed(term);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        // The toggle is rebuilt only when the view model or the term changes,
                        // which keeps each section's callback the same otherwise.
                        toggle = new ScoreTermToggle(viewModel, term);
                        composer.updateRememberedValue(toggle);
                    }
                    ScoreScreenParts.termSection(term, termCourses, point, expanded, (Function0) toggle, onCourseClick,
                            composer, GpaTrendPoint.$stable << 6 | 0x30000);
                }
                composer.endReplaceGroup();
                SpacerKt.Spacer(SizeKt.height(modifier, 32.0F), composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScoreContentRestart(viewModel, isLoading, onSignIn, onCourseClick, i));
        }
    }

    /**
     * Entry composable for the score screen: it wires effects, the snackbar host, the top bar
     * actions and the body into ScoreScaffold, and shows a roster dialog for a selected course.
     */
    public static final void ScoreScreen(ScoreViewModel viewModel, Function0 onSignIn, ComposableLambda content,
            Composer composer, int i) {
        composer.startRestartGroup(1060707746);
        // The slots for viewModel and content are fixed at 2 and 0x180, so only the slot for
        // onSignIn varies. With i = 0: an unchanged onSignIn gives 0x192, which masks to 146 and
        // may skip; a changed one gives 0x1A2, which masks to 0x82 and runs.
        int changedFlags = i | 2 | (composer.changedInstance(onSignIn) ? 32 : 16) | 0x180;
        ScoreViewModel resolvedViewModel;
        ComposableLambda resolvedContent;
        if (composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            composer.startDefaults();
            ScoreViewModel defaultedViewModel;
            // When bit 1 of i is set and the defaults are still valid, the defaults block is
            // skipped and the passed viewModel and content are kept; otherwise both are resolved
            // here.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultedViewModel = viewModel;
                resolvedContent = content;
            } else {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ViewModelOwnerLocals.local);
                // Without an owner no view model can be resolved, so the function logs and
                // returns.
                if (owner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model comes from the owner's store through the Hilt lookup, using the
                // owner's creation extras, and content defaults to defaultScoreContent.
                Store3 factory = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner), composer);
                CreationParams extras = AppUtils2.getFactoryOrDefault(owner);
                defaultedViewModel = (ScoreViewModel) ViewModelLookup.resolveViewModel(JvmClasses.of(ScoreViewModel.class),
                        owner, factory, extras, composer);
                resolvedContent = ScoreScreenParts.defaultScoreContent;
            }
            composer.endDefaults();
            State loadingState = SnapshotStateKt.collectAsState(defaultedViewModel.isLoading, null,
                    composer, 0, 1);
            State syncingState = SnapshotStateKt.collectAsState(defaultedViewModel.isSyncing, null,
                    composer, 0, 1);
            boolean viewModelChanged = composer.changedInstance(defaultedViewModel);
            Object launchBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || launchBlock == empty) {
                launchBlock = new ScoreLoadEffect(defaultedViewModel);
                composer.updateRememberedValue(launchBlock);
            }
            // Keyed on UnitValue.INSTANCE, this effect starts once when the screen enters
            // composition and recomposition does not restart it.
            EffectsKt.LaunchedEffect(UnitValue.INSTANCE, (Function2) launchBlock, composer, 0);
            Object hostStateValue = composer.rememberedValue();
            // Remembered with no keys, so one SnackbarHostState lives as long as this call site.
            if (hostStateValue == empty) {
                hostStateValue = new SnackbarHostState();
                composer.updateRememberedValue(hostStateValue);
            }
            SnackbarHostState hostState = (SnackbarHostState) hostStateValue;
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            boolean collectorChanged = composer.changedInstance(defaultedViewModel) | composer.changedInstance(resources);
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == empty) {
                Function2 messageCollector = ScoreScreenParts.scoreMessages(defaultedViewModel, hostState, resources);
                composer.updateRememberedValue(messageCollector);
                collector = messageCollector;
            }
            // Keyed on the view model, so the message collector restarts when a different view
            // model is resolved; it posts through hostState using resources.
            EffectsKt.LaunchedEffect(defaultedViewModel, (Function2) collector, composer, 0);
            Object selectedCourseValue = composer.rememberedValue();
            if (selectedCourseValue == empty) {
                // Holds the course picked in the body; null means no roster dialog is shown.
                selectedCourseValue = ComposeHelpers2.mutableState(null);
                composer.updateRememberedValue(selectedCourseValue);
            }
            MutableState selectedCourse = (MutableState) selectedCourseValue;
            String title = CommonHelpers.stringResource(R.string.feature_score, composer);
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(1740839385, true,
                    ScoreScreenParts.scoreTopBarActions(loadingState, syncingState), composer, 54);
            ComposableLambda messageHost = ComposableLambdaKt.rememberComposableLambda(-1755120079, true,
                    ScoreScreenParts.scoreSnackbarHost(hostState), composer, 54);
            resolvedViewModel = defaultedViewModel;
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(1803999112, true,
                    ScoreScreenParts.scoreBody(resolvedViewModel, loadingState, resolvedContent, onSignIn, selectedCourse), composer, 54);
            ScoreScreenParts.ScoreScaffold(title, (Function3) actions, (Function2) messageHost, (Function3) body, composer, 0);
            CourseGrade selected = (CourseGrade) selectedCourse.getValue();
            if (selected == null) {
                composer.startReplaceGroup(1472210080);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1472210081);
                boolean rosterChanged = composer.changedInstance(resolvedViewModel);
                Object rosterAction = composer.rememberedValue();
                if (rosterChanged || rosterAction == empty) {
                    // A bound reference to rosterCourse on the view model, recreated only when the
                    // view-model instance changes.
                    SuspendFunctionRef reference = new SuspendFunctionRef(2, resolvedViewModel, ScoreViewModel.class,
                            "rosterCourse",
                            "rosterCourse(Lorg/landevia/app/tigerduck/data/model/CourseGrade;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte) 26);
                    composer.updateRememberedValue(reference);
                    rosterAction = reference;
                }
                Function2 roster = (Function2) rosterAction;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss callback depends only on selectedCourse, which is itself
                    // remembered, so it is created once.
                    dismiss = new RosterDismiss(selectedCourse);
                    composer.updateRememberedValue(dismiss);
                }
                RosterDialogs.rosterDialog(selected, roster, (Function0) dismiss, composer, CourseGrade.$stable | 0x180);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
            resolvedContent = content;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved view model and content, so a restarted call
            // reuses them instead of the original arguments.
            restartScope.updateScope(new ScoreScreenRestart(i, resolvedViewModel, onSignIn, resolvedContent));
        }
    }

    /**
     * Shows two strings in the same padded full-width surface card as the credit summary, with
     * labeledCardBody laying them out.
     */
    public static final void showLabeledCard(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-1893111255);
        int changedFlags = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        // 0x13 covers both string slots and the force bit, and 18 means both strings are
        // unchanged.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            ErrorUtils.Surface(
                    PaddingHelpers.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 4.0F),
                    null,
                    ScoreScreenParts.surfaceCardColors(((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.surface,
                            composer, 0),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-644250505, true,
                            ScoreScreenParts.labeledCardBody(str, str2), composer, 54),
                    composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabeledCardRestart(i, str, str2));
        }
    }

    /**
     * Returns the input as it is when it is not a four-character code; otherwise it formats the
     * year with a semester label. For "1121", the year is "112" and '1' selects the upper-semester
     * string.
     */
    public static final String formatAcademicSemester(String str, Composer composer) {
        composer.startReplaceGroup(-1521804661);
        Pair2 semesterCode = parseSemesterCode(str);
        if (semesterCode == null) {
            // The replace group has to be closed on this early return as well.
            composer.endReplaceGroup();
            return str;
        }
        String year = (String) semesterCode.first;
        char semester = (Character) semesterCode.second;
        String semesterLabel;
        if (semester == '1') {
            semesterLabel = GeneralUtils.resolveString(composer, 2129573400, R.string.score_semester_upper, composer,
                    false);
        } else if (semester == '2') {
            semesterLabel = GeneralUtils.resolveString(composer, 2129575352, R.string.score_semester_lower, composer,
                    false);
        } else {
            // Any other semester character is shown as itself, and this branch's empty group keeps
            // its structure apart from the resolving branches.
            composer.startReplaceGroup(2129577461);
            composer.endReplaceGroup();
            semesterLabel = String.valueOf(semester);
        }
        String formatted = CommonHelpers.formatStringResource(R.string.score_academic_year_semester,
                new Object[]{year, semesterLabel}, composer);
        composer.endReplaceGroup();
        return formatted;
    }

    // Splits a four-character term code into its academic year and its semester character.
    public static final Pair2 parseSemesterCode(String str) {
        // Only the length is checked, so "abcd" still splits into "abc" and 'd', while "112" or
        // "11221" give null.
        if (str.length() != 4) {
            return null;
        }
        String year = str.substring(0, 3);
        // For example, "1122" gives the year "112" and the semester character '2'.
        Character semester = StringOps.lastChar(str);
        return new Pair2(year, semester);
    }
}
