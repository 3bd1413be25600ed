/*
 * Compose UI for the score report. ScoreScreen obtains a ScoreViewModel, collects its report,
 * loading, error and semester flows as state, and launches a load effect. It then derives GPA
 * trend points from the report and indexes them by term. All of this goes to a loading container
 * whose content lambda draws the screen. A remembered mutable holder records a grade picked on the
 * chart, and a detail sheet appears while that holder is non-null. The smaller composables share
 * one pattern: compute dirty bits, skip when nothing changed, and register a restart lambda that
 * replays the call.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.CreditSummary;
import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import org.landevia.app.tigerduck.data.model.ScoreReport;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

public abstract class ScoreScreensKt {
    // Rounded chip showing a number followed by its label in a row.
    public static final void CountChip(int count, int changed, Composer composer, Modifier modifier, String label) {
        composer.startRestartGroup(-1943199819);
        // Packs comparison results per parameter slot. For label, count and modifier, a changed
        // value sets the higher bit (4, 32, 256) and an unchanged one the lower bit (2, 16, 128).
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(count) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Skips only when every slot carries its unchanged bit and the force bit is clear. For
        // example, dirty 2|16|128 = 146 skips, while a changed label gives 4|16|128, which masks
        // to 144 and runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Clips to a 14-unit rounded shape first, so the 40%-alpha tinted background stays
            // inside the corners. The padding of 8 and 18 is applied inside that background.
            Modifier clipped = ComposeUtils.clip(modifier, ShapeFactory.rounded(14.0F));
            ProvidableCompositionLocal colorsLocal = ColorSchemeLocals.colorScheme;
            Modifier chipModifier = PaddingModifiers.padding(DrawUtils.background(clipped,
                    ColorUtils.withAlpha(0.4F, ((AppColorScheme) composer.consume(colorsLocal)).chipTint), ComposeExtensions.chipShape), 8.0F, 18.0F);
            Alignment.Vertical alignment = LayoutNodeDefaults.rowAlignment;
            MeasurePolicy policy = RowPolicies.policyOf(HorizontalArrangements.rowArrangement, alignment, composer, 48);
            // The lines from here to setModifier emit the Row layout node by hand. The node is
            // reused on recomposition and created only while inserting. Then the measure policy,
            // composition locals, key hash and materialized modifier are pushed into it, in this
            // order.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.CREATE_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeDefaults.setMeasurePolicy, composer, policy);
            NodeUpdater.set(LayoutNodeDefaults.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(LayoutNodeDefaults.setKeyHash, composer, keyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutNodeDefaults.setModifier, composer, materialized);
            String countText = String.valueOf(count);
            ProvidableCompositionLocal typographyLocal = TypographyLocals.typography;
            TextStyle valueStyle = TextStyleSpec.copyOf(((AppTypography) composer.consume(typographyLocal)).valueStyle, 0L, 0L,
                    FontWeights.valueWeight, null, 0L, 0L, 0L, null, 16777211);
            TextComposables.text(countText, null, ((AppColorScheme) composer.consume(colorsLocal)).valueColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, valueStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.width(Modifier.Companion, 6.0F));
            TextStyle labelStyle = TextStyleSpec.copyOf(((AppTypography) composer.consume(typographyLocal)).labelStyle, 0L, 0L,
                    FontWeights.labelWeight, null, 0L, 0L, 0L, null, 16777211);
            TextComposables.text(label, null, ColorUtils.withAlpha(0.6F, ((AppColorScheme) composer.consume(colorsLocal)).labelColor), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the original changed value, not dirty, so the dirty bits are
            // recomputed on the next run.
            scope.updateScope(new CountChipRestart(label, count, modifier, changed));
        }
    }

    public static final void CreditSummaryCard(CreditSummary summary, Composer composer, int changed) {
        composer.startRestartGroup(-956856541);
        int dirty;
        // Compares summary only when the caller left its slot bits (1 and 2) at zero. Bit 3 picks
        // the instance comparison over the equality comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Runs unless summary's slot says unchanged (2) and the force bit is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposeExtensions.SurfaceCard(PaddingModifiers.padding(SizeModifiers.fillWidth(Modifier.Companion, 1.0F), 16.0F, 4.0F), null,
                    CardColorDefaults.colorsFor(((AppColorScheme) composer.consume(ColorSchemeLocals.colorScheme)).cardColor, composer), null,
                    DrawUtils.composableLambda(292004209, new ContentLambda(10, summary), composer), composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleArgRestart(changed, 6, summary));
        }
    }

    public static final void ScoreScreen(ScoreViewModel viewModel, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(1492104257);
        boolean backChanged = composer.changedInstance(onBack);
        // The floor applied to the term map's initial capacity further down.
        int minCapacity = 16;
        // The viewModel slot is set to 2 without any comparison, and only onBack is compared by
        // instance.
        int dirty = changed | 2 | (backChanged ? 32 : 16);
        ScoreViewModel model;
        // 0x13 masks the force bit and the unchanged bits of both slots; 18 = 2 + 16 means both
        // are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the passed view model
            // is reused. Otherwise it is resolved from the current ViewModelStoreOwner with that
            // owner's default factory and extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                ViewModelOwner owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    StateChecks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = UiHelpers.createFactory(ViewModelOwners.defaultFactory(owner), composer);
                ViewModelExtras extras = ViewModelOwners.defaultExtras(owner);
                model = (ScoreViewModel) ScreenHelpers.obtainViewModel(ClassRefs.of(ScoreViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            State reportState = ComposeUtils.collectAsState(model.report, composer);
            State loadingState = ComposeUtils.collectAsState(model.loading, composer);
            State errorState = ComposeUtils.collectAsState(model.error, composer);
            State semestersState = ComposeUtils.collectAsState(model.semesters, composer);
            State selectedState = ComposeUtils.collectAsState(model.selectedSemester, composer);
            State optionsState = ComposeUtils.collectAsState(model.semesterOptions, composer);
            boolean modelChanged = composer.changedInstance(model);
            // The load effect block is remembered, and is rebuilt only on first composition or
            // when the model instance changes.
            Object loadEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || loadEffect == empty) {
                loadEffect = new EffectBlock(model, null, 12);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launched((Function2) loadEffect, composer, Unit.INSTANCE);
            // composer.changed compares by equality, so trend points are recomputed only when the
            // report differs from the last one seen.
            boolean reportChanged = composer.changed((ScoreReport) reportState.getValue());
            Object trend = composer.rememberedValue();
            if (reportChanged || trend == empty) {
                trend = GpaTrendPoint.Companion.trendFor((ScoreReport) reportState.getValue());
                composer.updateRememberedValue(trend);
            }
            List points = (List) trend;
            boolean pointsChanged = composer.changed(points);
            Object byTerm = composer.rememberedValue();
            if (pointsChanged || byTerm == empty) {
                // Sizes the map from the point count, using 10 when the collection size is
                // unknown. Any capacity below 16 becomes 16.
                int capacity = MapCapacity.capacityFor(CollectionsKt.collectionSizeOrDefault(points, 10));
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                byTerm = map;
                Iterator iterator = points.iterator();
                while (iterator.hasNext()) {
                    Object point = iterator.next();
                    // A later point with the same term replaces the earlier value, but
                    // LinkedHashMap keeps that term's first insertion position.
                    map.put(((GpaTrendPoint) point).getTerm(), point);
                }
                composer.updateRememberedValue(byTerm);
            }
            Map pointsByTerm = (Map) byTerm;
            Object pickedHolder = composer.rememberedValue();
            // Remembered once with no keys, so the picked-grade holder survives recomposition and
            // starts with a null value.
            if (pickedHolder == empty) {
                pickedHolder = MutableStates.of(null);
                composer.updateRememberedValue(pickedHolder);
            }
            MutableState pickedGrade = (MutableState) pickedHolder;
            FillModifier fillSize = SizeModifiers.fillSize;
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LayoutNodeDefaults.boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.CREATE_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeDefaults.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutNodeDefaults.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(LayoutNodeDefaults.setKeyHash, composer, keyHash);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutNodeDefaults.setModifier, composer, materialized);
            boolean isLoading = (Boolean) loadingState.getValue();
            // The refresh action is remembered per model instance, in the same way as the load
            // effect.
            boolean refreshModelChanged = composer.changedInstance(model);
            Object refresh = composer.rememberedValue();
            if (refreshModelChanged || refresh == empty) {
                refresh = new TaskDispatcher(14, model);
                composer.updateRememberedValue(refresh);
            }
            // The content lambda captures the state objects themselves, not their current values,
            // so the content reads each value when it draws.
            LoadingContainers.LoadingState(isLoading, (Action) refresh, fillSize, null, StringResources_androidKt.stringResource(R.string.refreshing_message, composer, 0),
                    DrawUtils.composableLambda(-290581643, new ScoreScreenContent(onBack, model, points, loadingState, semestersState,
                            errorState, reportState, selectedState, pointsByTerm, optionsState, pickedGrade), composer),
                    composer, 196992);
            composer.endNode();
            // Detail sheet for the grade picked on the trend chart.
            CourseGrade picked = (CourseGrade) pickedGrade.getValue();
            // Separate replace-group keys for the shown and hidden cases keep the sheet's
            // remembered dismiss action in its own group. Showing or hiding the sheet then does
            // not shift the slots that follow.
            if (picked == null) {
                composer.startReplaceGroup(-1629291752);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1629291751);
                Object dismiss = composer.rememberedValue();
                // Built once without keys, which holds up because pickedGrade is itself remembered
                // once and never replaced.
                if (dismiss == empty) {
                    dismiss = new StateLambda(pickedGrade, 25);
                    composer.updateRememberedValue(dismiss);
                }
                ScreenHelpers.CourseGradeSheet(picked, (Action) dismiss, composer, CourseGrade.$stable | 0x30);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // Keeps the passed model so the restart lambda below has one to replay.
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved model. A restart that sets bit 0 in changed then reuses
            // this model through the defaults check instead of looking it up again.
            scope.updateScope(new TwoArgRestart(changed, 7, model, onBack));
        }
    }

    public static final void HeaderCard(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-1893111255);
        // Title uses slot bits 4 and 2 and subtitle uses 32 and 16; the 0x13 mask and 18 test work
        // as in ScoreScreen.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeExtensions.SurfaceCard(PaddingModifiers.padding(SizeModifiers.fillWidth(Modifier.Companion, 1.0F), 16.0F, 4.0F), null,
                    CardColorDefaults.colorsFor(((AppColorScheme) composer.consume(ColorSchemeLocals.colorScheme)).cardColor, composer), null,
                    DrawUtils.composableLambda(-644250505, new PairContentLambda(11, title, subtitle), composer), composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringPairRestart(title, changed, subtitle, 2));
        }
    }

    // Turns a four-character semester code (year digits plus term digit) into a localized label.
    public static final String formatSemesterLabel(String semester, Composer composer) {
        // getClass throws NullPointerException for a null semester.
        semester.getClass();
        composer.startReplaceGroup(-1521804661);
        // Any code that is not exactly four characters long is returned unchanged. For example,
        // "11" returns "11" and opens no string lookups.
        if (semester.length() != 4) {
            composer.endReplaceGroup();
            return semester;
        }
        // With "1121", the year is "112" and the term is '1', which selects the upper-semester
        // string.
        String year = StringSlices.prefix(3, semester);
        char term = StringSlices.lastChar(semester);
        String termLabel;
        int groupKey;
        int resId;
        // Term '1' gives the upper-semester string, '2' the lower, and any other character is
        // shown as itself. Each case opens its own replace group, the unknown case an empty one,
        // so string lookups keep stable slots.
        if (term != '1') {
            if (term != '2') {
                composer.startReplaceGroup(2129578165);
                composer.endReplaceGroup();
                termLabel = String.valueOf(term);
            } else {
                groupKey = 2129576088;
                resId = R.string.score_semester_lower;
                termLabel = ContextRestorer.groupString(composer, groupKey, resId, composer, false);
            }
        } else {
            groupKey = 2129574136;
            resId = R.string.score_semester_upper;
            termLabel = ContextRestorer.groupString(composer, groupKey, resId, composer, false);
        }
        // Fills the year and term label into the localized academic-year format.
        String label = StringResources_androidKt.stringResource(R.string.score_academic_year_semester, new Object[]{year, termLabel}, composer, 0);
        composer.endReplaceGroup();
        return label;
    }

    /** The score route's screen, under the name its route calls: the score report with its GPA trend. */
    public static final void GpaTrendScreen(ScoreViewModel viewModel, Action onBack, Composer composer, int changed) {
        ScoreScreen(viewModel, onBack, composer, changed);
    }
}
