/*
 * Composable content for a screen, invoked with a content scope, the inner padding, the composer
 * and change flags. It captures all screen state when constructed. When the composer says the body
 * must run, it picks the loading flag and remembers a refresh callback. It then passes everything
 * into a HomeTimetableContent lambda, which a RefreshScaffold renders inside the padded, full-size
 * area. When nothing relevant changed, the group is skipped and the earlier output is kept.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentLambda3 implements RenderFunction {
    public final boolean editable;
    public final Map courseMap;
    public final List items;
    public final Function0 onAction;
    public final Function0 onSignIn;
    public final ImportedPerson account;
    public final boolean importing;
    public final CourseListHolder2 courseHolder;
    public final List enrolledCourses;
    public final List pendingCourses;
    public final List ignoredCourses;
    public final MutableState loadingState;
    public final List pendingItems;
    public final MutableState minutesState;
    public final int[] ignoredNos;
    public final TimetableViewModel viewModelRef;
    public final MutableState changesState;
    public final MutableState subtitleState;
    public final MutableState onTitleClickState;
    public final MutableState bannerState;
    public final String ignoredCourseNos;
    public final MutableState canTapState;
    public final MutableState fallbackState;
    public final MutableState selectedIdsState;
    public final MutableState dimmedState;
    public final MutableState showIgnoreToggleState;
    public final MutableState onIgnoreState;
    public final MutableState onUnignoreState;
    public final MutableState onCourseActionState;
    public final MutableState scopeState;
    public final MutableState sourcesState;
    public final ClassTableViewModel settingsState;
    public final String title;
    public final MutableState primaryState;
    public final TapTarget[] tapTargets;
    public final SliderState sliderState;
    public final LayoutScope[] layoutScopes;

    /**
     * Every argument is stored by reference, so lists, arrays and MutableState objects are shared
     * with the caller, and any later change to them is seen when render runs.
     */
    public ScreenContentLambda3(ImportedPerson account, ClassTableViewModel settingsState, TimetableViewModel viewModelRef, String title, MutableState primaryState, MutableState fallbackState, SliderState sliderState, LayoutScope[] layoutScopes, boolean editable, Function0 onAction, List items, List pendingItems, Map courseMap, boolean importing, TapTarget[] tapTargets, CourseListHolder2 courseHolder, List enrolledCourses, List pendingCourses, List ignoredCourses, MutableState loadingState, MutableState minutesState, int[] ignoredNos, MutableState changesState, MutableState subtitleState, MutableState onTitleClickState, MutableState bannerState, String ignoredCourseNos, Function0 onSignIn, MutableState canTapState, MutableState selectedIdsState, MutableState dimmedState, MutableState showIgnoreToggleState, MutableState onIgnoreState, MutableState onUnignoreState, MutableState onCourseActionState, MutableState scopeState, MutableState sourcesState) {
        this.account = account;
        this.settingsState = settingsState;
        this.viewModelRef = viewModelRef;
        this.title = title;
        this.primaryState = primaryState;
        this.fallbackState = fallbackState;
        this.sliderState = sliderState;
        this.layoutScopes = layoutScopes;
        this.editable = editable;
        this.onAction = onAction;
        this.items = items;
        this.pendingItems = pendingItems;
        this.courseMap = courseMap;
        this.importing = importing;
        this.tapTargets = tapTargets;
        this.courseHolder = courseHolder;
        this.enrolledCourses = enrolledCourses;
        this.pendingCourses = pendingCourses;
        this.ignoredCourses = ignoredCourses;
        this.loadingState = loadingState;
        this.minutesState = minutesState;
        this.ignoredNos = ignoredNos;
        this.changesState = changesState;
        this.subtitleState = subtitleState;
        this.onTitleClickState = onTitleClickState;
        this.bannerState = bannerState;
        this.ignoredCourseNos = ignoredCourseNos;
        this.onSignIn = onSignIn;
        this.canTapState = canTapState;
        this.selectedIdsState = selectedIdsState;
        this.dimmedState = dimmedState;
        this.showIgnoreToggleState = showIgnoreToggleState;
        this.onIgnoreState = onIgnoreState;
        this.onUnignoreState = onUnignoreState;
        this.onCourseActionState = onCourseActionState;
        this.scopeState = scopeState;
        this.sourcesState = sourcesState;
    }

    @Override
    public final Object render(Object value1, Object value2, Object value3, Object value4) {
        ContentScope scope = (ContentScope) value1;
        PaddingValues innerPadding = (PaddingValues) value2;
        Composer composer = (Composer) value3;
        // n starts from the caller's flags merged by HashMix. Bits 0x6 hold the scope's change
        // state and bits 0x30 the padding's, where 0 in a field means not yet known.
        int n = HashMix.changedFlags((Integer) value4, scope, innerPadding);

        if ((n & 0x6) == 0) {
            // Bit 0x8 selects changedInstance over changed for the scope; a change sets 4, no
            // change sets 2.
            n = (((n & 0x8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | n;
        }
        if ((n & 0x30) == 0) {
            // The padding works the same way: 32 when changed, 16 when not.
            n |= composer.changed(innerPadding) ? 32 : 16;
        }

        // 0x93 masks bit 0, both "unchanged" bits and 0x80, and only the exact pattern 146 (0x80 |
        // 0x10 | 0x2, bit 0 clear) allows skipping. Example: flags 0 with a changed scope and the
        // same padding give n = 4 | 16 = 20, and 20 & 0x93 = 16, so the body runs.
        boolean needsRecompose = (n & 0x93) != 146;

        if (composer.shouldExecute(n & 1, needsRecompose)) {
            ImportedPerson account = this.account;
            MutableState primaryState = this.primaryState;
            // The loading flag comes from primaryState when an account is present, otherwise from
            // fallbackState; unboxing throws NullPointerException if the chosen state holds null.
            boolean isLoading = (account != null)
                    ? (Boolean) primaryState.getValue()
                    : (Boolean) this.fallbackState.getValue();

            ClassTableViewModel settingsState = this.settingsState;
            // The non-short-circuit | makes both changedInstance calls run, so each records its
            // value in the composer; with || the second would be skipped whenever the first
            // reported a change.
            boolean invalidate = composer.changedInstance(settingsState) | composer.changedInstance(this.viewModelRef);
            Object shouldRefresh = composer.rememberedValue();
            // The refresh callback is rebuilt only when either view model instance changed or
            // nothing is remembered yet, so its identity stays stable across recompositions.
            if (invalidate || shouldRefresh == Composer.Companion.getEmpty()) {
                shouldRefresh = new MultiCaseLambda(settingsState, this.viewModelRef, (byte) 22);
                composer.updateRememberedValue(shouldRefresh);
            }
            Function0 refresh = (Function0) shouldRefresh;

            // fillMax is applied before the padding, so the content fills the area left inside
            // innerPadding.
            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMax, innerPadding);
            final List items = this.items;
            final List pendingItems = this.pendingItems;
            final Map courseMap = this.courseMap;
            final TapTarget[] tapTargets = this.tapTargets;
            final CourseListHolder2 courseHolder = this.courseHolder;
            final List enrolledCourses = this.enrolledCourses;
            final List pendingCourses = this.pendingCourses;
            final List ignoredCourses = this.ignoredCourses;
            final MutableState loadingState = this.loadingState;
            final MutableState minutesState = this.minutesState;
            final int[] ignoredNos = this.ignoredNos;
            final MutableState changesState = this.changesState;
            final MutableState subtitleState = this.subtitleState;
            final MutableState onTitleClickState = this.onTitleClickState;
            final MutableState bannerState = this.bannerState;
            final String ignoredCourseNos = this.ignoredCourseNos;
            final MutableState canTapState = this.canTapState;
            final MutableState selectedIdsState = this.selectedIdsState;
            final MutableState dimmedState = this.dimmedState;
            final MutableState showIgnoreToggleState = this.showIgnoreToggleState;
            final MutableState onIgnoreState = this.onIgnoreState;
            final MutableState onUnignoreState = this.onUnignoreState;
            final MutableState onCourseActionState = this.onCourseActionState;
            final MutableState scopeState = this.scopeState;
            final MutableState sourcesState = this.sourcesState;
            // fallbackState goes into the content as well as deciding the loading flag above,
            // while viewModelRef is not passed here and reaches only the refresh callback.
            HomeTimetableContent content = new HomeTimetableContent(
                    this.sliderState,
                    this.layoutScopes,
                    scope,
                    this.editable,
                    this.onAction,
                    account,
                    items,
                    pendingItems,
                    courseMap,
                    this.importing,
                    tapTargets,
                    courseHolder,
                    settingsState,
                    enrolledCourses,
                    pendingCourses,
                    ignoredCourses,
                    loadingState,
                    minutesState,
                    ignoredNos,
                    changesState,
                    subtitleState,
                    onTitleClickState,
                    bannerState,
                    ignoredCourseNos,
                    this.onSignIn,
                    canTapState,
                    selectedIdsState,
                    this.fallbackState,
                    dimmedState,
                    showIgnoreToggleState,
                    onIgnoreState,
                    onUnignoreState,
                    onCourseActionState,
                    scopeState,
                    sourcesState
            );
            // The content lambda is created under a fixed key with tracking on, then given to
            // RefreshScaffold as its body slot, with the remaining slots left null.
            ComposableLambdaImpl colorSpec = RememberedLambdas.rememberLambda(244264527, true, content, composer);
            RefreshScaffold.render(isLoading, refresh, paddedModifier, null, this.title, null, null, colorSpec, composer, 12582912, 104);
        } else {
            // Skip path: nothing in the body runs, so no remembered value or scaffold call is
            // touched on this pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
