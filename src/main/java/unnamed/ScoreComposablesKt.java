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
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.ScoreViewModel.RankingScope;

/**
 * Composable functions for the score screen. Each takes a trailing Composer and an int of change
 * flags, three bits per parameter from bit 1 upward: 4 when the value changed, 2 when it did not;
 * bit 1 forces the body to run.
 */
public abstract class ScoreComposablesKt {
    /**
     * Shows a formatted value above a small label on a tinted, rounded background.
     */
    public static final void MetricRow(String str, float f, Modifier modifier3, Composer composer, int i) {
        composer.startRestartGroup(-2003606814);
        // The caller's flags are merged with a fresh check of each argument: str in bits 1-3, f in
        // bits 4-6, modifier3 in bits 7-9.
        int changedFlags = i | (composer.changed(str) ? 4 : 2) | (composer.changed(f) ? 32 : 16)
                | (composer.changed(modifier3) ? 256 : 128);
        // 0x93 keeps the force bit and each argument's unchanged bit. The body is skipped only
        // when the result is exactly 146 = 2 + 16 + 128, meaning all three are unchanged and no
        // run is forced.
        if (composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            // Padding goes on before the background, so the 14 dp margin stays outside the tinted
            // shape. The 8 dp padding added after it sits inside.
            Modifier paddedModifier = ModifierHelpers.padding(modifier3, DimenFactory.dp(14.0F));
            ProvidableCompositionLocal themeLocal = LocalStyles.theme;
            Modifier boxModifier = PaddingHelpers.paddingSymmetric(ActionLauncher.background(paddedModifier,
                    InlineColor.withAlpha(0.4F, ((ThemeValues) composer.consume(themeLocal)).colorScheme.onSurface),
                    AnimationSpecs.roundedShape), 8.0F, 8.0F);
            AlgorithmRef horizontalScope = PageFinder.verticalCenter;
            LayoutPolicy columnMeasurePolicy = ComposeValueKt.columnMeasurePolicy(Arrangements.top, horizontalScope,
                    composer, 48);
            // The key hash, locals and materialized modifier are read before the node is opened,
            // then written into it below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            // The layout node is created on first composition and reused afterwards.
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
            String valueText = ScoreFormatters.formatValue(f, composer);
            TextStyle valueStyle = TextStyle3.copyDefault(((ThemeValues) composer.consume(themeLocal)).typography.bodyLarge,
                    0L, 0L, FontWeight2.regular, null, 0L, null, null, 0L, 0L, null, 16777211);
            ClassTableImportKt.text(valueText, null, ((ThemeValues) composer.consume(themeLocal)).colorScheme.primary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 131066);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeHelpers.height(BaseModifier.INSTANCE, 2.0F));
            TextStyle labelStyle = TextStyle3.copyDefault(((ThemeValues) composer.consume(themeLocal)).typography.labelSmall,
                    0L, 0L, FontWeight2.medium, null, 0L, null, null, 0L, 0L, null, 16777211);
            // changedFlags & 0xe forwards only the change bits of str, which is the first argument
            // of this call as well.
            ClassTableImportKt.text(str, null,
                    InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeLocal)).colorScheme.outline), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, changedFlags & 0xe, 0,
                    131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The arguments and the raw
        // caller flags are stored for that rerun.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(str, f, modifier3, i, (byte) 1));
        }
    }

    /**
     * Shows the credit summary in a full-width surface card. The card body is remembered under a
     * fixed key.
     */
    public static final void showCreditSummary(CreditSummary creditSummary, Composer composer, int i) {
        composer.startRestartGroup(-956856541);
        int changedFlags;
        // When bits 1-2 are clear, the caller did not report the argument's state, so it is
        // checked here. The value 8 in i selects an instance comparison instead of equality.
        if ((i & 6) == 0) {
            changedFlags = (((i & 8) == 0 ? composer.changed(creditSummary) : composer.changedInstance(creditSummary))
                    ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // Mask 3 keeps the force bit and the unchanged bit; a result of 2 alone means skip.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ErrorUtils.Surface(
                    PaddingHelpers.paddingSymmetric(SizeHelpers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 16.0F, 4.0F),
                    null,
                    ModifierHelpers.cardColors(((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.surface, 0L,
                            composer, 14),
                    null,
                    CourseComposeHelpers.rememberCachedLambda(292004209, true,
                            new ComposeLambdaWrapper2(creditSummary, (byte) 23), composer),
                    composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableWrapper(creditSummary, i, (byte) 9));
        }
    }

    /**
     * Score page body: a sign-in prompt, an empty state, or the report with its trend chart and
     * courses grouped by term.
     */
    public static final void ScoreContent(ScoreViewModel viewModel, boolean isLoading, Function0 onSignIn,
            Function1 onCourseClick, Composer composer, int i) {
        composer.startRestartGroup(-1240800082);
        int changedFlags = i | (composer.changedInstance(viewModel) ? 4 : 2);
        boolean loadingChanged = composer.changed(isLoading);
        changedFlags = changedFlags | (loadingChanged ? 32 : 16) | (composer.changedInstance(onSignIn) ? 256 : 128);
        // Only viewModel, isLoading and onSignIn are checked here. The bits for onCourseClick
        // (1024) come from i as passed. The body is skipped only when the masked value is 1170 = 2
        // + 16 + 128 + 1024.
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            ReadableState displayedReport = viewModel.displayedReport;
            ObservedState reportState = androidx.glance.appwidget.protobuf.o.t(viewModel.scoreReport, composer, 0);
            ObservedState emptyMessageState = androidx.glance.appwidget.protobuf.o.t(viewModel.errorMessage, composer, 0);
            ObservedState signedInState = androidx.glance.appwidget.protobuf.o.t(viewModel.isSignedIn, composer, 0);
            ObservedState rankingScopeState = androidx.glance.appwidget.protobuf.o.t(viewModel.rankingScope, composer, 0);
            ObservedState expandedTermsState = androidx.glance.appwidget.protobuf.o.t(viewModel.expandedTerms, composer,
                    0);
            // The trend list is recomputed only when the report changes, and the term map only
            // when the trend list changes.
            boolean reportChanged = composer.changed((ScoreReport) reportState.getValue());
            Object trendValue = composer.rememberedValue();
            Object empty = RememberSentinels.EMPTY;
            if (reportChanged || trendValue == empty) {
                trendValue = GpaTrendPoint.Companion.trendFor((ScoreReport) reportState.getValue());
                composer.updateRememberedValue(trendValue);
            }
            List trend = (List) trendValue;
            boolean trendChanged = composer.changed(trend);
            Object trendByTermValue = composer.rememberedValue();
            if (trendChanged || trendByTermValue == empty) {
                // Sized from the trend size, or from 10 when trend is not a collection, with a
                // floor of 16.
                int capacity = MapSizing.mapCapacity(ListHelpers.collectionSizeOrDefault(trend, 10));
                LinkedHashMap trendByTermMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                Iterator iterator = trend.iterator();
                while (iterator.hasNext()) {
                    Object point = iterator.next();
                    // A later point with the same term replaces an earlier one. Insertion order
                    // follows the trend list.
                    trendByTermMap.put(((GpaTrendPoint) point).getTerm(), point);
                }
                trendByTermValue = trendByTermMap;
                composer.updateRememberedValue(trendByTermValue);
            }
            Map trendByTerm = (Map) trendByTermValue;
            boolean signedIn = (Boolean) signedInState.getValue();
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Signed-out users always get the sign-in prompt, whatever the report holds.
            if (!signedIn) {
                composer.startReplaceGroup(1592059693);
                EmptyStates.emptyState(SizeModifiers.signInIcon(),
                        CommonHelpers.stringResource(R.string.common_not_signed_in, composer),
                        CommonHelpers.stringResource(R.string.score_not_signed_in_message, composer),
                        PaddingHelpers.paddingDefault(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), null,
                        CommonHelpers.stringResource(R.string.onboarding_sign_in_button, composer), onSignIn, composer,
                        changedFlags << 12 & 0x380000 | 0xc00, 16);
                composer.endReplaceGroup();
            } else if (((ScoreReport) displayedReport.getValue()).getCourses().isEmpty()
                    && ((ScoreReport) displayedReport.getValue()).getRankings().isEmpty() && !isLoading) {
                composer.startReplaceGroup(1592073496);
                IconVector icon = ScoreIcons.emptyIcon();
                String title = CommonHelpers.stringResource(R.string.score_empty_title, composer);
                String message = (String) emptyMessageState.getValue();
                // A view model error message, if present, replaces the default empty text.
                if (message == null) {
                    message = GeneralUtils.resolveString(composer, 1592078330, R.string.score_empty_message, composer,
                            false);
                } else {
                    // Both branches open a group, even an empty one, so the composition structure
                    // stays the same whichever branch runs.
                    composer.startReplaceGroup(1592077834);
                    composer.endReplaceGroup();
                }
                EmptyStates.emptyState(icon, title, message,
                        PaddingHelpers.paddingDefault(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, null, null, composer,
                        3072, 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2109950106);
                // The header and credit summary read scoreReport, while the emptiness check and
                // course list read displayedReport.
                showLabeledCard(((ScoreReport) reportState.getValue()).getStudent(),
                        ((ScoreReport) reportState.getValue()).getCurrentTerm(), composer, 0);
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeHelpers.height(modifier, 8.0F));
                showCreditSummary(((ScoreReport) reportState.getValue()).getCreditSummary(), composer,
                        CreditSummary.$stable);
                // The trend card is left out when the report gives no trend points.
                if (!trend.isEmpty()) {
                    composer.startReplaceGroup(2110381905);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeHelpers.height(modifier, 8.0F));
                    RankingScope rankingScope = (RankingScope) rankingScopeState.getValue();
                    // (changedFlags & 0xe) == 4 means the caller already reported a new viewModel,
                    // which saves the instance check.
                    boolean viewModelChanged = (changedFlags & 0xe) == 4 || composer.changedInstance(viewModel);
                    Object setScope = composer.rememberedValue();
                    if (viewModelChanged || setScope == empty) {
                        // Bound to viewModel, so it is rebuilt only for a new view model instance.
                        BoundFunctionRef reference = new BoundFunctionRef(1, viewModel, ScoreViewModel.class,
                                "setRankingScope",
                                "setRankingScope(Lorg/landevia/app/tigerduck/ui/screen/score/ScoreViewModel$RankingScope;)V",
                                0, (byte) 22);
                        composer.updateRememberedValue(reference);
                        setScope = reference;
                    }
                    TrendCharts.gpaTrendCard(trend, rankingScope, (Function1) setScope, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // This empty group keeps the structure aligned with the branch above.
                    composer.startReplaceGroup(2110630804);
                    composer.endReplaceGroup();
                }
                com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeHelpers.height(modifier, 4.0F));
                composer.startReplaceGroup(1592108462);
                // Group the courses by term, each group sorted, then sort the groups by term
                Iterable courses = ((ScoreReport) displayedReport.getValue()).getCourses();
                // LinkedHashMap keeps first-seen term order until the groups are sorted below.
                LinkedHashMap coursesByTerm = new LinkedHashMap<>();
                for (Object course : courses) {
                    String term = ((CourseGrade) course).getTerm();
                    Object termCourses = coursesByTerm.get(term);
                    if (termCourses == null) {
                        termCourses = MapHelpers.putNewList(term, coursesByTerm);
                    }
                    ((List) termCourses).add(course);
                }
                ArrayList termGroups = new ArrayList<>(coursesByTerm.size());
                for (Map.Entry entry : (Set<Map.Entry>) coursesByTerm.entrySet()) {
                    String term = (String) entry.getKey();
                    List sortedCourses = SortHelpers.sortedWith((List) entry.getValue(), new CourseComparator((byte) 8));
                    termGroups.add(new Pair2(term, sortedCourses));
                }
                TermComparator termComparator = new TermComparator((byte) 13);
                for (Pair2 group : (List<Pair2>) SortHelpers.sortedWith(termGroups,
                        new KeyedComparator(termComparator, (byte) 7))) {
                    String term = (String) group.first;
                    List termCourses = (List) group.second;
                    // Null when the trend has no point for this term.
                    GpaTrendPoint point = (GpaTrendPoint) trendByTerm.get(term);
                    boolean expanded = ((Set) expandedTermsState.getValue()).contains(term);
                    // Remembered slots inside this loop are matched by position, so the term is
                    // part of the check. A reordered or new term rebuilds its toggle instead of
                    // reusing another term's.
                    boolean toggleChanged = ((changedFlags & 0xe) == 4 || composer.changedInstance(viewModel))
                            | composer.changed(term);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new TermToggleAction(viewModel, term, (byte) 12);
                        composer.updateRememberedValue(toggle);
                    }
                    NodeInvalidator.termSection(term, termCourses, point, expanded, (Function0) toggle, onCourseClick,
                            composer, GpaTrendPoint.$stable << 6 | 0x30000);
                }
                SpacerHelpers.endWithSpacer(composer, false, modifier, 32.0F, composer);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestartLambda(viewModel, isLoading, onSignIn, onCourseClick, i, (byte) 9));
        }
    }

    /**
     * Score screen: resolves its view model, starts loading and message collection, and shows a
     * course roster dialog while a course is selected.
     */
    public static final void ScoreScreen(ScoreViewModel viewModel, Function0 onSignIn, CachedLambda content,
            Composer composer, int i) {
        composer.startRestartGroup(1060707746);
        // viewModel always reports unchanged (2), and content sets both bits of 0x180. Against
        // mask 0x93 and 146, the skip test therefore depends on onSignIn's check and on the bits
        // passed in i.
        int changedFlags = i | 2 | (composer.changedInstance(onSignIn) ? 32 : 16) | 0x180;
        ScoreViewModel resolvedViewModel;
        CachedLambda resolvedContent;
        if (composer.shouldExecute((changedFlags & 0x93) != 146, changedFlags & 1)) {
            composer.startDefaults();
            ScoreViewModel defaultedViewModel;
            // On a forced rerun with valid defaults, the passed viewModel and content are kept.
            // Otherwise both are resolved again and the viewModel argument is not used.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultedViewModel = viewModel;
                resolvedContent = content;
            } else {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalStoreOwner.local);
                // Without a store owner, no view model can be obtained.
                if (owner == null) {
                    ErrorHelpers.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                VmFactory factory = ViewModelHelpers.rememberFactory(ViewModelOwners.defaultFactory(owner), composer);
                VmExtras extras = ViewModelOwners.defaultExtras(owner);
                defaultedViewModel = (ScoreViewModel) ViewModelLookup.get(ClassRefs.kotlinClass(ScoreViewModel.class),
                        owner, factory, extras, composer);
                resolvedContent = CourseComposeHelpers.defaultContent;
            }
            composer.endDefaults();
            State loadingState = androidx.glance.appwidget.protobuf.o.t(defaultedViewModel.isLoading,
                    composer, 0);
            State syncingState = androidx.glance.appwidget.protobuf.o.t(defaultedViewModel.isSyncing,
                    composer, 0);
            boolean viewModelChanged = composer.changedInstance(defaultedViewModel);
            Object launchBlock = composer.rememberedValue();
            Object empty = RememberSentinels.EMPTY;
            if (viewModelChanged || launchBlock == empty) {
                launchBlock = new LaunchedBlock(defaultedViewModel, null, (byte) 27);
                composer.updateRememberedValue(launchBlock);
            }
            // Keyed on a constant, so this effect starts once when the screen enters composition.
            Effects.launched((Function2) launchBlock, composer, UnitValue.INSTANCE);
            Object hostStateValue = composer.rememberedValue();
            // Remembered without a key, so the same message host lives as long as this call stays
            // in composition.
            if (hostStateValue == empty) {
                hostStateValue = new MessageHostState();
                composer.updateRememberedValue(hostStateValue);
            }
            MessageHostState hostState = (MessageHostState) hostStateValue;
            Resources resources = (Resources) composer.consume(LocalContexts.resources);
            // Rebuilt when the view model or Resources instance changes, since the collector
            // captures both.
            boolean collectorChanged = composer.changedInstance(defaultedViewModel) | composer.changedInstance(resources);
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == empty) {
                MessageCollector messageCollector = new MessageCollector(defaultedViewModel, hostState, resources, null,
                        (byte) 12);
                composer.updateRememberedValue(messageCollector);
                collector = messageCollector;
            }
            // Keyed on the view model, so collection restarts for a new instance.
            Effects.launched((Function2) collector, composer, defaultedViewModel);
            Object selectedCourseValue = composer.rememberedValue();
            // Holds the course whose roster dialog is open; null means no dialog.
            if (selectedCourseValue == empty) {
                selectedCourseValue = ComposeHelpers2.mutableState(null);
                composer.updateRememberedValue(selectedCourseValue);
            }
            MutableState selectedCourse = (MutableState) selectedCourseValue;
            String title = CommonHelpers.stringResource(R.string.feature_score, composer);
            CachedLambda actions = CourseComposeHelpers.rememberCachedLambda(1740839385, true,
                    new TopBarActions(loadingState, syncingState, (byte) 4), composer);
            CachedLambda messageHost = CourseComposeHelpers.rememberCachedLambda(-1755120079, true,
                    new HostSlot(hostState, (byte) 5), composer);
            // From here on, the resolved view model is used; it is also what the restart scope
            // receives.
            resolvedViewModel = defaultedViewModel;
            CachedLambda body = CourseComposeHelpers.rememberCachedLambda(1803999112, true,
                    new ScreenBody(resolvedViewModel, loadingState, resolvedContent, onSignIn, selectedCourse), composer);
            ScaffoldScreens.screen(title, null, null, null, false, actions, null, null, null, HostPlacement.InContent,
                    null, null, 0L, 0L, null, messageHost, null, null, body, composer, 196608, 806879238, 457694);
            CourseGrade selected = (CourseGrade) selectedCourse.getValue();
            if (selected == null) {
                composer.startReplaceGroup(1472210080);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1472210081);
                boolean rosterChanged = composer.changedInstance(resolvedViewModel);
                Object rosterAction = composer.rememberedValue();
                if (rosterChanged || rosterAction == empty) {
                    SuspendFunctionRef reference = new SuspendFunctionRef(2, resolvedViewModel, ScoreViewModel.class,
                            "rosterCourse",
                            "rosterCourse(Lorg/landevia/app/tigerduck/data/model/CourseGrade;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte) 26);
                    composer.updateRememberedValue(reference);
                    rosterAction = reference;
                }
                Function2 roster = (Function2) rosterAction;
                Object dismiss = composer.rememberedValue();
                // No key is needed: it only captures selectedCourse, which is itself remembered
                // once.
                if (dismiss == empty) {
                    dismiss = new DismissAction(selectedCourse, (byte) 29);
                    composer.updateRememberedValue(dismiss);
                }
                RosterDialogs.rosterDialog(selected, roster, (Function0) dismiss, composer, CourseGrade.$stable | 0x180);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the restart scope gets the arguments as they were passed.
            resolvedViewModel = viewModel;
            resolvedContent = content;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestartLambda((byte) 17, i, resolvedViewModel, onSignIn, resolvedContent));
        }
    }

    /**
     * Shows str and str2 in a full-width surface card, laid out like showCreditSummary.
     */
    public static final void showLabeledCard(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(-1893111255);
        // str sets bits 1-3 and str2 bits 4-6. The skip value 18 = 2 + 16 means both are
        // unchanged.
        int changedFlags = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            ErrorUtils.Surface(
                    PaddingHelpers.paddingSymmetric(SizeHelpers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 16.0F, 4.0F),
                    null,
                    ModifierHelpers.cardColors(((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.surface, 0L,
                            composer, 14),
                    null,
                    CourseComposeHelpers.rememberCachedLambda(-644250505, true,
                            new ScoreLabelComposable(str, str2, (byte) 1), composer),
                    composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PairRestartLambda((byte) 9, i, str, str2));
        }
    }

    /**
     * Turns a term code into a localized year-and-semester label. A code that does not parse is
     * returned unchanged.
     */
    public static final String formatAcademicSemester(String str, Composer composer) {
        composer.startReplaceGroup(-1521804661);
        Pair2 semesterCode = parseSemesterCode(str);
        if (semesterCode == null) {
            // The group must be closed on every exit, including this early return.
            composer.endReplaceGroup();
            return str;
        }
        String year = (String) semesterCode.first;
        char semester = (Character) semesterCode.second;
        String semesterLabel;
        // '1' and '2' map to the upper and lower semester labels. Any other character is shown as
        // it is.
        if (semester == '1') {
            semesterLabel = GeneralUtils.resolveString(composer, 2129573400, R.string.score_semester_upper, composer,
                    false);
        } else if (semester == '2') {
            semesterLabel = GeneralUtils.resolveString(composer, 2129575352, R.string.score_semester_lower, composer,
                    false);
        } else {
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
        // Any other length, including an empty string, gives null.
        if (str.length() != 4) {
            return null;
        }
        String year = StringOps.substringFrom(3, str);
        // For example, "1122" gives the semester character '2'.
        Character semester = StringOps.lastChar(str);
        return new Pair2(year, semester);
    }
}
