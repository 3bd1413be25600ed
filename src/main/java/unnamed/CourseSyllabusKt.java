/*
 * Builds the Compose UI for a course syllabus. The screen gets its view model and UI state, then
 * hands them to a scaffold whose content shows the syllabus. SyllabusContent reads one
 * CourseSyllabus and lays out a scrolling column of cards in a fixed order: grading, outline,
 * teaching method, the combined text sections, and a link card. The grading text is parsed into
 * weighted rows when every line is valid. GradingChart then draws those rows as a proportional
 * color bar with a legend, taking colors from the shared chartColors list. Every composable uses
 * the same restart-group pattern, so a recomposition can call it again with the same arguments.
 */
package unnamed;
import androidx.compose.runtime.State;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.text.NumberFormat;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class CourseSyllabusKt {

    /* Palette colors used, in order, for the weighted segments of the grading chart. */
    public static final ArrayList chartColors;

    static {
        // Entries in this order index CourseColors.palette, and chart segment i takes entry i mod
        // 8. Index 10 is read, so the palette must hold at least 11 entries or the static
        // initializer fails when the class loads.
        Iterable paletteIndexes = ArraysKt.asIterable(new Integer[]{7, 3, 5, 9, 10, 0, 8, 2});
        ArrayList colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paletteIndexes, 10));
        // Filled once when the class loads and never changed afterwards, so every chart shares the
        // same color order.
        for (Number index : (Iterable<Number>) paletteIndexes) {
            int paletteIndex = index.intValue();
            InlineColor color = (InlineColor) CourseColors.palette.get(paletteIndex);
            long value = color.packedValue;
            colors.add(color);
        }
        chartColors = colors;
    }

    /**
     * Parses the grading text, collects the optional text sections, then emits one column node
     * whose children are section cards. Each card is added only when its source field is present.
     * courseCode is not shown here and is only forwarded to LinkedText.
     */
    public static final void SyllabusContent(CourseSyllabus syllabus, String courseCode, Composer composer, int changed) {
        syllabus.getClass();
        courseCode.getClass();
        composer.startRestartGroup(-773018499);
        // Each parameter owns three bits of dirty. The syllabus uses bits 1 to 3, where a change
        // gives 4 and no change gives 2. courseCode uses bits 4 to 6, giving 32 or 16. With both
        // unchanged and changed == 0, dirty is 18.
        int dirty = (composer.changed(syllabus) ? 4 : 2) | changed | (composer.changed(courseCode) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each parameter's slot. A result of 18 means both
        // parameters are reported unchanged and bit 0 is clear, so the body is skipped and the
        // earlier output is kept.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The five localized teaching-method names are read here because stringResource needs
            // the composer. They are used only by PriceParser.buildItems below.
            TeachingMethodLabels labels = new TeachingMethodLabels(CommonHelpers.stringResource(R.string.course_detail_syllabus_lecture, composer),
                    CommonHelpers.stringResource(R.string.course_detail_syllabus_group_discussion, composer),
                    CommonHelpers.stringResource(R.string.course_detail_syllabus_case_study, composer),
                    CommonHelpers.stringResource(R.string.course_detail_syllabus_practical, composer),
                    CommonHelpers.stringResource(R.string.course_detail_syllabus_other, composer));
            // Blank grading text counts as absent. That removes the grading card entirely and also
            // forces gradingRows to null.
            String grading = StringHelpers.nullIfBlank(syllabus.courseGrading);
            ValuePair objectivesPair = null;
            ArrayList gradingRows;
            // gradingRows stays null unless every line parses and at least one weight is positive
            parsed: {
                invalid: {
                    if (grading != null) {
                        // The text is split with the shared separator pattern, and each piece is
                        // trimmed. Pieces left empty after trimming are dropped, so blank lines
                        // never count against the all-lines-valid rule below.
                        Iterable parts = PriceParser.SEPARATOR_PATTERN.split(grading, 0);
                        ArrayList trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmedParts.add(CharSequences.trim(part).toString());
                        }
                        ArrayList lines = new ArrayList<>();
                        int partCount = trimmedParts.size();
                        int partIndex = 0;
                        while (partIndex < partCount) {
                            Object part = trimmedParts.get(partIndex);
                            partIndex++;
                            if (((String) part).length() > 0) {
                                lines.add(part);
                            }
                        }
                        gradingRows = new ArrayList<>();
                        int lineCount = lines.size();
                        int lineIndex = 0;
                        while (lineIndex < lineCount) {
                            Object line = lines.get(lineIndex);
                            lineIndex++;
                            // A line yields an item only if parseFirstPercent returns a label part
                            // and a weight. A null result leaves item null, and that line then
                            // makes the count check fail.
                            Pair2 parsedLine = PriceParser.parseFirstPercent((String) line);
                            GradingItem item;
                            if (parsedLine != null) {
                                String labelPart = (String) parsedLine.first;
                                double weight = ((Number) parsedLine.second).doubleValue();
                                // Bullet markers are removed from the label part before trimming.
                                // After that the label must be 1 to 20 characters, so a long
                                // sentence that happens to contain a percent sign is rejected as a
                                // grading row.
                                String label = CharSequences.trim(PriceParser.BULLET_PATTERN.replace(labelPart, "")).toString();
                                if (label.length() != 0 && label.length() <= 20) {
                                    item = new GradingItem(label, weight, null);
                                } else {
                                    item = null;
                                }
                            } else {
                                item = null;
                            }
                            if (item != null) {
                                gradingRows.add(item);
                            }
                        }
                        // All lines must have produced an item. For example, three non-empty lines
                        // that give only two items make the sizes differ (2 vs 3), control falls
                        // to the null assignment, and no chart rows are kept.
                        if (!gradingRows.isEmpty() && gradingRows.size() == lines.size() && !gradingRows.isEmpty()) {
                            int rowCount = gradingRows.size();
                            int rowIndex = 0;
                            Double weight;
                            // Scans for the first row with a weight above zero and jumps past the
                            // null assignment as soon as one is found. If every weight is null or
                            // zero, the loop runs out and breaks to invalid.
                            do {
                                if (rowIndex >= rowCount) {
                                    break invalid;
                                }
                                Object row = gradingRows.get(rowIndex);
                                rowIndex++;
                                weight = ((GradingItem) row).weight;
                            } while (!((weight != null ? weight.doubleValue() : 0.0) > 0.0));
                            break parsed;
                        }
                    }
                }
                // Reached when the grading text is absent, some line failed to parse, or no weight
                // is positive.
                gradingRows = null;
            }
            // Null means the syllabus has no teaching-method data to show, and in that case the
            // method card is skipped.
            ArrayList methodItems = PriceParser.buildItems(syllabus, labels);
            String content = StringHelpers.nullIfBlank(syllabus.courseContent);
            ValuePair contentPair;
            // Each branch opens and closes its own replace group with a distinct key. This keeps
            // the slot table's structure stable when a field switches between present and absent
            // across recompositions.
            if (content == null) {
                composer.startReplaceGroup(620898687);
                composer.endReplaceGroup();
                contentPair = null;
            } else {
                composer.startReplaceGroup(620898688);
                String contentTitle = CommonHelpers.stringResource(R.string.course_detail_syllabus_content, composer);
                contentPair = new ValuePair(contentTitle, content);
                composer.endReplaceGroup();
            }
            String readingList = syllabus.getReadingList();
            ValuePair referencesPair;
            if (readingList == null) {
                composer.startReplaceGroup(620997980);
                composer.endReplaceGroup();
                referencesPair = null;
            } else {
                composer.startReplaceGroup(620997981);
                String referencesTitle = CommonHelpers.stringResource(R.string.course_detail_syllabus_references, composer);
                referencesPair = new ValuePair(referencesTitle, readingList);
                composer.endReplaceGroup();
            }
            String note = StringHelpers.nullIfBlank(syllabus.courseNote);
            ValuePair notesPair;
            if (note == null) {
                composer.startReplaceGroup(621095041);
                composer.endReplaceGroup();
                notesPair = null;
            } else {
                composer.startReplaceGroup(621095042);
                String notesTitle = CommonHelpers.stringResource(R.string.course_detail_syllabus_notes, composer);
                notesPair = new ValuePair(notesTitle, note);
                composer.endReplaceGroup();
            }
            String coreAbility = StringHelpers.nullIfBlank(syllabus.coreAbility);
            if (coreAbility == null) {
                composer.startReplaceGroup(621192412);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(621192413);
                String objectivesTitle = CommonHelpers.stringResource(R.string.course_detail_syllabus_objectives, composer);
                objectivesPair = new ValuePair(objectivesTitle, coreAbility);
                composer.endReplaceGroup();
            }
            // Sections keep this order (content, references, notes, objectives), and absent ones
            // are dropped. An empty result skips the combined card.
            ArrayList sections = ArrayUtils.listOfNotNull(new ValuePair[]{contentPair, referencesPair, notesPair, objectivesPair});
            // The column is capped at 720 dp wide, fills its space, and scrolls vertically with a
            // remembered scroll state. The 16 dp padding is applied inside the scroll, so it
            // scrolls along with the content.
            Modifier modifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.widthIn(Modifier.Companion, 0.0F, 720.0F, 1).then(SizeModifiers.FILL), ScrollModifiers.rememberScrollState(composer), true), 16.0F);
            MeasurePolicy measurePolicy = RowPolicies.policyOf(new w40(16.0F, true, new x53((byte) 15)), ComposeConstants.COLUMN_ALIGNMENT, composer, 6);
            // From here to the endNode call the column node is emitted by hand. A new node is
            // created on first insertion, otherwise the existing one is reused. Then its measure
            // policy, composition locals, key hash and modifier are set in this order.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeConstants.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            // The card appears whenever grading text exists, even if parsing gave null rows. Both
            // the parsed rows and the raw text go to the card content.
            if (grading != null) {
                composer.startReplaceGroup(-895817623);
                SyllabusSection(CommonHelpers.stringResource(R.string.course_detail_syllabus_grading, composer),
                        (ComposableLambdaImpl) ComposableLambdas.rememberCachedLambda(1084413257, true, new SyllabusContentLambda(gradingRows, grading, (byte) 8), composer), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-895615813);
                composer.endReplaceGroup();
            }
            // The outline card shows the trimmed-blank check of courseObject as plain text.
            String outline = StringHelpers.nullIfBlank(syllabus.courseObject);
            if (outline == null) {
                composer.startReplaceGroup(-895584876);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-895584875);
                SyllabusSection(CommonHelpers.stringResource(R.string.course_detail_syllabus_outline, composer),
                        (ComposableLambdaImpl) ComposableLambdas.rememberCachedLambda(-389625496, true, new TextLambda(outline, (byte) 25), composer), composer, 48);
                composer.endReplaceGroup();
            }
            // The method card renders the items from buildItems as a list.
            if (methodItems != null) {
                composer.startReplaceGroup(-895416390);
                SyllabusSection(CommonHelpers.stringResource(R.string.course_detail_syllabus_method, composer),
                        (ComposableLambdaImpl) ComposableLambdas.rememberCachedLambda(1159582578, true, new ListLambda(methodItems, (byte) 2), composer), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-895292421);
                composer.endReplaceGroup();
            }
            // Both branches leave one replace group open, and the shared endReplaceGroup after the
            // if/else closes whichever group was started.
            if (!sections.isEmpty()) {
                composer.startReplaceGroup(-305973921);
                GradingItems(sections, composer, 0);
            } else {
                composer.startReplaceGroup(-895233893);
            }
            composer.endReplaceGroup();
            String webUrl = syllabus.getWebUrl();
            if (webUrl == null) {
                composer.startReplaceGroup(-895205684);
            } else {
                composer.startReplaceGroup(-895205683);
                // The URL is passed as LinkedText's first argument and courseCode as its second.
                // dirty & 0x70 forwards courseCode's change bits, which sit in the same slot as
                // LinkedText's second parameter.
                LinkedText(webUrl, courseCode, composer, dirty & 0x70);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode. Every child card above must sit
            // between these two calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the lambda recalls
        // SyllabusContent with the original arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyllabusContentLambda(syllabus, courseCode, changed, (byte) 9));
        }
    }

    /**
     * Resolves the view model, starts a locale-keyed effect, and wraps the syllabus content in the
     * app's screen scaffold with a title and back action. The viewModel argument is treated as a
     * defaulted parameter and is looked up when no usable value was supplied.
     */
    public static final void SyllabusScreen(String selectedCourseCode, Function0 onBack, SyllabusViewModel viewModel, Composer composer, int changed) {
        selectedCourseCode.getClass();
        onBack.getClass();
        composer.startRestartGroup(168549530);
        // 0x80 sets bit 7 in the view model's slot. As a result, skipping (dirty & 0x93 == 146)
        // depends on the course code and onBack both being unchanged, with bit 0 clear.
        int dirty = changed | (composer.changed(selectedCourseCode) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x80;
        SyllabusViewModel resolvedViewModel;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            // When bit 0 of changed is set and defaults are still valid, the default-computation
            // group is skipped and the passed viewModel is reused. Otherwise the view model is
            // resolved again below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // Resolution needs a ViewModelStoreOwner from the composition. Without one,
                // Preconditions.fail is called and the method returns.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = FactoryHelpers.rememberFactory(ViewModelDefaults.defaultFactory(owner), composer);
                CreationExtras extras = ViewModelDefaults.defaultExtras(owner).extras;
                // Looks up SyllabusViewModel in the owner's store using the remembered default
                // factory and creation extras. The same owner gets the same instance back across
                // recompositions.
                resolvedViewModel = (SyllabusViewModel) ViewModelLookup.resolveViewModel(ClassRefs.of(SyllabusViewModel.class), owner, factory, extras, composer);
                // Clears bits 7 to 9 because the view model is now known and no longer counts as a
                // parameter in the flags passed on.
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            State uiState = androidx.glance.appwidget.protobuf.o.t(resolvedViewModel.state, composer, 0);
            LocaleList locales = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).getLocales();
            locales.getClass();
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object localeEffect = composer.rememberedValue();
            // The effect lambda is created again only when the view model instance changes or on
            // first composition. A new locale list alone reuses the remembered lambda but restarts
            // the effect.
            if (viewModelChanged || localeEffect == Composer.Companion.getEmpty()) {
                localeEffect = new LocaleEffectLambda(resolvedViewModel, null, (byte) 11);
                composer.updateRememberedValue(localeEffect);
            }
            // Re-runs whenever the device locales change
            Effects.launched((Function2) localeEffect, composer, locales);
            // Only onBack's change bits (0x70) go into the scaffold flags. The content lambda is
            // cached under a fixed key and captures the view model, UI state and selected course
            // code.
            ScreenScaffold.screen(CommonHelpers.stringResource(R.string.course_detail_syllabus, composer), onBack, null, null, true, null, null, null, null, null, null,
                    null, 0L, 0L, null, null, null, null, ComposableLambdas.rememberCachedLambda(-403694348, true, new SyllabusScreenContent(resolvedViewModel, uiState, selectedCourseCode), composer), composer,
                    dirtyWithDefaults & 0x70 | 0x6000, 805306368, 524268);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model, so a recomposition does not
            // repeat the lookup.
            scope.updateScope(new RestartLambda(selectedCourseCode, onBack, resolvedViewModel, changed, (byte) 27));
        }
    }

    /**
     * Draws a horizontal stacked bar in which each positive-weight item gets a segment sized by
     * its share of the total. A legend follows with a color dot, label, optional detail and
     * formatted percent for every item, including items with no weight.
     */
    public static final void GradingChart(ArrayList items, Composer composer, int changed) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        NodeSetter setModifier = ComposeConstants.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeConstants.SET_KEY_HASH;
        NodeSetter setLocals = ComposeConstants.SET_LOCALS;
        NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
        Alignment.Vertical rowAlignment = ComposeConstants.ROW_ALIGNMENT;
        Alignment.Horizontal columnAlignment = ComposeConstants.COLUMN_ALIGNMENT;
        composer.startRestartGroup(1721156261);
        int dirty = changed | (composer.changed(items) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Only items with a positive weight get a palette color
            ArrayList itemColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            int itemCount = items.size();
            int colorIndex = 0;
            int itemIndex = 0;
            while (true) {
                InlineColor color = null;
                if (itemIndex >= itemCount) {
                    break;
                }
                Object element = items.get(itemIndex);
                itemIndex++;
                Double weight = ((GradingItem) element).weight;
                if ((weight != null ? weight.doubleValue() : 0.0) > 0.0) {
                    ArrayList palette = CourseSyllabusKt.chartColors;
                    // colorIndex counts only colored items, and it wraps with modulo. For example,
                    // with ten positive items the ninth and tenth reuse the first two palette
                    // colors, and a zero-weight item in between does not shift the sequence.
                    color = (InlineColor) palette.get(colorIndex % palette.size());
                    colorIndex++;
                }
                itemColors.add(color);
            }
            // Items and colors line up one to one because itemColors received exactly one entry
            // (possibly null) per item.
            ArrayList paired = ListUtils.zip(items, itemColors);
            ArrayList segments = new ArrayList<>();
            int pairCount = paired.size();
            int pairIndex = 0;
            while (pairIndex < pairCount) {
                Object element = paired.get(pairIndex);
                pairIndex++;
                Pair2 pair = (Pair2) element;
                GradingItem item = (GradingItem) pair.first;
                InlineColor segmentColor = (InlineColor) pair.second;
                ValuePair segment;
                // Items with a null color are exactly those with no positive weight, and they are
                // left out of the bar.
                if (segmentColor != null) {
                    segment = new ValuePair(item, segmentColor);
                } else {
                    segment = null;
                }
                if (segment != null) {
                    segments.add(segment);
                }
            }
            int segmentCount = segments.size();
            // The total covers only the bar segments, so zero and null weights do not dilute the
            // proportions.
            double totalWeight = 0.0;
            int segmentIndex = 0;
            while (segmentIndex < segmentCount) {
                Object element = segments.get(segmentIndex);
                segmentIndex++;
                Double weight = ((GradingItem) ((ValuePair) element).first).weight;
                totalWeight += weight != null ? weight.doubleValue() : 0.0;
            }
            MeasurePolicy columnPolicy = RowPolicies.policyOf(new w40(12.0F, true, new x53((byte) 15)), columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, localMap);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            // The bar is drawn only when some weight is positive. Otherwise an empty replace group
            // keeps the slot structure consistent and only the legend is shown.
            if (!segments.isEmpty() && totalWeight > 0.0) {
                composer.startReplaceGroup(-1631173562);
                // The label mapper has no inputs, so it is created once and kept for the life of
                // this composition slot.
                Object labelMapper = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (labelMapper == empty) {
                    labelMapper = new LabelMapper((byte) 6);
                    composer.updateRememberedValue(labelMapper);
                }
                String description = ListUtils.joinToString(segments, null, null, null, (Function1) labelMapper, 31);
                // The bar fills the width, is 12 dp tall, and is clipped to 6 dp rounded corners
                // so the end segments appear rounded.
                Modifier barModifier = ClipKt.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 12.0F), RoundedShapes.rounded(6.0F));
                boolean descriptionChanged = composer.changed(description);
                Object semanticsBlock = composer.rememberedValue();
                // The semantics block is rebuilt only when the joined description text changes.
                // The description is attached to the whole bar instead of each segment.
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = new DescriptionLambda(description, (byte) 2);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier barWithSemantics = Semantics.apply(barModifier, (Function1) semanticsBlock);
                MeasurePolicy rowPolicy = RowPolicies.policyOf(new w40(2.0F, true, new x53((byte) 15)), rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, barWithSemantics);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocalMap);
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(393160176);
                int barCount = segments.size();
                int barIndex = 0;
                while (barIndex < barCount) {
                    Object element = segments.get(barIndex);
                    barIndex++;
                    ValuePair segment = (ValuePair) element;
                    GradingItem item = (GradingItem) segment.first;
                    long colorValue = ((InlineColor) segment.second).packedValue;
                    Double weight = item.weight;
                    // Each segment's width is its weight divided by the total. For example,
                    // weights 30 and 70 give fractions 0.3 and 0.7.
                    float fraction = (float) ((weight != null ? weight.doubleValue() : 0.0) / totalWeight);
                    // A relatively tiny weight is raised to 0.001 so its segment still gets a
                    // non-zero layout weight.
                    if (fraction < 0.001F) {
                        fraction = 0.001F;
                    }
                    if (!(fraction > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The fraction becomes the segment's layout weight in the row, capped at
                    // Float.MAX_VALUE. Each segment is filled with its color under a rectangle
                    // shape, and the outer clip rounds the ends.
                    BoxLayout.box(BackgroundModifiers.background(new WeightModifier(fraction = fraction > Float.MAX_VALUE ? Float.MAX_VALUE : fraction, true).then(SizeModifiers.FILL), colorValue, rectangle), composer,
                            0);
                }
                // Ends the segment loop's replace group together with the bar row node, closing
                // what was opened from the bar's replace group onward.
                GroupHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-1630526809);
                composer.endReplaceGroup();
            }
            MeasurePolicy legendPolicy = RowPolicies.policyOf(new w40(8.0F, true, new x53((byte) 15)), columnAlignment, composer, 6);
            int legendKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap legendLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier legendMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            ComposeNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, legendPolicy);
            NodeUpdater.set(setLocals, composer, legendLocalMap);
            NodeHelpers.setKeyHash(legendKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, legendMaterialized);
            composer.startReplaceGroup(-489414487);
            // The legend uses the full item list, so zero-weight items are listed too.
            ArrayList legendRows = ListUtils.zip(items, itemColors);
            int legendCount = legendRows.size();
            int legendIndex = 0;
            while (legendIndex < legendCount) {
                Object element = legendRows.get(legendIndex);
                legendIndex++;
                Pair2 pair = (Pair2) element;
                GradingItem item = (GradingItem) pair.first;
                InlineColor legendColor = (InlineColor) pair.second;
                MeasurePolicy rowPolicy = RowPolicies.policyOf(new w40(8.0F, true, new x53((byte) 15)), rowAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                ComposeNodeDefaults.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocalMap);
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The 8 dp circular dot uses a 6 dp padding. Items without a color draw it with a
                // color value of 0L.
                BoxLayout.box(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.size(PaddingModifiers.paddingDefault(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), 8.0F), RoundedShapes.CIRCLE), legendColor != null ? legendColor.packedValue : 0L, rectangle),
                        composer, 0);
                // The text column takes the row's remaining width, which pushes the percent text
                // to the end.
                WeightModifier textWeight = new WeightModifier(1.0F, true);
                MeasurePolicy textPolicy = RowPolicies.policyOf(new w40(2.0F, true, new x53((byte) 15)), columnAlignment, composer, 6);
                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
                NodeUpdater.set(setLocals, composer, textLocalMap);
                NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, textMaterialized);
                String label = item.label;
                CompositionLocal themeKey = AppTheme.LOCAL;
                TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                TextComponent.text(label, null, ((ThemeValues) composer.consume(themeKey)).colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 131066);
                // The secondary detail line appears only when the item carries one.
                String detail = item.detail;
                if (detail == null) {
                    composer.startReplaceGroup(-712377331);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-712377330);
                    TextStyle smallStyle = ((ThemeValues) composer.consume(themeKey)).typography.smallStyle;
                    TextComponent.text(detail, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, smallStyle, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // Items with a null weight show no percent text.
                Number weight = item.weight;
                if (weight == null) {
                    composer.startReplaceGroup(-2035206383);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2035206382);
                    double weightValue = weight.doubleValue();
                    NumberFormat percentInstance = NumberFormat.getPercentInstance();
                    percentInstance.setMaximumFractionDigits(1);
                    // Weights are in percent units, so they are divided by 100 before formatting
                    // with the default locale's percent format. For example, 33.333 becomes
                    // 0.33333, shown as "33.3%" in an English locale.
                    String percentText = percentInstance.format(weightValue / 100.0);
                    percentText.getClass();
                    TextStyle percentStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyStyle;
                    TextComponent.text(percentText, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            percentStyle, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // A zero-height spacer is the last child of the outer column.
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 0.0F), composer, 0);
            // Closes the outer column node opened at the start of the chart.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListLambda(items, changed, (byte) 3));
        }
    }

    /**
     * Wraps a title and arbitrary composable content in a full-width card with 16 dp rounded
     * corners and the theme's card color.
     */
    public static final void SyllabusSection(String title, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(489372072);
        // Only the title is compared here. Callers pass 48 for the content lambda, which sets bit
        // 4, so an unchanged title makes dirty & 0x13 equal 18 and the body is skipped.
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Shape shape = RoundedShapes.rounded(16.0F);
            long cardColor = ((ThemeValues) composer.consume(AppTheme.LOCAL)).colors.cardColor;
            CardSurface.card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberCachedLambda(1965266285, true, new SyllabusSectionLambda(title, content, (byte) 1), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyllabusSectionLambda(title, content, changed, (byte) 2));
        }
    }

    /**
     * Renders the list of titled text sections inside one card. An expanded flag is held in
     * remembered state and passed to the card content together with the sections.
     */
    public static final void GradingItems(ArrayList items, Composer composer, int changed) {
        composer.startRestartGroup(2082421510);
        int dirty = (composer.changed(items) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object initialState = composer.rememberedValue();
            if (initialState == Composer.Companion.getEmpty()) {
                initialState = new InitialStateLambda((byte) 16);
                composer.updateRememberedValue(initialState);
            }
            // No keys are passed, so the state is created once from the remembered initial-value
            // lambda and kept across recompositions.
            MutableState expanded = (MutableState) CommonHelpers.rememberSaved(inputs, (Function0) initialState, composer, 48);
            Shape shape = RoundedShapes.rounded(16.0F);
            long cardColor = ((ThemeValues) composer.consume(AppTheme.LOCAL)).colors.cardColor;
            CardSurface.card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberCachedLambda(-1221651615, true, new SyllabusContentLambda(items, expanded, (byte) 7), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListLambda(items, changed, (byte) 1));
        }
    }

    /**
     * Takes the flags first and the title last, so any caller must pass arguments in this order.
     * The title text goes inside the shared section-header container.
     */
    public static final void SectionTitle(int changed, Composer composer, String title) {
        composer.startRestartGroup(-1741335068);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SectionHeader.container(null, ComposableLambdas.rememberCachedLambda(1081692193, true, new TextLambda(title, (byte) 23), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(title, changed, (byte) 24));
        }
    }

    /**
     * Shows a card whose content receives the current Android Context and both strings.
     * SyllabusContent passes the syllabus URL as linkText and the course code as linkUrl.
     */
    public static final void LinkedText(String linkText, String linkUrl, Composer composer, int changed) {
        composer.startRestartGroup(-1472917615);
        int dirty = (composer.changed(linkText) ? 4 : 2) | changed | (composer.changed(linkUrl) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Context comes from the composition locals and is captured by the card's content
            // lambda.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Shape shape = RoundedShapes.rounded(16.0F);
            long cardColor = ((ThemeValues) composer.consume(AppTheme.LOCAL)).colors.cardColor;
            CardSurface.card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), shape, cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.rememberCachedLambda(999517590, true, new LinkContentLambda(context, linkText, linkUrl), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinkUpdateLambda((byte) 1, changed, linkText, linkUrl));
        }
    }
}
