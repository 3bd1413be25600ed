/*
 * Implements a family of small Compose callbacks behind one TriFunction. The kind value fixed at
 * construction picks a branch of invoke. Each branch casts the two captured objects, first and
 * second, and the three call arguments to the types it expects. Most branches are composable
 * bodies that take a layout scope or padding, a Composer and an Integer of change flags; they
 * check whether they may skip, reuse remembered handlers through rememberedValue and
 * updateRememberedValue, and emit layout nodes in a fixed order: start, create or reuse, update,
 * end. Kind 9 instead returns a snap bound computed from three floats, kinds 12 and the default
 * branch return Modifiers, and kind 13 applies a font span to text.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.List;

import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinDetail;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Callers build an instance with a kind and two objects, and the surrounding UI then invokes it
 * with three arguments. All three fields are final, so an instance never changes after
 * construction, and a kind must come with objects of the types its branch casts to.
 */
public final class ScreenContent implements TriFunction {
    // Selects which of the lambda bodies below invoke runs.
    public final int kind;
    /**
     * Captured object read by the chosen branch; its type depends on kind, for example a
     * BulletinViewModel for kind 0 or a Spannable for kind 13.
     */
    public final Object first;
    /**
     * Second captured object, cast per branch like first, for example the bulletin state holder
     * for kind 0 or the font holder for kind 13.
     */
    public final Object second;

    /**
     * Builds a kind 6 instance. The third argument is stored as second and the fourth as first, so
     * in kind 6 the third backs the privacy policy toggle and the fourth backs the delete-account
     * toggle.
     */
    public ScreenContent(Measure measure, SyncSource syncSource, Measure measure2, Measure measure3) {
        this.kind = 6;
        this.second = measure2;
        this.first = measure3;
    }

    /**
     * Kind 13 body: applies the typeface resolved for a span style to a range of the captured
     * Spannable. The arguments are the style, the start index and the end index, in that order,
     * and the result is UnitValue.INSTANCE.
     */
    private final Object setNotes(Object obj, Object obj2, Object obj3) {
        Spannable spannable = (Spannable) this.first;
        FontSpanHolder fontSpanHolder = (FontSpanHolder) this.second;
        TextSpanStyle spanStyle = (TextSpanStyle) obj;
        // Start and end arrive boxed; a null in either throws NullPointerException when it is
        // unboxed.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        FontFamilyRef fontFamily = spanStyle.fontFamily;
        FontWeightValue fontWeight = spanStyle.fontWeight;
        // Missing style parts fall back to defaults before resolution: weight NORMAL, style 0 and
        // synthesis 65535. A style with none of them set therefore still resolves to one typeface.
        if (fontWeight == null) {
            fontWeight = FontWeightValue.NORMAL;
        }
        FontStyleValue fontStyleValue = spanStyle.fontStyle;
        int i = fontStyleValue != null ? fontStyleValue.value : 0;
        FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
        int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontLoader loader = (FontLoader) fontSpanHolder.loader;
        // The loader's resolver is taken as a FontCache and asked for a typeface that matches the
        // family and all three values.
        ResolvedTypeface resolved = ((FontCache) loader.resolver).resolve(fontFamily, fontWeight, i, synthesis);
        Typeface typeface;
        if (!(resolved instanceof ResolvedTypeface)) {
            // Results that are still loading are chained onto the loader.
            TypefaceLink previous = loader.resolvedChain;
            // The new link becomes the head of the loader's chain, pointing at the previous head,
            // and its value is used as the typeface straight away.
            Object value = (loader.resolvedChain = new TypefaceLink(resolved, previous)).value;
            // getClass acts as a null check: a null typeface throws NullPointerException here
            // instead of reaching setSpan.
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = resolved.value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the range
        // does not take on the font.
        spannable.setSpan(new FontSpan(1, typeface), intValue, intValue2, 33);
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14 body: a composable that shows one text button for the captured settings view model.
     * The button's action is a SuspendTask built from the view model and the captured Measure.
     */
    private final Object setSpan(Object obj, Object obj2, Object obj3) {
        SettingsViewModel viewModel = (SettingsViewModel) this.first;
        Measure measure = (Measure) this.second;
        RowLayoutScope rowScope = (RowLayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        rowScope.getClass();
        // Masking with 17 keeps bits 0 and 4 of the change flags, and the value 16 is reported as
        // no parameter change. shouldExecute then decides whether the body may be skipped; a
        // skipped call must still move past its group, which skipToGroupEnd does.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        // The action is kept in the composition slot and rebuilt only when the view model instance
        // changes or the slot still holds the Empty sentinel, so recompositions reuse one action
        // object.
        boolean h = composer.changedInstance(viewModel);
        Object key = composer.rememberedValue();
        if (h || key == Composer.Companion.getEmpty()) {
            key = new SuspendTask(24, viewModel, measure);
            composer.updateRememberedValue(key);
        }
        ButtonComposables.textButton((Action) key, null, false, null, null, null, DefaultValues.BUTTON_CONTENT, composer, 805306368, 510);
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. Values 0 to 12 run inline bodies, 13 and 14 delegate to the private
     * helpers, and any other value runs the default branch. The layout node factory, the empty
     * Modifier, the composer's Empty sentinel and the unit result are fetched once before the
     * switch and shared by the branches.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
        Modifier.Companion modifier = Modifier.Companion;
        // Every remember lookup below compares rememberedValue with this sentinel to tell an empty
        // slot from a stored value.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        // The captured objects are read into locals once; each branch casts them to its own types.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            // Kind 0: the bulletin screen content inside padding from the enclosing scaffold. The
            // current BulletinState in the captured holder chooses what is shown, and first is the
            // view model used for reloads.
            case 0:
                BulletinViewModel viewModel = (BulletinViewModel) obj2;
                StateHolder measure = (Measure) obj;
                PaddingValues scope = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                scope.getClass();
                // When bits 1 and 2 carry no change information, the body asks the composer itself
                // whether scope changed and records 4 for changed or 2 for unchanged. For example,
                // an input of 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : 4;
                }
                // Masking with 19 keeps bits 0, 1 and 4. Only the value 18, which means scope
                // unchanged plus bit 16, is reported as no change and lets the composer skip the
                // whole body.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The outer Box fills the available size minus the scaffold padding and places its
                // child at the top start.
                FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                Modifier align = PaddingModifiers.padding(fillMaxSize, scope);
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutConstants.TOP_START, false);
                // The 64-bit composite key hash is folded to an int so it can be stored on the
                // node through SET_HASH.
                int rememberedValue = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, align);
                // Node emission follows a fixed order. The node is started, then created on first
                // insertion or reused on recomposition, then given its measure policy, locals,
                // hash and modifier. The matching endNode comes after all child content; leaving
                // out either end would leave the slot table unbalanced.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 y = LayoutConstants.SET_MEASURE_POLICY;
                ComposeNodes.update(y, composer, boxPolicy);
                Function2 y2 = LayoutConstants.SET_LOCALS;
                ComposeNodes.update(y2, composer, currentLocals);
                Integer valueOf = rememberedValue;
                Function2 y3 = LayoutConstants.SET_HASH;
                ComposeNodes.update(y3, composer, valueOf);
                // Validation runs after the hash is set and before the modifier update, the same
                // order the outer nodes of the other branches use.
                ComposeNodes.validate(composer);
                Function2 y4 = LayoutConstants.SET_MODIFIER;
                ComposeNodes.update(y4, composer, materialized);
                // The state is read once per run. Each handled BulletinState subtype opens its own
                // replace group with a distinct key, so a change of state replaces the old content
                // instead of reusing its slots.
                BulletinState bulletinState = (BulletinState) measure.getValue();
                // Loading shows a circular progress indicator centered in a nested Box that fills
                // the outer one.
                if (bulletinState instanceof LoadingState) {
                    composer.startReplaceGroup(-667358438);
                    MeasurePolicy boxPolicy2 = BoxPolicies.boxPolicy(LayoutConstants.CENTER, false);
                    int loadingHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                    Modifier loadingModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.update(y, composer, boxPolicy2);
                    ComposeNodes.update(y2, composer, loadingLocals);
                    // Nested nodes set the hash through setCompositeKeyHash instead of a separate
                    // update followed by validate.
                    ComposerKt.setCompositeKeyHash(loadingHash, composer, y3, composer);
                    ComposeNodes.update(y4, composer, loadingModifier);
                    ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (bulletinState instanceof ErrorState) {
                    composer.startReplaceGroup(-667085297);
                    ErrorState errorState = (ErrorState) bulletinState;
                    // A summary in the error state is rendered without body text. The remembered
                    // reload action, wrapped in BulletinRetry, serves as the footer so the user
                    // can fetch the body again.
                    if (errorState.summary != null) {
                        composer.startReplaceGroup(-667065178);
                        BulletinSummary summary = errorState.summary;
                        boolean h = composer.changedInstance(viewModel);
                        Object key = composer.rememberedValue();
                        // The reload action is rebuilt only when the view model instance changes,
                        // so the footer keeps the same action across recompositions.
                        if (h || key == empty) {
                            key = new DispatchingAction(0, viewModel, BulletinViewModel.class, "reload", "reload()V", 0, 2);
                            composer.updateRememberedValue(key);
                        }
                        Action retry = (Action) ((Function0Marker) key);
                        // The last argument combines the stability values of BulletinSummary and
                        // TaxonomyResponse with fixed bits.
                        BulletinContent.render(summary, null, null, new BulletinRetry(retry), errorState.taxonomy, composer, BulletinSummary.$stable | 0x1b0 | (TaxonomyResponse.$stable << 12));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-666690884);
                        Modifier width = PaddingModifiers.paddingAll(fillMaxSize, 24.0F);
                        MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.CENTER, LayoutConstants.CENTER_HORIZONTALLY, composer, 54);
                        int rememberedValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ModifierMaterializer.materialize(composer, width);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.update(y, composer, columnPolicy);
                        ComposeNodes.update(y2, composer, currentLocals2);
                        ComposerKt.setCompositeKeyHash(rememberedValue2, composer, y3, composer);
                        ComposeNodes.update(y4, composer, materialized3);
                        TextComposables.text(StringResources_androidKt.stringResource(R.string.bulletin_body_load_failed, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        // This reload action has its own remembered slot. Like the one in the
                        // summary branch, it is keyed on the view model.
                        boolean h2 = composer.changedInstance(viewModel);
                        Object key2 = composer.rememberedValue();
                        if (h2 || key2 == empty) {
                            DispatchingAction reload = new DispatchingAction(0, viewModel, BulletinViewModel.class, "reload", "reload()V", 0, 3);
                            composer.updateRememberedValue(reload);
                            key2 = reload;
                        }
                        ButtonComposables.textButton((Action) ((Function0Marker) key2), null, false, null, null, null, RetryLabels.RETRY, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (bulletinState instanceof SuccessState) {
                    composer.startReplaceGroup(-437122848);
                    SuccessState successState = (SuccessState) bulletinState;
                    BulletinSummary summary2 = successState.summary;
                    TaxonomyResponse taxonomy = successState.taxonomy;
                    int i2 = BulletinSummary.$stable | 0xdb0 | (TaxonomyResponse.$stable << 12);
                    BulletinContent.render(summary2, null, null, SummaryFooter.INSTANCE, taxonomy, composer, i2);
                    composer.endReplaceGroup();
                } else {
                    // A state that is not one of the four handled subtypes records an empty group
                    // and reaches noWhenBranch, and the branch returns null.
                    if (!(bulletinState instanceof DetailState)) {
                        composer.startReplaceGroup(-437170518);
                        composer.endReplaceGroup();
                        Unreachable.noWhenBranch();
                        return null;
                    }
                    // A detail state holds the full bulletin. Its summary is derived from the
                    // detail, and both the markdown body and the cleaned body are passed along
                    // with the detail footer.
                    composer.startReplaceGroup(-437113182);
                    DetailState detailState = (DetailState) bulletinState;
                    BulletinDetail detail = detailState.detail;
                    BulletinSummary summary3 = detail.toSummary();
                    String bodyMd = detail.getBodyMd();
                    String bodyClean = detail.getBodyClean();
                    TaxonomyResponse taxonomy2 = detailState.taxonomy;
                    int i3 = BulletinSummary.$stable | 0xc00 | (TaxonomyResponse.$stable << 12);
                    BulletinContent.render(summary3, bodyMd, bodyClean, DetailFooter.INSTANCE, taxonomy2, composer, i3);
                    composer.endReplaceGroup();
                }
                // Closes the outer Box opened before the state switch.
                composer.endNode();
                return unit;
            // Kind 1: a course list in a Box, with an overlay panel for the selected course. First
            // is the ViewState and second the selection state holder.
            case 1:
                ViewState viewState = (ViewState) obj2;
                StateHolder measure2 = (StateHolder) obj;
                PaddingValues scope2 = (PaddingValues) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                scope2.getClass();
                // Same flag probe as in kind 0: 4 when scope changed, 2 when not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(scope2) ? 4 : 2;
                }
                if (!composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                FillModifier fillMaxSize2 = SizeModifiers.FILL_MAX_SIZE;
                Modifier align2 = PaddingModifiers.padding(fillMaxSize2, scope2);
                MeasurePolicy boxPolicy3 = BoxPolicies.boxPolicy(LayoutConstants.TOP_START, false);
                int rememberedValue3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap currentLocals3 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized4 = ModifierMaterializer.materialize(composer2, align2);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposeNodes.update(LayoutConstants.SET_MEASURE_POLICY, composer2, boxPolicy3);
                ComposeNodes.update(LayoutConstants.SET_LOCALS, composer2, currentLocals3);
                Integer num = rememberedValue3;
                ComposeNodes.update(LayoutConstants.SET_HASH, composer2, num);
                ComposeNodes.validate(composer2);
                ComposeNodes.update(LayoutConstants.SET_MODIFIER, composer2, materialized4);
                // The Box scope is needed for align below, which positions the overlay panel
                // inside this Box.
                BoxScopeInstance scopeInstance = BoxScopeInstance.INSTANCE;
                Padding padding = new Padding(16.0F, 16.0F, 16.0F, 16.0F);
                PagingParams paddingParams = new PagingParams(12.0F, true, new ColorConverter(6));
                // The list content builder is remembered and rebuilt when the ViewState instance
                // or the selection holder changes, or when the slot is empty.
                boolean notesState = composer2.changedInstance(viewState) | composer2.changed(measure2);
                Object key3 = composer2.rememberedValue();
                if (notesState || key3 == empty) {
                    key3 = new ViewSource(1);
                    composer2.updateRememberedValue(key3);
                }
                ScrollLists.column(fillMaxSize2, null, padding, paddingParams, null, null, false, null, (ClickAction) key3, composer2, 24966, 490);
                // The selection is read after the list is emitted, so the panel is a later child
                // of the Box and is drawn above the list.
                SelectedItem selectedItem = ((SelectionState) measure2.getValue()).selected;
                SelectedCourse selectedCourse = null;
                if (selectedItem instanceof SelectedCourse) {
                    selectedCourse = (SelectedCourse) selectedItem;
                }
                // Only SelectedCourse values show the panel; any other selection type is treated
                // like no selection. Both outcomes open a replace group with adjacent keys, so
                // switching between them swaps the panel in and out.
                if (selectedCourse == null) {
                    composer2.startReplaceGroup(-757919414);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-757919413);
                    // The panel is padded by 16 and aligned by PANEL within the Box. Its two slots
                    // are composable lambdas, one built from the ViewState and one from the
                    // selected course.
                    ComposeNodes.overlayPanel(scopeInstance.align(PaddingModifiers.paddingAll(modifier, 16.0F), LayoutConstants.PANEL), ComposableLambdas.composable(-971253337, new ItemRow(5, viewState), composer2), null, null, 0L, 0L, 0L, 0L, ComposableLambdas.composable(260457631, new ItemRow(4, selectedCourse), composer2), composer2, 805306416, 508);
                    composer2.endReplaceGroup();
                }
                composer2.endNode();
                return unit;
            // Kind 2: the settings list. First is the SettingsViewModel and second an Android
            // Context.
            case 2:
                SettingsViewModel viewModel2 = (SettingsViewModel) obj2;
                Context context = (Context) obj;
                PaddingValues scope3 = (PaddingValues) p0;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                scope3.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(scope3) ? 4 : 2;
                }
                if (!composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                Modifier align3 = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, scope3);
                Padding offset = PaddingModifiers.paddingValues(12.0F, 32.0F, 5);
                // The list content builder holds both the view model and the context, so it is
                // rebuilt when either instance changes.
                boolean changed2 = composer3.changedInstance(viewModel2) | composer3.changedInstance(context);
                Object valueOf2 = composer3.rememberedValue();
                if (changed2 || valueOf2 == empty) {
                    valueOf2 = new ParamHolder(16, viewModel2, context);
                    composer3.updateRememberedValue(valueOf2);
                }
                // The list fills the size left after the scaffold padding, and the remembered
                // builder supplies its rows.
                ScrollLists.column(align3, null, offset, null, null, null, false, null, (ClickAction) valueOf2, composer3, 384, 506);
                return unit;
            // Kind 3: tag chips for a bulletin summary. One chip is emitted per content tag, in
            // the order getContentTags returns them, so an empty tag list emits nothing.
            case 3:
                BulletinSummary summary4 = (BulletinSummary) obj2;
                TaxonomyResponse taxonomy3 = (TaxonomyResponse) obj;
                WeightScope weightScope = (WeightScope) p0;
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // The Context comes from the composition local, not from a captured value. It goes
                // to each chip's content lambda together with the taxonomy and the tag.
                Context context2 = (Context) composer4.consume(AndroidLocals.CONTEXT);
                // Each chip has a pill shape and a background of the primary color at 12 percent
                // alpha.
                for (String tag : summary4.getContentTags()) {
                    TagChip.show(null, TagDefaults.pillShape(), ArgbColor.withAlpha(0.12F, ((AppColors) composer4.consume(ColorLocals.COLORS)).primary), 0L, 0.0F, 0.0F, ComposableLambdas.composable(495566313, new ContentSlotLambda(taxonomy3, tag, context2, 3), composer4), composer4, 12582912, 121);
                }
                return unit;
            // Kind 4: collects items from a builder and renders them. First is the ClickAction
            // that fills the collector and second is the render target.
            case 4:
                ClickAction clickAction = (ClickAction) obj2;
                CollectorTarget target = (CollectorTarget) obj;
                LayoutScope layoutScope = (LayoutScope) p0;
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // The collector is created once per composition slot and kept across
                // recompositions.
                Object collected = composer5.rememberedValue();
                if (collected == empty) {
                    collected = new CollectorState();
                    composer5.updateRememberedValue(collected);
                }
                CollectorState collectorState = (CollectorState) collected;
                // Clearing before each run is required because the collector is reused. Without
                // it, items from earlier runs would remain alongside the new ones.
                collectorState.items.clear();
                // The builder fills the collector first and render reads it afterwards, so these
                // two steps cannot be swapped.
                clickAction.invoke(collectorState);
                collectorState.render(target, composer5, 0);
                return unit;
            // Kind 5: a confirm bar with the theme's confirm icon, the action_done label and the
            // captured action, padded by the scaffold padding.
            case 5:
                TextTheme theme = (TextTheme) obj2;
                Action pe2 = (Action) obj;
                PaddingValues scope4 = (PaddingValues) p0;
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                scope4.getClass();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(scope4) ? 4 : 2;
                }
                if (!composer6.shouldExecute((intValue6 & 19) != 18, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                ButtonComposables.confirmBar(theme.confirmIcon, PaddingModifiers.padding(modifier, scope4), StringResources_androidKt.stringResource(R.string.action_done, composer6, 0), pe2, composer6, 8);
                return unit;
            // Kind 6: two consent toggles in a start-aligned column 90 percent as wide as its
            // parent. Second backs the privacy policy toggle and first backs the delete-account
            // toggle.
            case 6:
                Measure measure3 = (Measure) obj;
                Measure measure4 = (Measure) obj2;
                LayoutScope layoutScope2 = (LayoutScope) p0;
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                layoutScope2.getClass();
                if (!composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                PagingParams columnParams = new PagingParams(8.0F, true, new ColorConverter(6));
                Modifier consentColumn = SizeModifiers.fillMaxWidth(modifier, 0.9F);
                MeasurePolicy columnScope = RowPolicies.policyOf(columnParams, LayoutConstants.START, composer7, 6);
                int rowScope = Long.hashCode(composer7.getCompositeKeyHashCode());
                CompositionLocalMap privacyHeader = composer7.getCurrentCompositionLocalMap();
                Modifier materialized7 = ModifierMaterializer.materialize(composer7, consentColumn);
                composer7.startReusableNode();
                if (composer7.getInserting()) {
                    composer7.createNode(nodeFactory);
                } else {
                    composer7.useNode();
                }
                ComposeNodes.update(LayoutConstants.SET_MEASURE_POLICY, composer7, columnScope);
                ComposeNodes.update(LayoutConstants.SET_LOCALS, composer7, privacyHeader);
                Integer num2 = rowScope;
                ComposeNodes.update(LayoutConstants.SET_HASH, composer7, num2);
                ComposeNodes.validate(composer7);
                ComposeNodes.update(LayoutConstants.SET_MODIFIER, composer7, materialized7);
                String titleText2 = StringResources_androidKt.stringResource(R.string.onboarding_privacy_policy_label, composer7, 0);
                // Each holder's current Boolean sets the checked state; a null value throws when
                // unboxed.
                boolean privacyChecked = (Boolean) measure3.getValue();
                Object key4 = composer7.rememberedValue();
                // Each toggle handler is remembered without a change key. It is built once from
                // the holder present at first composition and kept afterwards.
                if (key4 == empty) {
                    key4 = new ClickHandler(measure3, 21);
                    composer7.updateRememberedValue(key4);
                }
                // Each row receives its label, a fixed web address, the checked value and its
                // remembered handler.
                ConsentRows.toggleRow(titleText2, "https://campus-portal.example/privacy-policy", privacyChecked, (ClickAction) key4, null, composer7, 3120);
                String privacyText2 = StringResources_androidKt.stringResource(R.string.onboarding_privacy_delete_account_label, composer7, 0);
                boolean deleteChecked = (Boolean) measure4.getValue();
                Object key5 = composer7.rememberedValue();
                if (key5 == empty) {
                    key5 = new ClickHandler(measure4, 22);
                    composer7.updateRememberedValue(key5);
                }
                ConsentRows.toggleRow(privacyText2, "https://campus-portal.example/delete-account", deleteChecked, (ClickAction) key5, null, composer7, 3120);
                composer7.endNode();
                composer7.startReplaceGroup(867093554);
                composer7.endReplaceGroup();
                return unit;
            // Kind 7: the sync section of onboarding. First is the SyncSource and second a holder;
            // both go to the card content.
            case 7:
                SyncSource syncSource = (SyncSource) obj2;
                Measure synchronizeCourses = (Measure) obj;
                LayoutScope layoutScope3 = (LayoutScope) p0;
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                layoutScope3.getClass();
                if (!composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                PagingParams sectionParams = new PagingParams(8.0F, true, new ColorConverter(6));
                Modifier syncColumn = SizeModifiers.fillMaxWidth(modifier, 0.9F);
                MeasurePolicy columnScope2 = RowPolicies.policyOf(sectionParams, LayoutConstants.START, composer8, 6);
                int headingScope = Long.hashCode(composer8.getCompositeKeyHashCode());
                CompositionLocalMap algorithmLabel = composer8.getCurrentCompositionLocalMap();
                Modifier materialized9 = ModifierMaterializer.materialize(composer8, syncColumn);
                composer8.startReusableNode();
                if (composer8.getInserting()) {
                    composer8.createNode(nodeFactory);
                } else {
                    composer8.useNode();
                }
                ComposeNodes.update(LayoutConstants.SET_MEASURE_POLICY, composer8, columnScope2);
                ComposeNodes.update(LayoutConstants.SET_LOCALS, composer8, algorithmLabel);
                Integer num3 = headingScope;
                ComposeNodes.update(LayoutConstants.SET_HASH, composer8, num3);
                ComposeNodes.validate(composer8);
                ComposeNodes.update(LayoutConstants.SET_MODIFIER, composer8, materialized9);
                // The column holds, in order, the header, a tinted card, a caption note, and three
                // link rows for the backend, the privacy policy and account deletion.
                ConsentRows.syncHeader(null, composer8, 0);
                Shape cardShape = TagDefaults.roundedShape(12.0F);
                CompositionLocal colorsKey = ColorLocals.COLORS;
                // The card background is the theme's card tint at 50 percent alpha. The note text
                // below uses the note color at 60 percent.
                long syncSubtitle = ArgbColor.withAlpha(0.5F, ((AppColors) composer8.consume(colorsKey)).cardTint);
                // The card spans the full column width with corners rounded by 12, and its content
                // lambda receives both captured objects.
                TagChip.show(SizeModifiers.fillMaxWidth(modifier, 1.0F), cardShape, syncSubtitle, 0L, 0.0F, 0.0F, ComposableLambdas.composable(386315168, new ClickRow(4, syncSource, synchronizeCourses), composer8), composer8, 12582918, 120);
                String syncNoteText = StringResources_androidKt.stringResource(R.string.onboarding_sync_note, composer8, 0);
                TextStyle syncNote = ((TypeScale) composer8.consume(TypeLocals.TYPOGRAPHY)).caption;
                TextComposables.text(syncNoteText, null, ArgbColor.withAlpha(0.6F, ((AppColors) composer8.consume(colorsKey)).noteText), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, syncNote, composer8, 0, 0, 131066);
                // The privacy and delete-account rows point at the same addresses as the kind 6
                // toggles.
                ConsentRows.linkRow(InfoIcons.backend(), StringResources_androidKt.stringResource(R.string.settings_learn_more_backend, composer8, 0), "https://campus-portal.example/learn-more-about-backend", null, composer8, 384);
                ConsentRows.linkRow(PolicyIcons.privacy(), StringResources_androidKt.stringResource(R.string.onboarding_privacy_policy_label, composer8, 0), "https://campus-portal.example/privacy-policy", null, composer8, 384);
                ConsentRows.linkRow(EffectHelpers.deleteAccount(), StringResources_androidKt.stringResource(R.string.onboarding_privacy_delete_account_label, composer8, 0), "https://campus-portal.example/delete-account", null, composer8, 384);
                composer8.endNode();
                return unit;
            // Kind 8: the trailing content of a list item, built from the captured label and
            // trailing state.
            case 8:
                String label = (String) obj2;
                TrailingState trailingState = (TrailingState) obj;
                Labeled trailingScope = (Labeled) p0;
                Composer composer9 = (Composer) p1;
                int intValue9 = ((Integer) p2).intValue();
                trailingScope.getClass();
                if (!composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                ListItems.trailing(null, false, ComposableLambdas.composable(432818943, new ClickRow(5, label, trailingState), composer9), composer9, 384, 3);
                return unit;
            // Kind 9 takes the velocity, the lower bound and the upper bound as boxed Floats and
            // returns one of the two bounds as a Float.
            case 9:
                // Picks the snap bound from fling velocity and page position.
                PagerLayout snappingLayoutInfo = (PagerLayout) obj2;
                LayoutDirection layoutDirection = (LayoutDirection) obj;
                float velocity = ((Float) p0).floatValue();
                float lowerBound = ((Float) p1).floatValue();
                float upperBound = ((Float) p2).floatValue();
                // forward starts from the velocity's direction as judged by the layout. For a
                // horizontal pager in a right-to-left layout it is inverted, so it follows the
                // page order.
                boolean forward = UiHelpers.isForward(snappingLayoutInfo, velocity);
                if (snappingLayoutInfo.layoutInfo().orientation != Axis.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward;
                }
                // A zero page stride gives a page position of 0 instead of a division by zero.
                int stride = snappingLayoutInfo.layoutInfo().pageStride;
                float pagePosition;
                if (stride == 0) {
                    pagePosition = 0.0F;
                } else {
                    pagePosition = UiHelpers.scrollOffset(snappingLayoutInfo) / stride;
                }
                // fraction is the part after the decimal point. It keeps the sign of the position
                // because the int cast truncates toward zero: 2.7 gives about 0.7 and -1.3 gives
                // about -0.3.
                float fraction = pagePosition - (int) pagePosition;
                Density density = snappingLayoutInfo.density;
                int direction;
                // A speed below 400 dp converted to pixels counts as no fling. At density 2 the
                // cutoff is 800, so a velocity of -900 is a fling with direction 2, while 500 is
                // not a fling.
                if (Math.abs(velocity) < density.toPx(400.0F)) {
                    direction = 0;
                } else if (velocity > 0.0F) {
                    direction = 1;
                } else {
                    direction = 2;
                }
                // Without a fling, a position more than halfway into a page picks the upper bound
                // when moving forward and keeps the lower bound otherwise.
                if (direction == 0) {
                    if (Math.abs(fraction) > 0.5F) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        // Otherwise the threshold is the smaller of 56 dp in pixels and half a
                        // page, divided by the page size; at density 2 with 300-pixel pages that
                        // is min(112, 150) / 300, about 0.37. When the absolute page position is
                        // at or past it, the lower bound is kept when moving forward and the upper
                        // bound picked when not. Below it, the bound with the smaller magnitude
                        // wins, with ties going to the upper bound.
                        float pageMoved = Math.abs(pagePosition);
                        Density density2 = snappingLayoutInfo.density;
                        SnapSpec snapSpec = SnapSpecs.DEFAULT;
                        if (pageMoved >= Math.abs(Math.min(density2.toPx(56.0F), snappingLayoutInfo.pageSize() / 2.0F) / snappingLayoutInfo.pageSize()) ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (direction != 1) {
                    // A negative fling keeps the lower bound.
                    if (direction != 2) {
                        lowerBound = 0.0F;
                    }
                } else {
                    // A positive fling snaps to the upper bound.
                    lowerBound = upperBound;
                }
                // The chosen bound is returned boxed as a Float.
                return lowerBound;
            // Kind 10: the grades of one semester in a column, with a full-width divider at the
            // top and inset dividers between grades. First is the list of CourseGrade values and
            // second the click handler.
            case 10:
                Iterable semesterGrades = (List) obj2;
                ClickAction onGradeClick = (ClickAction) obj;
                GradeColumnScope rowScope2 = (GradeColumnScope) p0;
                Composer composer10 = (Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                rowScope2.getClass();
                if (!composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                MeasurePolicy gradesPolicy = RowPolicies.policyOf(Arrangements.TOP, LayoutConstants.START, composer10, 0);
                int gradesHash = Long.hashCode(composer10.getCompositeKeyHashCode());
                CompositionLocalMap gradeLocals = composer10.getCurrentCompositionLocalMap();
                Modifier.Companion modifier6 = Modifier.Companion;
                Modifier evenlySpacedModifier = ModifierMaterializer.materialize(composer10, modifier6);
                composer10.startReusableNode();
                if (composer10.getInserting()) {
                    composer10.createNode(nodeFactory);
                } else {
                    composer10.useNode();
                }
                ComposeNodes.update(LayoutConstants.SET_MEASURE_POLICY, composer10, gradesPolicy);
                ComposeNodes.update(LayoutConstants.SET_LOCALS, composer10, gradeLocals);
                Integer num4 = gradesHash;
                ComposeNodes.update(LayoutConstants.SET_HASH, composer10, num4);
                ComposeNodes.validate(composer10);
                ComposeNodes.update(LayoutConstants.SET_MODIFIER, composer10, evenlySpacedModifier);
                // The top divider uses the divider color at 40 percent alpha; the dividers between
                // grades use 25 percent.
                UiHelpers.divider(0.0F, 0, 3, ArgbColor.withAlpha(0.4F, ((AppColors) composer10.consume(ColorLocals.COLORS)).divider), composer10, null);
                composer10.startReplaceGroup(-747780610);
                int index = 0;
                // An empty list still emits the column and its top divider, but no grade rows.
                for (Object item : semesterGrades) {
                    int i7 = index + 1;
                    // index becomes negative only after it overflows past Integer.MAX_VALUE items,
                    // and at that point the loop throws instead of going on with a wrong index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CourseGrade grade = (CourseGrade) item;
                    // A divider goes before every grade except the first. The first grade still
                    // opens an empty group with its own key, so each item keeps the same group
                    // shape.
                    if (index > 0) {
                        composer10.startReplaceGroup(-1770875460);
                        UiHelpers.divider(0.0F, 6, 2, ArgbColor.withAlpha(0.25F, ((AppColors) composer10.consume(ColorLocals.COLORS)).divider), composer10,
                                PaddingModifiers.paddingEdges(modifier6, 16.0F, 0.0F, 0.0F, 0.0F, 14));
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(-1770633443);
                        composer10.endReplaceGroup();
                    }
                    // Each row's click action pairs the handler with its grade and is rebuilt when
                    // either changes, so the action follows the row's current grade.
                    boolean gradeChanged = composer10.changed(onGradeClick) | composer10.changedInstance(grade);
                    Object key6 = composer10.rememberedValue();
                    if (gradeChanged || key6 == empty) {
                        key6 = new SuspendTask(15, onGradeClick, grade);
                        composer10.updateRememberedValue(key6);
                    }
                    GradeItem.show(grade, (Action) key6, composer10, CourseGrade.$stable);
                    index = i7;
                }
                composer10.endReplaceGroup();
                composer10.endNode();
                return unit;
            // Kind 11: a card header row with a circular grade icon, a title and an optional
            // semester caption. First is the title and second the semester name.
            case 11:
                String title2 = (String) obj2;
                String semesterName = (String) obj;
                LayoutScope layoutScope4 = (LayoutScope) p0;
                Composer composer11 = (Composer) p1;
                int intValue11 = ((Integer) p2).intValue();
                layoutScope4.getClass();
                if (!composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                // The row is padded by 16 and centers its children vertically.
                Modifier modifier7 = PaddingModifiers.paddingAll(modifier, 16.0F);
                Alignment.Vertical headerRowAlignment = LayoutConstants.CENTER_VERTICALLY;
                MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.START, headerRowAlignment, composer11, 48);
                int headerHash = Long.hashCode(composer11.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer11.getCurrentCompositionLocalMap();
                Modifier renderCard = ModifierMaterializer.materialize(composer11, modifier7);
                composer11.startReusableNode();
                if (composer11.getInserting()) {
                    composer11.createNode(nodeFactory);
                } else {
                    composer11.useNode();
                }
                Function2 setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                ComposeNodes.update(setPolicy, composer11, rowMeasurePolicy);
                Function2 setLocals = LayoutConstants.SET_LOCALS;
                ComposeNodes.update(setLocals, composer11, headerLocals);
                Integer num5 = headerHash;
                Function2 setHash = LayoutConstants.SET_HASH;
                ComposeNodes.update(setHash, composer11, num5);
                ComposeNodes.validate(composer11);
                Function2 setModifier = LayoutConstants.SET_MODIFIER;
                ComposeNodes.update(setModifier, composer11, renderCard);
                // The icon sits centered in a 44-square clipped to a circle. The circle is filled
                // with the primary color at 15 percent alpha, and the icon is tinted with the full
                // primary color.
                Modifier clipped = ModifierClips.clip(SizeModifiers.size(modifier, 44.0F), TagDefaults.CIRCLE);
                CompositionLocal selectedRow = ColorLocals.COLORS;
                Modifier iconBackground = ComposableLambdas.background(clipped, ArgbColor.withAlpha(0.15F, ((AppColors) composer11.consume(selectedRow)).primary), DefaultValues.RECTANGLE);
                MeasurePolicy iconPolicy = BoxPolicies.boxPolicy(LayoutConstants.CENTER, false);
                int innerWidth = Long.hashCode(composer11.getCompositeKeyHashCode());
                CompositionLocalMap innerHeight = composer11.getCurrentCompositionLocalMap();
                Modifier renderRoundedRect2 = ModifierMaterializer.materialize(composer11, iconBackground);
                composer11.startReusableNode();
                if (composer11.getInserting()) {
                    composer11.createNode(nodeFactory);
                } else {
                    composer11.useNode();
                }
                ComposeNodes.update(setPolicy, composer11, iconPolicy);
                ComposeNodes.update(setLocals, composer11, innerHeight);
                ComposerKt.setCompositeKeyHash(innerWidth, composer11, setHash, composer11);
                ComposeNodes.update(setModifier, composer11, renderRoundedRect2);
                IconViews.icon(ComposeNodes.gradeIcon(), null, null, ((AppColors) composer11.consume(selectedRow)).primary, composer11, 48, 4);
                composer11.endNode();
                // A 12-wide spacer separates the icon from the text column, which takes the
                // remaining width through weight 1 with fill.
                Spacers.spacer(composer11, SizeModifiers.width(modifier, 12.0F));
                WeightModifier weightModifier = new WeightModifier(1.0F, true);
                MeasurePolicy textColumnPolicy = RowPolicies.policyOf(Arrangements.TOP, LayoutConstants.START, composer11, 0);
                int gradeChip = Long.hashCode(composer11.getCompositeKeyHashCode());
                CompositionLocalMap areaWidth = composer11.getCurrentCompositionLocalMap();
                Modifier renderRoundedRect3 = ModifierMaterializer.materialize(composer11, weightModifier);
                composer11.startReusableNode();
                if (composer11.getInserting()) {
                    composer11.createNode(nodeFactory);
                } else {
                    composer11.useNode();
                }
                ComposeNodes.update(setPolicy, composer11, textColumnPolicy);
                ComposeNodes.update(setLocals, composer11, areaWidth);
                ComposerKt.setCompositeKeyHash(gradeChip, composer11, setHash, composer11);
                ComposeNodes.update(setModifier, composer11, renderRoundedRect3);
                composer11.startReplaceGroup(1961275567);
                // An empty title falls back to the feature_score string. The title is drawn in the
                // theme's title style with STRONG weight.
                String displayTitle = title2.length() == 0 ? StringResources_androidKt.stringResource(R.string.feature_score, composer11, 0) : title2;
                composer11.endReplaceGroup();
                CompositionLocal headerTextStyle = TypeLocals.TYPOGRAPHY;
                TextComposables.text(displayTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(((TypeScale) composer11.consume(headerTextStyle)).title, 0L, 0L, FontWeightValue.STRONG, null, 0L, 0L, 0L, null, 16777211), composer11, 0, 0,
                        131070);
                // The semester caption is shown only for non-empty names, in the subtitle color at
                // 60 percent alpha. Names of any length other than four are shown unchanged.
                if (semesterName.length() > 0) {
                    composer11.startReplaceGroup(670251008);
                    String termFormat = StringResources_androidKt.stringResource(R.string.score_term_format, composer11, 0);
                    if (semesterName.length() == 4) {
                        // Four-character terms are split into a year part and a term digit.
                        String year = StringExt.takeChars(3, semesterName);
                        // Every branch of the conditional below yields the last character as a
                        // one-character string. So "1", "2" and any other character pass through
                        // as themselves and are formatted with the year part by the
                        // score_term_format pattern.
                        char term = StringExt.lastChar(semesterName);
                        semesterName = String.format(termFormat,
                                Arrays.copyOf(new Object[]{year, term != '1' ? term != '2' ? String.valueOf(term) : "2" : "1"}, 2));
                    }
                    TextStyle textStyle = ((TypeScale) composer11.consume(headerTextStyle)).caption;
                    TextComposables.text(semesterName, null, ArgbColor.withAlpha(0.6F, ((AppColors) composer11.consume(selectedRow)).subtitleText), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer11, 0, 0, 131066);
                    composer11.endReplaceGroup();
                } else {
                    composer11.startReplaceGroup(670642693);
                    composer11.endReplaceGroup();
                }
                composer11.endNode();
                composer11.endNode();
                return unit;
            // Kind 12: turns a value source into an animated Modifier. The source action feeds a
            // derived state, an animatable follows that state, and onClick receives a reader of
            // the animation state and returns the Modifier. The whole body runs inside one replace
            // group.
            case 12:
                Action offsetSource = (Action) obj2;
                ClickAction onClick = (ClickAction) obj;
                Modifier modifier12 = (Modifier) p0;
                Composer composer12 = (Composer) p1;
                ((Integer) p2).getClass();
                composer12.startReplaceGroup(759876635);
                // The derived state is created once per slot and keeps reading offsetSource after
                // that.
                Object derivedValue = composer12.rememberedValue();
                if (derivedValue == empty) {
                    derivedValue = SnapshotStates.derived(offsetSource);
                    composer12.updateRememberedValue(derivedValue);
                }
                StateHolder targetState = (StateHolder) derivedValue;
                // The animatable is built only once. It starts at the derived state's current
                // value and uses the offset converter and a threshold value.
                Object animatableValue = composer12.rememberedValue();
                if (animatableValue == empty) {
                    OffsetValue valueBase = (OffsetValue) targetState.getValue();
                    long packed = valueBase.packed;
                    VectorConverter converter = OffsetConverters.CONVERTER;
                    long threshold = OffsetConverters.THRESHOLD;
                    OffsetValue thresholdValue = new OffsetValue(threshold);
                    animatableValue = new RepeatedTask(valueBase, converter, thresholdValue, 8);
                    composer12.updateRememberedValue(animatableValue);
                }
                RepeatedTask animatable = (RepeatedTask) animatableValue;
                // The task that moves the animatable toward the derived state is keyed on the
                // animatable instance. It is launched with the constant unit key.
                boolean animatableChanged = composer12.changedInstance(animatable);
                Object key7 = composer12.rememberedValue();
                if (animatableChanged || key7 == empty) {
                    key7 = new SuspendTaskLambda(targetState, animatable, null, 17);
                    composer12.updateRememberedValue(key7);
                }
                EffectHelpers.launched((SuspendBlock) key7, composer12, unit);
                AnimState animState = animatable.state;
                boolean stateChanged = composer12.changed(animState);
                Object key8 = composer12.rememberedValue();
                if (stateChanged || key8 == empty) {
                    key8 = new ActionWrapper(animState, 3);
                    composer12.updateRememberedValue(key8);
                }
                // onClick turns the state reader into the Modifier that is returned. The reader is
                // rebuilt only when the animation state object changes.
                Modifier animatedModifier = (Modifier) onClick.invoke((Action) key8);
                composer12.endReplaceGroup();
                return animatedModifier;
            // Kinds 13 and 14 pass the same three arguments to the private helpers, so their
            // argument types follow those helpers.
            case 13:
                return setNotes(p0, p1, p2);
            case 14:
                return setSpan(p0, p1, p2);
            // Any other kind, including negative values, builds a pointer-input Modifier from
            // settings and an event source. First is the SettingsState and second the EventSource.
            default:
                SettingsState settingsState = (SettingsState) obj2;
                EventSource eventSource = (EventSource) obj;
                Modifier modifier8 = (Modifier) p0;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                composer13.startReplaceGroup(-102778667);
                // A coroutine scope for this composition is remembered once and handed to the
                // pointer handler.
                Object scopeValue = composer13.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = EffectHelpers.coroutineScope(composer13);
                    composer13.updateRememberedValue(scopeValue);
                }
                LaunchScope launchScope = (LaunchScope) scopeValue;
                // A mutable holder that starts at null is shared by the disposable effect callback
                // and the pointer handler.
                Object distanceValue = composer13.rememberedValue();
                if (distanceValue == empty) {
                    distanceValue = StateFactory.mutable(null);
                    composer13.updateRememberedValue(distanceValue);
                }
                Measure distance = (Measure) distanceValue;
                // latestSettings is the holder produced for settingsState, and the handler is
                // given this holder rather than the raw value.
                Measure latestSettings = StateFactory.updated(settingsState, composer13);
                boolean sourceChanged = composer13.changed(eventSource);
                Object key9 = composer13.rememberedValue();
                if (sourceChanged || key9 == empty) {
                    key9 = new ParamHolder(4, distance, eventSource);
                    composer13.updateRememberedValue(key9);
                }
                // The disposable effect is keyed on the event source. Its callback holds the
                // shared holder and the source, and it is rebuilt when the source changes.
                EffectHelpers.disposable(eventSource, (ClickAction) key9, composer13);
                // The handler is rebuilt when the scope instance, the event source or the settings
                // holder changes; otherwise the same handler stays attached.
                boolean handlerChanged = composer13.changedInstance(launchScope) | composer13.changed(eventSource) | composer13.changed(latestSettings);
                Object key10 = composer13.rememberedValue();
                if (handlerChanged || key10 == empty) {
                    PointerHandler pointerHandler = new PointerHandler(launchScope, distance, eventSource, latestSettings);
                    composer13.updateRememberedValue(pointerHandler);
                    key10 = pointerHandler;
                }
                // The remembered handler is attached through PointerInputs.attach, with the event
                // source passed alongside it.
                Modifier pointerModifier = PointerInputs.attach(modifier, eventSource, (PointerInputEventHandler) key10);
                composer13.endReplaceGroup();
                return pointerModifier;
        }
    }

    /**
     * General constructor for any kind. A kind outside 0 to 14 runs the default branch, and the
     * two objects must have the types the chosen branch casts to.
     */
    public ScreenContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a kind 1 instance: the ViewState becomes first and the first Measure becomes second,
     * which kind 1 reads as the selection state holder.
     */
    public ScreenContent(ViewState viewState, Measure measure, Measure measure2) {
        this.kind = 1;
        this.first = viewState;
        this.second = measure;
    }
}
