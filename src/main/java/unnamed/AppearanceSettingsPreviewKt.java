/*
 * Composable screens for a settings demo. AppearanceSection passes a single SettingsTile, listing
 * six appearance setting labels, to SettingsNavigator.ChartBarItem. DisplaySizePreview builds two
 * Function0 values from onPreviewAccept and derives slider percentages from them. It lays out a
 * card whose preview area is composed under a Density scaled by those percentages, plus a
 * SizeSlider and a SliderWithPreview strip for each value. FontSizePreview builds a fixed sample
 * card. Every function uses the same restart-group shape: compute $dirty from $changed, run the
 * body or skip to the group end, then hand endRestartGroup's scope a restart action.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;

import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;

public abstract class AppearanceSettingsPreviewKt {
    /**
     * Shared note text made from two strings. AppearanceSection resolves it on each run through
     * AccessorUtils.resolveName with the current composer rather than using a fixed string.
     */
    public static final LocalizedText demoNote = new LocalizedText(
            "Demo: from Settings, Appearance, Display and text size: the display size slider grows the preview, then the text size slider grows its text.",
            "\u793a\u7bc4\uff1a\u5f9e\u8a2d\u5b9a\u7684\u300c\u5916\u89c0\u300d\u9032\u5165\u300c\u986f\u793a\u8207\u6587\u5b57\u5927\u5c0f\u300d\uff0c\u62c9\u52d5\u986f\u793a\u5927\u5c0f\u6ed1\u687f\uff0c\u9810\u89bd\u8ddf\u8457\u653e\u5927\uff1b\u518d\u62c9\u52d5\u6587\u5b57\u5927\u5c0f\u6ed1\u687f\uff0c\u9810\u89bd\u7684\u6587\u5b57\u8ddf\u8457\u8b8a\u5927\u3002");

    // Demo walking through Settings > Appearance > Display and text size.
    public static final void AppearanceSection(int $changed, Composer composer, boolean expanded) {
        // The integer key identifies this group. It must be closed by the endRestartGroup below on
        // every path, including the skip branch.
        composer.startRestartGroup(1846082741);
        int $dirty;
        // Bits 1 to 3 of $changed carry what the caller knows about expanded. When they are 0, the
        // composer compares expanded itself and records 4 if it changed or 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(expanded) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With expanded unchanged and bit 0 clear, $dirty & 3 is 2, so the condition is false and
        // the composer may skip the body through skipToGroupEnd.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String noteText = AccessorUtils.resolveName(demoNote, composer);
            // The only tile holds the settings feature title, the appearance section title and six
            // labels read from string resources in the listed order, plus the arguments 4 and
            // false.
            List<SettingsTile> tiles = gv1.X(
                    new SettingsTile(
                            StringResources_androidKt.stringResource(R.string.feature_settings, composer, 0),
                            StringResources_androidKt.stringResource(R.string.settings_section_appearance, composer, 0),
                            gv1.Y(
                                    new String[]{
                                            StringResources_androidKt.stringResource(R.string.settings_accent_color, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.settings_accent_gradient_usage, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.settings_visual_preset_label, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.settings_color_theme, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.settings_display_size_title, composer, 0),
                                            StringResources_androidKt.stringResource(R.string.tab_editor_title, composer, 0)
                                    }
                            ),
                            4,
                            false
                    )
            );
            ComposableLambdaImpl instructions = v50.Z;
            // $dirty << 3 moves expanded's slot bits from mask 0xe into mask 0x70 because expanded
            // is ChartBarItem's second argument. For example, a changed flag 4 becomes 32. The
            // constant 0xc38d80 supplies the flags for the other arguments.
            SettingsNavigator.ChartBarItem(
                    noteText,
                    expanded,
                    8000,
                    DemoMode.DEFAULT,
                    tiles,
                    0.35F,
                    null,
                    instructions,
                    composer,
                    $dirty << 3 & 0x70 | 0xc38d80,
                    64
            );
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the composer has no scope to restart. Otherwise a
        // BooleanRestartAction carrying the incoming $changed and expanded is stored for later
        // recomposition.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BooleanRestartAction((byte) 7, $changed, expanded));
        }
    }

    /**
     * Each rememberedValue call reads the next remembered slot, so the calls below must keep their
     * count and order on every run. Values tied to onPreviewAccept are rebuilt only when it
     * changes.
     */
    public static final void DisplaySizePreview(Function0 onPreviewAccept, Composer composer, int $changed) {
        composer.startRestartGroup(-1947230330);
        int $dirty;
        // Same slot-0 check as AppearanceSection, but with changedInstance because onPreviewAccept
        // is a function object compared by identity.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changedInstance(onPreviewAccept) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // acceptBits keeps onPreviewAccept's slot. A value of 4 means it changed, which
            // rebuilds both ColorCurveFunction wrappers. The same bits are forwarded to both
            // SliderWithPreview calls.
            int acceptBits = $dirty & 0xe;
            boolean acceptChanged = acceptBits == 4;
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new wrapper is made only when onPreviewAccept changed or the slot is still empty
            // on first composition. Otherwise the remembered one is reused, so readSliderUi keeps
            // its identity across recompositions.
            if (acceptChanged || cached == empty) {
                cached = new ColorCurveFunction(onPreviewAccept, (byte) 18);
                composer.updateRememberedValue(cached);
            }
            Function0 readSliderUi = (Function0) cached;
            cached = composer.rememberedValue();
            if (acceptChanged || cached == empty) {
                cached = new ColorCurveFunction(onPreviewAccept, (byte) 19);
                composer.updateRememberedValue(cached);
            }
            Function0 readSliderText = (Function0) cached;
            ColorScheme2 cs = ((ThemeValues) composer.consume(cv5.a)).colorScheme;
            // readSliderUi is replaced only when onPreviewAccept changes, so changed(readSliderUi)
            // stays false on ordinary recompositions and the derived state survives. A new
            // onPreviewAccept rebuilds the wrapper, then this state, in a chain; the text pair
            // below works the same way.
            boolean uiChanged = composer.changed(readSliderUi);
            cached = composer.rememberedValue();
            if (uiChanged || cached == empty) {
                cached = SnapshotStateKt.derivedStateOf(new ColorCurveFunction(readSliderUi, (byte) 20));
                composer.updateRememberedValue(cached);
            }
            State sliderUi$delegate = (State) cached;
            boolean textChanged = composer.changed(readSliderText);
            cached = composer.rememberedValue();
            if (textChanged || cached == empty) {
                cached = SnapshotStateKt.derivedStateOf(new ColorCurveFunction(readSliderText, (byte) 21));
                composer.updateRememberedValue(cached);
            }
            State sliderText$delegate = (State) cached;
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // The ambient density is read once here. It is the base for both scaled values inside
            // the preview area, while everything outside that area keeps it unchanged.
            fw2 density = fw2.of(composer.consume(localDensity));
            Modifier fillMaxSize = m19.c;
            Alignment topStart = Alignment.Companion.getTopStart();

            // Outer box holding the card and the slider overlays
            MeasurePolicy outerPolicy = hp0.c(topStart, false);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // Pattern repeated for each layout node below: startReusableNode, then createNode with
            // the ComposeUiNode constructor while inserting or useNode when reusing. Next come the
            // measure policy, composition locals, key hash and modifier setters, and finally a
            // matching endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, outerLocals);
            Integer outerHash = outerKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, outerHash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, outerModifier);

            // Card column
            long surfaceColor = cs.surfaceContainerLow;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The card paints surfaceContainerLow from the consumed color scheme with a rectangle
            // shape over the full-size modifier before the remaining modifier is applied.
            Modifier cardModifier = fx2.M(ColorModifiers.background(fillMaxSize, surfaceColor, rectangle), 10.0F);
            w40 spacing = new w40(4.0F, true, new CoroutineErrors((byte) 15));
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy cardPolicy = RowPolicies.policyOf(spacing, start, composer, 6);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardNodeModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, cardPolicy);
            dg3.X(setLocals, composer, cardLocals);
            t31.u(cardKeyHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, cardNodeModifier);
            // The title is the display-size string at 12 sp in bold. It sits in the card column
            // outside the preview area, so the slider values never rescale it.
            jv2.j(StringResources_androidKt.stringResource(R.string.settings_display_size_title, composer, 0), null, UnitHelpers.sp(12), FontWeight.Companion.getBold(), 0L, false, composer, 3456, 50);

            // Preview box rendered with the scaled density and font scale
            Modifier base = Modifier.Companion;
            // clipToBounds keeps the preview content, which is laid out under the scaled density,
            // from drawing outside this node when the sliders enlarge it.
            Modifier previewModifier = ClipKt.clipToBounds(m19.e(SizeKt.fillMaxWidth(base, 1.0F), 112.0F));
            MeasurePolicy previewPolicy = hp0.c(topStart, false);
            int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewNodeModifier = ComposedModifierKt.materializeModifier(composer, previewModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, previewPolicy);
            dg3.X(setLocals, composer, previewLocals);
            t31.u(previewKeyHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, previewNodeModifier);
            // The float multiply happens before the division by 100, so no integer truncation
            // occurs. For example, if density.b() returns 2.0 and the UI state holds 110, the
            // result is 2.0 * 110 / 100 = 2.2.
            float scaledDensity = density.b() * ((Number) sliderUi$delegate.getValue()).intValue() / 100.0F;
            // Same scaling for the font scale: a base of 1.0 with the text state at 120 gives 1.2.
            // Text inside the preview therefore grows with both the display and the text
            // percentage.
            float scaledFontScale = density.i0() * ((Number) sliderText$delegate.getValue()).intValue() / 100.0F;
            // Only the content composed inside CompositionLocalProvider sees the new Density. The
            // title above, the string after endNode and the sliders column keep the ambient one.
            CompositionLocalKt.CompositionLocalProvider(localDensity.provides(DensityKt.Density(scaledDensity, scaledFontScale)), v50.J0, composer, 56);
            // Closes the preview node. The next string and the sliders column are children of the
            // card column again.
            composer.endNode();
            jv2.j(StringResources_androidKt.stringResource(R.string.settings_display_size_app_section, composer, 0), null, UnitHelpers.sp(9), FontWeight.Companion.getSemiBold(), cs.primary, false, composer, 3456,
                    34);

            // Column with the two size sliders
            Modifier slidersModifier = fx2.N(ColorModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), DimenFactory.rounded(10.0F)), cs.surface, rectangle), 8.0F, 4.0F);
            MeasurePolicy slidersPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int slidersKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap slidersLocals = composer.getCurrentCompositionLocalMap();
            Modifier slidersNodeModifier = ComposedModifierKt.materializeModifier(composer, slidersModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, slidersPolicy);
            dg3.X(setLocals, composer, slidersLocals);
            t31.u(slidersKeyHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, slidersNodeModifier);
            // The UI slider uses the range 75 to 130 and the text slider 80 to 150. The matching
            // SliderWithPreview calls get the same bounds and description strings. 28032 sets the
            // slots of minValue, maxValue and description to 0b011, so SizeSlider compares only
            // label and readTarget.
            SizeSlider(StringResources_androidKt.stringResource(R.string.settings_display_size_ui, composer, 0), readSliderUi, 75.0F, 130.0F, "display slider", composer, 28032);
            SizeSlider(StringResources_androidKt.stringResource(R.string.settings_display_size_text, composer, 0), readSliderText, 80.0F, 150.0F, "text slider", composer, 28032);
            // The first endNode closes the sliders column and the second closes the card column.
            composer.endNode();
            composer.endNode();
            // The mask 0x1b6d80 sets the slots of minValue, maxValue, description, segStart and
            // segEnd to 0b011. It leaves readTarget's slot (mask 0x70) at 0, so SliderWithPreview
            // compares it itself.
            int previewFlags = acceptBits | 0x1b6d80;
            // The two strips get non-overlapping segStart and segEnd pairs, 0.06 to 0.55 and 0.56
            // to 0.99. They are emitted after the card column closes, so they are children of the
            // outer node beside the card.
            SliderWithPreview(onPreviewAccept, readSliderUi, 75.0F, 130.0F, "display slider", 0.06F, 0.55F, composer, previewFlags);
            SliderWithPreview(onPreviewAccept, readSliderText, 80.0F, 150.0F, "text slider", 0.56F, 0.99F, composer, previewFlags);
            // Closes the outer node opened first in this body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart action carries onPreviewAccept and the incoming $changed, the only
            // inputs this function has.
            recomposeScope.updateScope(new CallbackRestartAction(onPreviewAccept, $changed, (byte) 3));
        }
    }

    public static final void FontSizePreview(int $changed, Composer composer) {
        composer.startRestartGroup(1321230655);
        // With no parameters, $changed is used directly: 0 lets the composer skip the body, and
        // any nonzero value makes it run.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(cv5.a)).colorScheme;
            Modifier base = Modifier.Companion;
            // Clipping to the shape from DimenFactory.rounded(10.0F) comes before the surface
            // background, so the background is painted inside the rounded outline. Swapping the
            // two would paint past the corners.
            Modifier cardModifier = fx2.M(ColorModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(base, 1.0F), DimenFactory.rounded(10.0F)), cs.surface, RectangleShapeKt.getRectangleShape()), 8.0F);
            MeasurePolicy cardPolicy = RowPolicies.policyOf(new w40(3.0F, true, new CoroutineErrors((byte) 15)), Alignment.Companion.getStart(), composer, 6);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardNodeModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, cardPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, cardLocals);
            Integer cardHash = cardKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, cardHash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, cardNodeModifier);
            String nextClassLabel = StringResources_androidKt.stringResource(R.string.widget_next_class, composer, 0);
            long labelSize = UnitHelpers.sp(9);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            jv2.j(nextClassLabel, null, labelSize, weight, cs.primary, true, composer, 200064, 2);
            jv2.j(StringResources_androidKt.stringResource(R.string.settings_font_size_preview_course_name, composer, 0), null, UnitHelpers.sp(12), weight, 0L, true, composer, 200064,
                    18);
            // The time range is a literal rather than a resource, so it reads the same in every
            // locale.
            jv2.j("08:10\u201309:00", null, UnitHelpers.sp(9), null, cs.onSurfaceVariant, true, composer, 196998, 10);
            c.g(0.0F, 6, 6, 0L, composer, fx2.O(base, 0.0F, 2.0F, 1));

            // Row with the following course name
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, rowPolicy);
            dg3.X(setLocals, composer, rowLocals);
            t31.u(rowKeyHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, rowModifier);
            // The alternative course name carries WeightModifier(1.0F, true), the only weighted
            // child of this row.
            jv2.j(StringResources_androidKt.stringResource(R.string.settings_font_size_preview_course_name_alt_1, composer, 0), new WeightModifier(1.0F, true), UnitHelpers.sp(11),
                    null, 0L, true, composer, 196992, 24);
            // onClick has no key. It is created once when the slot is empty and reused on every
            // later recomposition.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new DefaultLocalProvider((byte) 24);
                composer.updateRememberedValue(onClick);
            }
            jv2.i((Function0) onClick, null, composer, 6, 2);
            // The first endNode closes the row and the second closes the card column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Only $changed goes into the restart action, since the function takes no other
            // inputs.
            recomposeScope.updateScope(new TaggedInvoker($changed, (byte) 27));
        }
    }

    /**
     * One labelled slider: a column with a row showing the label and the derived percentage,
     * followed by a full-width strip painted through drawBehind by a remembered
     * DispatchingCallback.
     */
    public static final void SizeSlider(
            String label, Function0 readTarget, float minValue, float maxValue, String description, Composer composer, int $changed
    ) {
        composer.startRestartGroup(2114681765);
        // label and readTarget are always compared here without reading their slots from $changed.
        // The other slots come only from the caller's flags.
        int $dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(readTarget) ? 32 : 16);
        // With label and readTarget unchanged, $dirty is 28032 | 2 | 16 = 28050, and 28050 &
        // 0x2493 = 9362, so the composer may skip. A changed label sets 4 instead of 2, giving
        // 9360, and the body runs.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            ColorScheme2 cs = ((ThemeValues) composer.consume(cv5.a)).colorScheme;
            int targetBits = $dirty & 0x70;
            boolean targetChanged = targetBits == 32;
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when readTarget arrives as a new instance (slot bits 32), otherwise reused.
            // Its int value feeds the percentage text in the label row.
            if (targetChanged || cached == empty) {
                cached = SnapshotStateKt.derivedStateOf(new ColorCurveFunction(readTarget, (byte) 17));
                composer.updateRememberedValue(cached);
            }
            State sliderValue$delegate = (State) cached;
            Modifier base = Modifier.Companion;
            Modifier columnPadding = fx2.O(base, 0.0F, 3.0F, 1);
            MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocals, composer, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, columnHash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, columnModifier);

            // Label row: name on the left, current percentage on the right
            MeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setMeasurePolicy, composer, rowPolicy);
            dg3.X(setLocals, composer, rowLocals);
            t31.u(rowKeyHash, composer, setKeyHash, composer);
            // $dirty & 0xe forwards label's change bits. 0x180 sets the third argument's slot, the
            // 10 sp size, to 0b011.
            jv2.j(label, t31.f(composer, rowModifier, setModifier, 1.0F, true), UnitHelpers.sp(10), null, 0L, false, composer, $dirty & 0xe | 0x180, 56);
            jv2.j(t31.m(((Number) sliderValue$delegate.getValue()).intValue(), "%"), null, UnitHelpers.sp(10), null, cs.onSurfaceVariant, false, composer, 384, 42);
            composer.endNode();
            Modifier slider = jv2.p(54, composer, m19.e(SizeKt.fillMaxWidth(base, 1.0F), 14.0F), description);
            // | rather than || makes composer.changed(cs) run on every pass, keeping its
            // remembered slot in order. minValue and maxValue are not part of the key, so changing
            // only them keeps the earlier callback.
            boolean drawChanged = targetBits == 32 | composer.changed(cs);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == empty) {
                draw = new DispatchingCallback(readTarget, minValue, maxValue, cs);
                composer.updateRememberedValue(draw);
            }
            // drawBehind runs the remembered callback before the strip's own content is drawn,
            // with the bounds and colors it was built with.
            hp0.a(DrawModifierKt.drawBehind(slider, (Function1) draw), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Every argument plus the incoming $changed goes into the restart action, so a restart
            // calls SizeSlider again with the same values.
            recomposeScope.updateScope(new ActionInvoker(label, readTarget, minValue, maxValue, description, $changed));
        }
    }

    /**
     * A strip whose BarPositionUpdater is attached through sr5.v and rebuilt whenever any input
     * changes. A remembered MutableState, written through the onPositioned callback, is shared
     * with that updater.
     */
    public static final void SliderWithPreview(
            Function0 onAccept,
            Function0 readTarget,
            float minValue,
            float maxValue,
            String description,
            float segStart,
            float segEnd,
            Composer composer,
            int $changed
    ) {
        composer.startRestartGroup(-1043001681);
        int $dirty;
        // Each slot is checked only when the caller left it as 0. The function arguments use
        // changedInstance; the floats and description use changed.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(onAccept) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(readTarget) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(minValue) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(maxValue) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(description) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(segStart) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(segEnd) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the lowest bit of each three-bit slot, which is set for "same"
        // (0b001) and "fixed" (0b011) but clear for "changed" (0b010). Only the result 599186
        // (0x92492), where all seven slots are same or fixed, allows a skip.
        if (composer.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            long trackColor = ((ThemeValues) composer.consume(cv5.a)).colorScheme.onSurface;
            wk9 view = (wk9) composer.consume(jv2.a);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // trackWidth is keyed on nothing. It is created on first composition and kept, so it
            // survives input changes that rebuild the updater.
            if (cached == empty) {
                cached = dg3.Q(null);
                composer.updateRememberedValue(cached);
            }
            MutableState trackWidth = (MutableState) cached;
            Object positioned = composer.rememberedValue();
            // The StateCallback is also created once and holds the same trackWidth for the life of
            // this call site.
            if (positioned == empty) {
                positioned = new StateCallback(trackWidth, (byte) 23);
                composer.updateRememberedValue(positioned);
            }
            Function1 onPositioned = (Function1) positioned;
            Modifier sliderArea = m19.j(pv0.G(Modifier.Companion, onPositioned), 28.0F);
            // | makes every changed call run on each pass so their remembered slots stay in order.
            // Slot tests such as ($dirty & 0xe000) == 16384 read bits already computed above, here
            // for description.
            boolean inputsChanged = composer.changedInstance(view) | ($dirty & 0xe000) == 16384 | composer.changed(184.0F) | ($dirty & 0x70) == 32
                    | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048 | ($dirty & 0xe) == 4 | ($dirty & 0x70000) == 131072
                    | ($dirty & 0x380000) == 1048576;
            Object gesture = composer.rememberedValue();
            if (inputsChanged || gesture == empty) {
                // The updater receives all inputs plus the shared trackWidth state. A new one
                // replaces the remembered one whenever any input changed.
                BarPositionUpdater updater = new BarPositionUpdater(view, description, readTarget, minValue, maxValue, onAccept, segStart, segEnd, trackWidth);
                composer.updateRememberedValue(updater);
                gesture = updater;
            }
            // The background is added after ClipKt.clip with DimenFactory.CIRCLE, so the
            // mv1.b(0.3F, trackColor) color is painted inside that shape.
            hp0.a(ColorModifiers.background(ClipKt.clip(sr5.v(sliderArea, (Function1) gesture), DimenFactory.CIRCLE), mv1.b(0.3F, trackColor), RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart action carries every argument plus the incoming $changed.
            recomposeScope.updateScope(new SliderRestartAction(onAccept, readTarget, minValue, maxValue, description, segStart, segEnd, $changed));
        }
    }
}
