package unnamed;

import android.content.Context;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.browserui.ArrangementAlignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding a new user sees first (the main screen shows it while the onboarding is pending),
 * moved out of UiHelpersKt: a pager of six pages (OnboardingPages) under a fade, the previous/next
 * buttons and the back handling (ClubSelectionList), a row of page dots, and the API endpoint
 * settings as an overlay that replaces the pager while it is open.
 */
public final class OnboardingScreen {
    private OnboardingScreen() {
    }

    public static final void AppWidgetSettingsScreen(AppWidgetSettingsViewModel viewModel, Composer composer, int changed) {
        NodeSetter setModifier = ColorSpec.SET_MODIFIER;
        NodeSetter setKeyHash = ColorSpec.SET_COMPOSITE_KEY;
        NodeSetter setLocals = ColorSpec.SET_LOCAL_MAP;
        NodeSetter setPolicy = ColorSpec.SET_MEASURE_POLICY;
        Shape rectangle = AnimationSpecs.RECTANGLE;
        Alignment topStart = ColorSpec.TOP_START;
        composer.startRestartGroup(-1819932665);
        // changed | 2 marks viewModel's slot as unchanged; it is resolved from the owner unless
        // passed with valid defaults.
        int dirty = changed | 2;
        AppWidgetSettingsViewModel model;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = di3.A(lm3.L(owner), composer);
                CreationExtras extras = lm3.K(owner);
                model = (AppWidgetSettingsViewModel) em3.h0(
                        ClassRefs.of(AppWidgetSettingsViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // The page-count provider is keyed on the constant 6, so it is built once; the dot row
            // below also draws six dots.
            boolean pageCountChanged = composer.changed(6);
            Object cachedPageCount = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pageCountChanged || cachedPageCount == empty) {
                cachedPageCount = new PageCountProvider((byte) 1);
                composer.updateRememberedValue(cachedPageCount);
            }
            PagerState pager = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) cachedPageCount, composer, 0, 3);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = pj.A(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            State primaryValue = androidx.glance.appwidget.protobuf.o.t(model.primaryFlow, composer, 0);
            State secondaryValue = androidx.glance.appwidget.protobuf.o.t(model.secondaryFlow, composer, 0);
            State tertiaryValue = androidx.glance.appwidget.protobuf.o.t(model.tertiaryFlow, composer, 0);
            Object cachedFirstText = composer.rememberedValue();
            if (cachedFirstText == empty) {
                cachedFirstText = ComposeHelpers2.mutableStateOf("");
                composer.updateRememberedValue(cachedFirstText);
            }
            MutableState firstText = (MutableState) cachedFirstText;
            Object cachedSecondText = composer.rememberedValue();
            if (cachedSecondText == empty) {
                cachedSecondText = ComposeHelpers2.mutableStateOf("");
                composer.updateRememberedValue(cachedSecondText);
            }
            MutableState secondText = (MutableState) cachedSecondText;
            Object cachedStarted = composer.rememberedValue();
            if (cachedStarted == empty) {
                cachedStarted = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedStarted);
            }
            MutableState started = (MutableState) cachedStarted;
            Object cachedFirstFlag = composer.rememberedValue();
            if (cachedFirstFlag == empty) {
                cachedFirstFlag = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFirstFlag);
            }
            MutableState firstFlag = (MutableState) cachedFirstFlag;
            Object cachedSecondFlag = composer.rememberedValue();
            if (cachedSecondFlag == empty) {
                cachedSecondFlag = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSecondFlag);
            }
            MutableState secondFlag = (MutableState) cachedSecondFlag;
            Object[] savedInputs = new Object[0];
            boolean modelChanged = composer.changedInstance(model);
            Object cachedSavedPages = composer.rememberedValue();
            if (modelChanged || cachedSavedPages == empty) {
                cachedSavedPages = new SavedPageProvider(model, (byte) 0);
                composer.updateRememberedValue(cachedSavedPages);
            }
            MutableState savedPages = (MutableState) MixedUtils.rememberSaveable(savedInputs, (Function0) cachedSavedPages, composer, 0);
            // model.session.refresh() runs only while this slot is first created, that is once on
            // first composition and not on recompositions.
            Object cachedRefreshed = composer.rememberedValue();
            if (cachedRefreshed == empty) {
                model.session.refresh();
                cachedRefreshed = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedRefreshed);
            }
            MutableState refreshed = (MutableState) cachedRefreshed;
            Object[] apiInputs = new Object[0];
            Object cachedApiProvider = composer.rememberedValue();
            if (cachedApiProvider == empty) {
                cachedApiProvider = new PageCountProvider((byte) 2);
                composer.updateRememberedValue(cachedApiProvider);
            }
            MutableState showApiSettings = (MutableState) MixedUtils.rememberSaveable(apiInputs, (Function0) cachedApiProvider, composer, 48);
            Object cachedPageLimit = composer.rememberedValue();
            if (cachedPageLimit == empty) {
                cachedPageLimit = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedPageLimit);
            }
            MutableIntState pageLimit = (MutableIntState) cachedPageLimit;
            Integer currentPage = pager.getCurrentPage();
            boolean pagerChanged = composer.changed(pager);
            Object cachedEffect = composer.rememberedValue();
            if (pagerChanged || cachedEffect == empty) {
                cachedEffect = new PageChangeEffect(pager, pageLimit, null, (byte) 12);
                composer.updateRememberedValue(cachedEffect);
            }
            EffectsKt.LaunchedEffect(currentPage, (Function2) cachedEffect, composer, 0);
            Object cachedCanAdvance = composer.rememberedValue();
            if (cachedCanAdvance == empty) {
                cachedCanAdvance = SnapshotStateKt.derivedStateOf(new CanFinishCalculation(firstFlag, secondFlag, (byte) 2));
                composer.updateRememberedValue(cachedCanAdvance);
            }
            State canAdvance = (State) cachedCanAdvance;
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            String exitMessage = MixedUtils.stringResource(org.landevia.app.tigerduck.fdroid.R.string.app_exit_confirm_toast, composer);
            Object cachedLastBack = composer.rememberedValue();
            if (cachedLastBack == empty) {
                cachedLastBack = new LongHolder(0L);
                composer.updateRememberedValue(cachedLastBack);
            }
            LongHolder lastBackPress = (LongHolder) cachedLastBack;
            // Immersive mode is on only while started is true, page 3 is showing and the API
            // settings overlay is hidden.
            Launcher.immersiveMode(0, composer,
                    (Boolean) started.getValue() && pager.getCurrentPage() == 3 && !(Boolean) showApiSettings.getValue());
            boolean apiSettingsVisible = (Boolean) showApiSettings.getValue();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // While the overlay is visible it replaces the pager entirely, and back closes it
            // through ApiSettingsToggle.
            if (apiSettingsVisible) {
                composer.startReplaceGroup(2058119821);
                boolean apiChanged = composer.changed(showApiSettings);
                Object cachedBack = composer.rememberedValue();
                if (apiChanged || cachedBack == empty) {
                    cachedBack = new ApiSettingsToggle(showApiSettings, (byte) 1);
                    composer.updateRememberedValue(cachedBack);
                }
                BackHandlerKt.BackHandler(false, (Function0) cachedBack, composer, 0, 1);
                Modifier background = ActionLauncher.background(SizeModifiers.FILL_MAX_SIZE,
                        ((ThemeValues) composer.consume(ThemeLocals.COLORS)).colors.surface, rectangle);
                WindowInsets insets = WindowInsetsUtil.systemBars(composer);
                Modifier padded = Arrangements.insetsPadding(background, new InsetsPaddingSpec(insets, 31));
                MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(setPolicy, composer, policy);
                ComposeHelpers2.set(setLocals, composer, locals);
                t31.u(keyHash, composer, setKeyHash, composer);
                ComposeHelpers2.set(setModifier, composer, materialized);
                boolean closeChanged = composer.changed(showApiSettings);
                Object cachedClose = composer.rememberedValue();
                if (closeChanged || cachedClose == empty) {
                    cachedClose = new ApiSettingsToggle(showApiSettings, (byte) 2);
                    composer.updateRememberedValue(cachedClose);
                }
                ApiEndpointSettingsScreen.ApiEndpointSettings((Function0) cachedClose, composer, 0);
                // This early exit must close its node and replace group and register its own
                // restart scope, because the shared tail below is skipped.
                composer.endNode();
                composer.endReplaceGroup();
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new AppWidgetSettingsRestart(model, changed, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2059547867);
            composer.endReplaceGroup();
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            CompositionLocal colorsKey = ThemeLocals.COLORS;
            Modifier background = ActionLauncher.background(fillMaxSize, ((ThemeValues) composer.consume(colorsKey)).colors.surface, rectangle);
            MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setPolicy, composer, policy);
            ComposeHelpers2.set(setLocals, composer, locals);
            t31.u(keyHash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized);
            ComposableLambda pageContent = ComposableLambdas.rememberLambda(776235757, true,
                    new PagerContent(model, scope, pager, started, canAdvance, savedPages, firstFlag, secondFlag, refreshed, context,
                            showApiSettings, tertiaryValue, primaryValue, firstText, secondText, secondaryValue),
                    composer);
            // A 96 dp fade from transparent surface to surface is drawn at the bottom, over the
            // pager.
            InlineColor[] gradientColors = new InlineColor[2];
            SurfaceViews.pager(100663344, 32508, null, null, pageContent, null, null, pager, composer, fillMaxSize, null, null, null, null,
                    false);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fadeArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(boxScope.align(emptyModifier, bottomCenter), 1.0F), 96.0F);
            long transparentSurface = InlineColor.withAlpha(0.0F, ((ThemeValues) composer.consume(colorsKey)).colors.surface);
            gradientColors[0] = new InlineColor(transparentSurface);
            long surface = ((ThemeValues) composer.consume(colorsKey)).colors.surface;
            gradientColors[1] = new InlineColor(surface);
            List gradientList = CollectionUtils2.listOfArray(gradientColors);
            BoxLayouts.box(ActionLauncher.backgroundBrush(fadeArea, new VerticalGradient(gradientList, null, 0L, 2139095040L)), composer, 0);
            int page = pager.getCurrentPage();
            int currentIndex = pager.getCurrentPage();
            // Next is allowed only below pageLimit, and on page 1 only once canAdvance is true.
            // Example: page 1 with pageLimit 2 and canAdvance false hides next.
            boolean canGoNext = currentIndex < pageLimit.getIntValue() && (currentIndex != 1 || (Boolean) canAdvance.getValue());
            boolean finishing = (Boolean) primaryValue.getValue();
            boolean navigatorInvalid = composer.changedInstance(scope) | composer.changed(pager);
            Object cachedNavigator = composer.rememberedValue();
            if (navigatorInvalid || cachedNavigator == empty) {
                cachedNavigator = new PageNavigator(scope, started, pager);
                composer.updateRememberedValue(cachedNavigator);
            }
            Function1 onPageChange = (Function1) (FunctionBase) cachedNavigator;
            boolean exitInvalid = composer.changedInstance(context) | composer.changed(exitMessage);
            Object cachedExit = composer.rememberedValue();
            if (exitInvalid || cachedExit == empty) {
                cachedExit = new ExitConfirmation(context, exitMessage, lastBackPress);
                composer.updateRememberedValue(cachedExit);
            }
            ClubSelectionList(page, canGoNext, finishing, onPageChange, (Function0) (FunctionBase) cachedExit, composer, 6);
            Modifier indicatorArea = PaddingModifiers.paddingEdges(boxScope.align(emptyModifier, bottomCenter), 0.0F, 0.0F, 0.0F, 48.0F, 7);
            MeasurePolicy rowPolicy = RowPolicies.policyOf(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 15)),
                    ColorSpec.INDICATOR_ALIGNMENT, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, indicatorArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(setPolicy, composer, rowPolicy);
            ComposeHelpers2.set(setLocals, composer, rowLocals);
            t31.u(rowKeyHash, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, rowModifier);
            composer.startReplaceGroup(-884902758);
            // Always six dots. The current page's dot is 10 dp in primary, the others 8 dp in
            // onSurface at 30% alpha.
            for (int index = 0; index < 6; index++) {
                Modifier dot = ByteHashes.clip(emptyModifier, DimenFactory.CIRCLE);
                long dotColor;
                if (pager.getCurrentPage() == index) {
                    composer.startReplaceGroup(706606024);
                    dotColor = ((ThemeValues) composer.consume(ThemeLocals.COLORS)).colors.primary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(706609619);
                    dotColor = InlineColor.withAlpha(0.3F, ((ThemeValues) composer.consume(ThemeLocals.COLORS)).colors.onSurface);
                    composer.endReplaceGroup();
                }
                BoxLayouts.box(SizeModifiers.size(ActionLauncher.background(dot, dotColor, rectangle), pager.getCurrentPage() == index ? 10.0F : 8.0F),
                        composer, 0);
            }
            ListFactory.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AppWidgetSettingsRestart(model, changed, (byte) 1));
        }
    }

    /**
     * The flag is cleared before the scroll is launched, so it is already false when the
     * asynchronous scroll starts.
     */
    public static final void launchExitConfirmation(CoroutineScope scope, MutableState visible, PagerState pages, int page) {
        visible.setValue(Boolean.FALSE);
        CoroutineLauncher.launch(scope, null, null, new ScrollToPageTask(pages, page, null, (byte) 5), 3);
    }

    public static final void ClubSelectionList(int page, boolean canGoNext, boolean finishing, Function1 onPageChange, Function0 onExit,
            Composer composer, int changed) {
        onPageChange.getClass();
        onExit.getClass();
        composer.startRestartGroup(-1860809069);
        // page uses slot 1 (32 and 16) and slot 0 stays unused; the 0x12493 mask covers bit 0 and
        // slots 1–5.
        int dirty = changed | (composer.changed(page) ? 32 : 16) | (composer.changed(canGoNext) ? 256 : 128)
                | (composer.changed(finishing) ? 2048 : 1024) | (composer.changedInstance(onPageChange) ? 16384 : 8192)
                | (composer.changedInstance(onExit) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            int pageBits = dirty & 0x70;
            int callbackBits = 0xe000 & dirty;
            // The back handler is rebuilt when finishing, page, onPageChange or onExit changed;
            // canGoNext does not affect it.
            int backInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (pageBits == 32 ? 1 : 0) | (callbackBits == 16384 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object cachedBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backInvalid != 0 || cachedBack == empty) {
                cachedBack = new PageBackHandler(finishing, page, onPageChange, onExit);
                composer.updateRememberedValue(cachedBack);
            }
            BackHandlerKt.BackHandler(false, (Function0) cachedBack, composer, 0, 1);
            // Previous is hidden on page 0 and while finishing; next needs canGoNext and no
            // finishing.
            boolean showPrevious = page > 0 && !finishing;
            Alignment bottomStart = PageFinder.BOTTOM_START;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier previousModifier = PaddingModifiers.paddingEdges(boxScope.align(emptyModifier, bottomStart), 24.0F, 0.0F, 0.0F, 40.0F, 6);
            int previousInvalid = (callbackBits == 16384 ? 1 : 0) | (pageBits == 32 ? 1 : 0);
            Object cachedPrevious = composer.rememberedValue();
            if (previousInvalid != 0 || cachedPrevious == empty) {
                cachedPrevious = new PageStep(onPageChange, page, (byte) 3);
                composer.updateRememberedValue(cachedPrevious);
            }
            ComposeHelpers2.navigationButton((Function0) cachedPrevious, previousModifier, showPrevious, null, null,
                    CollectionUtils2.PREVIOUS_LABEL, composer, 1572864);
            boolean showNext = canGoNext && !finishing;
            Modifier nextModifier = PaddingModifiers.paddingEdges(boxScope.align(emptyModifier, PageFinder.BOTTOM_END), 0.0F, 0.0F, 24.0F,
                    40.0F, 3);
            int nextInvalid = (callbackBits == 16384 ? 1 : 0) | (pageBits == 32 ? 1 : 0);
            Object cachedNext = composer.rememberedValue();
            if (nextInvalid != 0 || cachedNext == empty) {
                cachedNext = new PageStep(onPageChange, page, (byte) 4);
                composer.updateRememberedValue(cachedNext);
            }
            ComposeHelpers2.navigationButton((Function0) cachedNext, nextModifier, showNext, null, null, CollectionUtils2.NEXT_LABEL,
                    composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubSelectionRestart(page, canGoNext, finishing, onPageChange, onExit, changed));
        }
    }
}
